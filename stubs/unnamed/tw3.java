/* Stand-in: Compose's PrefetchScheduler under its compiled name. */
package unnamed;

public interface tw3 {
}
