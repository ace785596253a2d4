/* Stand-in: material3's HorizontalDivider (b), Spacer (g), LazyColumn (c) and LazyRow (d) under the names the app uses. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class i50 {
    private i50() {
    }

    public static void b(s53 modifier, float thickness, long color, fp1 composer, int changed, int defaults) {
        DividerStyle.INSTANCE.draw(modifier, thickness, 0f, null, color, composer, changed);
    }

    public static void g(fp1 composer, s53 modifier) {
        Layouts.node(composer, Layouts.BOX, modifier, null, true, null);
    }

    /**
     * Only modifier and content reach LazyList.compose; state, contentPadding, arrangement,
     * alignment, fling, reverse and overscroll are ignored, though Compose's LazyColumn uses them.
     */
    public static void c(s53 modifier, Object state, jl3 contentPadding, Object arrangement, Object alignment,
            Object fling, boolean reverse, Object overscroll, Function1 content, fp1 composer, int changed, int defaults) {
        LazyList.compose("lazy-column", modifier, content, composer);
    }

    public static void d(s53 modifier, Object state, jl3 contentPadding, og arrangement, Object alignment,
            Object fling, boolean reverse, Object overscroll, Function1 content, fp1 composer, int changed, int defaults) {
        LazyList.compose("lazy-row", modifier, content, composer);
    }
}
