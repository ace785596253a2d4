/* Stand-in: Compose's Alignment constants (called members only). */
package unnamed;

public final class Alignments {
    /** Top start. */
    public static final AlignmentPoint DEFAULT = new AlignmentPoint(-1f, -1f);

    private Alignments() {
    }
}
