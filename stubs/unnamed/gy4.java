/* Stand-in: material3's Surface under the name the app uses: a node with its shape and colour, holding the content. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class gy4 {
    private gy4() {
    }

    public static void a(s53 modifier, Object shape, long color, long contentColor, float elevation, Object border,
            Function2 content, fp1 composer, int changed, int defaults) {
        Layouts.node(composer, Layouts.BOX, modifier, null, true, () -> content.invoke(composer, 6));
    }
}
