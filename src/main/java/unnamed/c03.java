package unnamed;

/**
 * Runs an action (kind 0: the profile screen's close).
 */
public final class c03 implements rn1, Invokable {
    public final kotlin.jvm.functions.Function0 action;
    public final byte kind;

    public c03(kotlin.jvm.functions.Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return te5.a;
    }
}
