/* Stand-in: renamed copies of kotlin.text prefix helpers; each hands on to kotlin-stdlib. */
package unnamed;

import kotlin.text.StringsKt;

public final class StringPrefixUtils {
    private StringPrefixUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace(old, new) under its compiled name */
    public static String v0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
