/*
 * Wraps a no-argument action as a Function0: invoke runs it and returns Unit, discarding its
 * result, and kind does not change what runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs an action (kind 0: the profile screen's close).
 */
public final class RunAction implements Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final byte kind;

    public RunAction(kotlin.jvm.functions.Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
