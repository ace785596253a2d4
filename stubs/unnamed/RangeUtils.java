/* Stand-in: renamed copies of kotlin.ranges helpers (and Executor.asCoroutineDispatcher); each hands on to kotlin-stdlib or kotlinx-coroutines. */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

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

    public static CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
