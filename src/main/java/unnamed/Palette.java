package unnamed;

/**
 * The app's colours, as Compose colour values (ARGB in the high 32 bits).
 */
public final class Palette {
    public static final long MUTED = 0xFF9AA0A6L << 32;

    private Palette() {
    }
}
