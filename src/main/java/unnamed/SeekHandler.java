/*
 * Adapts a per-frame callback to SeekOps.seekFrame: each invoke reads the current SeekState from
 * the StateHolder and passes it, with the frame time and the stored radius, shape, brush and
 * onFrame, to seekFrame.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekHandler implements Function1 {
    public final StateHolder state;
    public final float radius;
    public final SeekShape shape;
    public final SeekBrush brush;
    public final Function1 onFrame;

    public SeekHandler(StateHolder stateHolder, float radius, SeekShape seekShape, SeekBrush seekBrush, Function1 function) {
        this.state = stateHolder;
        this.radius = radius;
        this.shape = seekShape;
        this.brush = seekBrush;
        this.onFrame = function;
    }

    @Override
    public final Object invoke(Object time) {
        long longValue = ((Long) time).longValue();
        Object value = this.state.value;
        // A null state value throws here, and the argument must be a Long.
        value.getClass();
        SeekOps.seekFrame((SeekState) value, longValue, this.radius, this.shape, this.brush, this.onFrame);
        return Unit.INSTANCE;
    }
}
