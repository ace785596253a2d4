/* Stand-in: the PrefetchScheduler Compose uses where no view can host one (Robolectric). */
package unnamed;

public final class uw3 implements tw3 {
}
