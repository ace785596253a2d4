package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A lazy item holding one button (kind 1: "Editar perfil" on the profile page, which opens the editor).
 */
public final class EditProfileButton implements Function3 {
    public final Function0 action;
    public final byte kind;

    public EditProfileButton(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        IconPathBuilder.button("Editar perfil", wm3.V(null, 20f, 0f), false, false, action, (UiComposer) composer, 0, 12);
        return Unit.INSTANCE;
    }
}
