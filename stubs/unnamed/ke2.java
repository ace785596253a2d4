/* Stand-in: a Compose lazy-layout prefetch type under its compiled name, passed on as is. */
package unnamed;

public interface ke2 {
}
