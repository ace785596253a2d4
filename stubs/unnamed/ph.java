/* Stand-in: kotlin.collections array helpers under their compiled name (see ByteDigest). */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ph {
    private ph() {
    }

    /** ByteArray.joinToString with the default-argument mask. */
    public static String f0(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ByteDigest.formatDigest(bytes, separator, transform, mask);
    }
}
