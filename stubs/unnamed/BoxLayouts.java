/* Stand-in: Compose's Box measure policy (called members only). */
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("box", null, alignment);
    }
}
