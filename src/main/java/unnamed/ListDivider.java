package unnamed;

/**
 * A divider between the blocks of a list.
 */
public final class ListDivider {
    private ListDivider() {
    }

    public static void compose(s53 modifier, fp1 composer, int changed) {
        i50.b(modifier, 0f, 0L, composer, 0, 7);
    }
}
