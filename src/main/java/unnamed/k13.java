package unnamed;

/**
 * The components under their compiled name (see IconPathBuilder); a is the card colour.
 */
public final class k13 extends IconPathBuilder {
    public static final long a = 0xFF5C6BC0L << 32;

    private k13() {
    }
}
