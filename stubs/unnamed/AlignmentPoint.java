/* Stand-in for Compose's BiasAlignment: a point from -1 to 1 on each axis. */
package unnamed;

public class AlignmentPoint {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentPoint(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
