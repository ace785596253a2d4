/* Stand-in: Compose's BoxScope.align element under the name the app uses (see AlignmentModifier). */
package unnamed;

public final class iy extends AlignmentModifier {
    public iy(AlignmentPoint alignment, boolean matchParentSize) {
        super(alignment, matchParentSize);
    }
}
