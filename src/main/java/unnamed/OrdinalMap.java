/*
 * Holds a static int table sized by StringJoiner.arrayOf(3), with slot 1 set to 1.
 */
package unnamed;

public abstract class OrdinalMap {
    public static final int[] ordinalIndex = new int[StringJoiner.arrayOf(3).length];

    static {
        try {
            ordinalIndex[1] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
