package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a panel by setting its Boolean state (kind 1: connect a TV).
 */
public final class ShowPanel implements Function0 {
    public final MutableValue state;
    public final byte kind;

    public ShowPanel(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
