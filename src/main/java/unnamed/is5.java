package unnamed;

/**
 * The profile screen's file: u is Modifier.background.
 */
public final class is5 {
    private is5() {
    }

    /** background(color, shape) */
    public static s53 u(s53 modifier, long color, Object shape) {
        return modifier.d(new BackgroundModifier(color, shape));
    }
}
