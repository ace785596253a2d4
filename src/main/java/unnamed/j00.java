package unnamed;

/**
 * A list's last item while more is loading.
 */
public final class j00 {
    private j00() {
    }

    public static void b(s53 modifier, fp1 composer, int changed) {
        IconPathBuilder.e(null, modifier, composer, 0, 1);
    }
}
