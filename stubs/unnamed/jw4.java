/* Stand-in: Compose's SubcomposeLayout under the name the app uses: a node; nothing is measured or subcomposed here. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class jw4 {
    private jw4() {
    }

    public static void b(nw4 state, s53 modifier, Function2 measure, fp1 composer, int changed) {
        Layouts.node(composer, Layouts.BOX, modifier, null, true, null);
    }
}
