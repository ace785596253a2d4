/* Stand-in for Compose's PaddingValues under its compiled name. */
package unnamed;

public final class jl3 {
    public final float horizontal;
    public final float vertical;

    public jl3(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
