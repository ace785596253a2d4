package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a panel by setting its Boolean state (kind 1: connect a TV).
 */
public final class zz2 implements Function0 {
    public final MutableValue state;
    public final byte kind;

    public zz2(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
