/* Stand-in for Compose's BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom. */
package unnamed;

public final class VerticalBias implements hw {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }
}
