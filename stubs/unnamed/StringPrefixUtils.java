/* Stand-in: renamed copies of kotlin.text prefix helpers; each hands on to kotlin-stdlib. */
package unnamed;

import kotlin.text.StringsKt;

public final class StringPrefixUtils {
    private StringPrefixUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
