/* Stand-in: renamed copies of kotlin.text helpers; each hands on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** throw IllegalArgumentException(message) (AppDataHub): hands on to CoroutineErrors.fail. */
    public static void fail(String message) {
        CoroutineErrors.fail(message);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String takeFirst(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** isBlank under its compiled name */
    public static boolean K0(CharSequence text) {
        return isBlank(text);
    }
}
