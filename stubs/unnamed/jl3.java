/* Stand-in for Compose's PaddingValues under the name the app uses. */
package unnamed;

public final class jl3 {
    public final float horizontal;
    public final float vertical;

    public jl3(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
