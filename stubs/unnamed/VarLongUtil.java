/* Stand-in: Compose's packed TextUnit (type bits and float value). */
package unnamed;

public final class VarLongUtil {
    private VarLongUtil() {
    }

    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
