/* Stand-in for Compose's BoxScope.align modifier element. */
package unnamed;

/**
 * Equality here is identity, unlike Compose's element, which equals another with the same
 * alignment and matchParentSize.
 */
public class AlignmentModifier implements s53 {
    public final AlignmentPoint alignment;
    public final boolean matchParentSize;

    public AlignmentModifier(AlignmentPoint alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
