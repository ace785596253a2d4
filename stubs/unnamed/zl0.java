/* Stand-in: kotlin.ranges helpers under their compiled name (see RangeUtils). */
package unnamed;

import kotlin.ranges.RangesKt;

public final class zl0 {
    private zl0() {
    }

    /** until. */
    public static d42 L(int start, int end) {
        return new d42(start, end - 1);
    }

    /** coerceAtMost. */
    public static int k(int value, int max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
