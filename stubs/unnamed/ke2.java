/* Stand-in: a Compose lazy-layout prefetch type under the name the app uses, passed on as is. */
package unnamed;

public interface ke2 {
}
