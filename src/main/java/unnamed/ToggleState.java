package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A toggle of a Boolean state (kinds 6 and 7: the link-device and guest-code panels); kind 4 reads it.
 */
public final class ToggleState implements Function0 {
    public final MutableValue state;
    public final byte kind;

    public ToggleState(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return state.getValue();
        }
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return Unit.INSTANCE;
    }
}
