package unnamed;

/**
 * The app's colours, as Compose colour values (ARGB in the high 32 bits).
 */
public final class Palette {
    public static final long MUTED = 0xFF9AA0A6L << 32;
    public static final long DIM = 0xFF5F6368L << 32;
    public static final long ACCENT = 0xFF8AB4F8L << 32;
    /** The colour of the cards. */
    public static final long CARD = 0xFF5C6BC0L << 32;

    private Palette() {
    }
}
