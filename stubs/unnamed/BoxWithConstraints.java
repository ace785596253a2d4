/* Stand-in for Compose's BoxWithConstraints: a box whose content gets the width it may take (the screen's, in dp). */
package unnamed;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function3;

public final class BoxWithConstraints {
    private BoxWithConstraints() {
    }

    public static void compose(UiComposer composer, UiModifier modifier, Function3 content) {
        DisplayMetrics metrics = composer.host.getResources().getDisplayMetrics();
        float maxWidth = metrics.widthPixels / metrics.density;
        Layouts.node(composer, Layouts.BOX, modifier, null, true, () -> content.invoke((yy) () -> maxWidth, composer, 6));
    }
}
