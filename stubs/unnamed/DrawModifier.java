/* Stand-in for Compose's drawWithContent/drawBehind modifier element: the draw lambda, not run. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawModifier implements s53 {
    public final Function1 onDraw;

    public DrawModifier(Function1 onDraw) {
        this.onDraw = onDraw;
    }
}
