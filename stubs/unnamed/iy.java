/* Stand-in: Compose's BoxScope.align element under its compiled name (see AlignmentModifier). */
package unnamed;

public final class iy extends AlignmentModifier {
    public iy(AlignmentPoint alignment, boolean matchParentSize) {
        super(alignment, matchParentSize);
    }
}
