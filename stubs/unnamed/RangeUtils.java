/* Stand-in: renamed copies of kotlin.ranges helpers; each hands on to kotlin-stdlib. */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end: end excluded. */
    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1);
    }

    /** until under another name. */
    public static IntRange range(int start, int end) {
        return until(start, end);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
