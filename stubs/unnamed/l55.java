/* Stand-in: material3's Text under the name the app uses (see TextComposables). */
package unnamed;

public final class l55 {
    private l55() {
    }

    public static void b(String text, s53 modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, fp1 composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
