/* Stand-in: Kotlin's precondition helpers (error, check, require, when exhaustion). */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
