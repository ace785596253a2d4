package unnamed;

/**
 * A divider between the blocks of a list.
 */
public final class j00 {
    private j00() {
    }

    public static void b(s53 modifier, fp1 composer, int changed) {
        i50.b(modifier, 0f, 0L, composer, 0, 7);
    }
}
