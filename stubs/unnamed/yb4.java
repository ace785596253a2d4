/* Stand-in: a Compose lazy-layout scope type under the name the app uses, passed on as is. */
package unnamed;

public interface yb4 {
}
