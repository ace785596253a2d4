package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the episode pager's buttons in the player's menu: h "Anterior", i "Siguiente".
 */
public final class vt2 implements Function3 {
    public static final vt2 h = new vt2("Anterior");
    public static final vt2 i = new vt2("Siguiente");

    public final String label;

    private vt2(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
