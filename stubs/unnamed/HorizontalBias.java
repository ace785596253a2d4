/* Stand-in for Compose's BiasAlignment.Horizontal: -1 start, 0 centre, 1 end. */
package unnamed;

public final class HorizontalBias implements gw {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }
}
