/*
 * Composes a fixed text label as a button's content; the two shared instances give the pager's
 * previous and next buttons their words.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the episode pager's buttons in the player's menu: "Anterior" and "Siguiente".
 */
public final class PagerButtonLabel implements Function3 {
    public static final PagerButtonLabel PREVIOUS = new PagerButtonLabel("Anterior");
    public static final PagerButtonLabel NEXT = new PagerButtonLabel("Siguiente");

    public final String label;

    /**
     * Private, so PREVIOUS and NEXT are the only instances.
     */
    private PagerButtonLabel(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
