/* Stand-in for Compose's RowScope/ColumnScope weight modifier element. */
package unnamed;

public final class gc2 implements s53 {
    public final float weight;
    public final boolean fill;

    public gc2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
