/* Stand-in for Compose's fillMaxWidth/fillMaxHeight/fillMaxSize modifier element. */
package unnamed;

/**
 * No equals or hashCode here, unlike Compose's element.
 */
public final class FillModifier implements s53 {
    public final float fraction;
    public final boolean width;
    public final boolean height;

    public FillModifier(float fraction, boolean width, boolean height) {
        this.fraction = fraction;
        this.width = width;
        this.height = height;
    }
}
