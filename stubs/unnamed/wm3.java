/* Stand-in: Compose's padding modifiers, PaddingValues and material3's Button/TextButton under the names the app uses. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class wm3 {
    private wm3() {
    }

    private static s53 pad(s53 modifier, float start, float top, float end, float bottom) {
        return (modifier == null ? p53.a : modifier).d(new PaddingModifier(start, top, end, bottom));
    }

    /** padding(all) */
    public static s53 U(s53 modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static s53 V(s53 modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: bit 0 horizontal, bit 1 vertical are 0. */
    public static s53 W(s53 modifier, float horizontal, float vertical, int defaults) {
        return V(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) */
    public static s53 X(s53 modifier, float start, float top, float end, float bottom) {
        return pad(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults: bits 0-3 leave a side at 0. */
    public static s53 Y(s53 modifier, float start, float top, float end, float bottom, int defaults) {
        return pad(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** PaddingValues(horizontal, vertical) with defaults: bit 1 leaves vertical at 0. */
    public static jl3 d(int defaults, float horizontal) {
        return new jl3(horizontal, 0f);
    }

    /** PaddingValues(all) */
    public static jl3 e(float all) {
        return new jl3(all, all);
    }

    /** material3 Button: a clickable node holding its row content. */
    public static void c(Function0 onClick, s53 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object padding, Function3 content, fp1 composer, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** material3 TextButton. */
    public static void f(Function0 onClick, s53 modifier, boolean enabled, Object shape, Object colors, Object border,
            Function3 content, fp1 composer, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    private static void button(Function0 onClick, s53 modifier, boolean enabled, Function3 content, fp1 composer) {
        Layouts.node(composer, Layouts.ROW, modifier, onClick, enabled, () -> content.invoke(fa4.INSTANCE, composer, 6));
    }
}
