/*
 * Forwards each received value to target.setValue and returns Unit.INSTANCE at once, never
 * suspending; every mode takes the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ValueSetter implements ValueReceiver {
    public final byte mode;
    public final MutableValue target;

    public ValueSetter(MutableValue target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override

    public final Object receive(Object obj, Continuation completion) {
        switch (this.mode) {
            case 0:
                this.target.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.target.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
