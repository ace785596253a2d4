/* Stand-in: Compose's Composer.Empty, the value of a slot that holds nothing yet. */
package unnamed;

public final class EmptySlot {
    public static final yt1 VALUE = new yt1();

    private EmptySlot() {
    }
}
