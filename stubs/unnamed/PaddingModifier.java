/* Stand-in for Compose's padding modifier element (dp on each side). */
package unnamed;

public final class PaddingModifier implements s53 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
