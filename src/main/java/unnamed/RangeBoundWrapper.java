/*
 * Forwards everything to the wrapped target through ForwardingWrapper, adding no behaviour.
 */
package unnamed;

public final class RangeBoundWrapper extends ForwardingWrapper {
    public RangeBoundWrapper(WrappedTarget underlyingPlayer) {
        super(underlyingPlayer);
    }
}
