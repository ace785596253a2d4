/* Stand-in for Compose's size modifiers: width and height bounds in dp (NaN when open). */
package unnamed;

public final class SizeModifier implements s53 {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
