/* Stand-in for Compose's Stroke draw style: width in px, miter, cap, join (the mask marks defaults). */
package unnamed;

public final class StrokeStyle {
    public final float width;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
    }
}
