/* Stand-in: Composer.Empty under the name the app uses (see EmptySlot). */
package unnamed;

public final class bf0 {
    public static final yt1 a = EmptySlot.VALUE;

    private bf0() {
    }
}
