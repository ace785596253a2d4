/* Stand-in: Kotlin's Intrinsics.areEqual under the names the app's compiled code uses. */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual under its compiled name */
    public static boolean h(Object first, Object second) {
        return areEqual(first, second);
    }
}
