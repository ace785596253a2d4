/* Stand-in: kotlin.text prefix helpers under their compiled name; each hands on to kotlin-stdlib. */
package unnamed;

import kotlin.text.StringsKt;

public final class vu4 {
    private vu4() {
    }

    /** startsWith */
    public static boolean x0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
