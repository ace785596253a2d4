/*
 * Stand-in: Compose helpers under the names eg1: updateChangedFlags (T), drawWithContent
 * (m), and the context menu's item (e.e).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class eg1 {
    public static final eg1 e = new eg1();

    private eg1() {
    }

    public static int T(int flags) {
        return flags;
    }

    public static s53 m(s53 modifier, Function1 onDraw) {
        return modifier.d(new DrawModifier(onDraw));
    }

    /** A context menu item: a clickable row with its label. */
    public void e(String label, Boolean enabled, hj0 scope, Function3 leadingIcon, Function0 onClick, fp1 composer, int changed) {
        Layouts.node(composer, Layouts.ROW, null, onClick, enabled, () -> TextComposables.text(label, null, 0L, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142));
    }
}
