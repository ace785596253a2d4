/* Stand-in: renamed copies of kotlin.ranges helpers; each hands on to kotlin-stdlib. */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
