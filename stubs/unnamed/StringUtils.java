/* Stand-in: renamed copies of kotlin.text helpers; each hands on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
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

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
