/* Stand-in for Compose's Arrangement.spacedBy: a space between children, and how they align. */
package unnamed;

public final class og {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public og(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
