/* Stand-in for Compose's background modifier element (colour and shape). */
package unnamed;

public final class BackgroundModifier implements s53 {
    public final long color;
    public final Object shape;

    public BackgroundModifier(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }
}
