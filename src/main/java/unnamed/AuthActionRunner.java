/*
 * Zero-argument callback that passes a string chosen by its stage byte to the wrapped one-argument
 * action and returns Unit: stage 0 sends "login", stage 1 sends "register", and any other stage
 * sends null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthActionRunner implements Function0 {

    public final byte stage;
    public final Function1 action;

    public AuthActionRunner(Function1 action, byte stage) {
        this.stage = stage;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.stage) {

            case 0: {
                // login
                this.action.invoke("login");
                return unit;
            }

            case 1: {
                // register
                this.action.invoke("register");
                return unit;
            }

            // Any other stage byte, such as 2 or -1, ends here, so the action must accept a null
            // argument.
            default: {
                this.action.invoke(null);
                return unit;
            }
        }
    }
}
