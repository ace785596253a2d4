package unnamed;

/**
 * Opens the account form in a mode (kind 0 "login", kind 1 "register").
 */
public final class hz2 implements rn1, Invokable {
    public final kotlin.jvm.functions.Function1 onAction;
    public final byte kind;

    public hz2(kotlin.jvm.functions.Function1 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onAction.invoke(kind == 0 ? "login" : "register");
        return te5.a;
    }
}
