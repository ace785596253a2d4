/* Stand-in: Kotlin's Intrinsics.areEqual under the names the app's compiled code uses. */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
