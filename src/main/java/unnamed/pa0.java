package unnamed;

/**
 * The palette under its compiled name: d dim, e muted, f accent.
 */
public final class pa0 {
    public static final long d = 0xFF5F6368L << 32;
    public static final long e = Palette.MUTED;
    public static final long f = 0xFF8AB4F8L << 32;

    private pa0() {
    }
}
