package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts its argument into a state (kinds 8 to 12: the selected title or profile).
 */
public final class SetState implements Function1 {
    public final MutableValue state;
    public final byte kind;

    public SetState(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
