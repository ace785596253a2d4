/* Stand-in: Compose's size modifiers under the names the app uses. */
package unnamed;

public final class pn4 {
    /** fillMaxSize() */
    public static final s53 c = new FillModifier(1f, true, true);

    private pn4() {
    }

    private static s53 then(s53 modifier, s53 element) {
        return (modifier == null ? p53.a : modifier).d(element);
    }

    /** fillMaxWidth(fraction) */
    public static s53 d(s53 modifier, float fraction) {
        return then(modifier, new FillModifier(fraction, true, false));
    }

    /** height(dp) */
    public static s53 f(s53 modifier, float height) {
        return then(modifier, new SizeModifier(Float.NaN, height, Float.NaN, height));
    }

    /** size(dp) */
    public static s53 j(s53 modifier, float size) {
        return then(modifier, new SizeModifier(size, size, size, size));
    }

    /** widthIn(min, max); bit 0 of defaults leaves min open. */
    public static s53 o(s53 modifier, float min, float max, int defaults) {
        return then(modifier, new SizeModifier((defaults & 1) != 0 ? Float.NaN : min, Float.NaN, max, Float.NaN));
    }
}
