/* Stand-in: Kotlin's Intrinsics.areEqual under the names the app's compiled code uses, and Coil's bitmap byte size. */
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

    /** Coil's byte size of a bitmap (AppDataHub's cache). */
    public static int byteSize(android.graphics.Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** areEqual under its compiled name */
    public static boolean h(Object first, Object second) {
        return areEqual(first, second);
    }
}
