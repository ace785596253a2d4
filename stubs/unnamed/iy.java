/* Stand-in for Compose's BoxScope.align modifier element. */
package unnamed;

public final class iy implements s53 {
    public final AlignmentPoint alignment;
    public final boolean matchParentSize;

    public iy(AlignmentPoint alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
