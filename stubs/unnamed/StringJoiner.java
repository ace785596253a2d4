/* Stand-in: the compiler-outlined StringBuilder steps of a data class's toString, under the name the app's code uses. */
package unnamed;

public final class StringJoiner {
    private StringJoiner() {
    }

    public static StringBuilder begin(String start, String first, String between, String second, String end) {
        return new StringBuilder(start).append(first).append(between).append(second).append(end);
    }

    public static void appendPart(StringBuilder builder, String first, String between, String second, String end) {
        builder.append(first).append(between).append(second).append(end);
    }

    /** A when over an enum: the branch is the constant's ordinal. */
    public static int ordinalOf(Enum<?> constant) {
        return constant.ordinal();
    }

    /** A data class's hashCode step for a Long (see HashUtils). */
    public static int combineLong(int hash, int factor, long value) {
        return HashUtils.mixLong(hash, factor, value);
    }

    /** An enum's values() (one slot per constant), which a when-mapping table is sized by. */
    public static Object[] arrayOf(int count) {
        return new Object[count];
    }
}
