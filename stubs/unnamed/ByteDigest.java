/* Stand-in: kotlin.collections' ByteArray.joinToString under the name the app's compiled code uses. */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ByteDigest {
    private ByteDigest() {
    }

    /** Default-argument mask as in ListOps.joinToStringDefault (2 prefix, 4 postfix, 32 transform). */
    public static String formatDigest(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
