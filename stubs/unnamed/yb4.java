/* Stand-in: a Compose lazy-layout scope type under its compiled name, passed on as is. */
package unnamed;

public interface yb4 {
}
