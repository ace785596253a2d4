/* Stand-in: Compose's PrefetchScheduler under the name the app uses. */
package unnamed;

public interface tw3 {
}
