/* Stand-in: kotlin.text helpers under their compiled name; each hands on to kotlin-stdlib. */
package unnamed;

import kotlin.text.StringsKt;

public final class ou4 {
    private ou4() {
    }

    /** isBlank */
    public static boolean K0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix */
    public static String R0(String text, String prefix) {
        return StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    /** substringBeforeLast */
    public static String Y0(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** substringAfterLast */
    public static String W0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** take */
    public static String a1(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** trim */
    public static CharSequence b1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
