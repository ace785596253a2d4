/* Stand-in: Compose's TextRange under the name the app uses (start in the high 32 bits, end in the low). */
package unnamed;

public final class w55 {
    public final long packed;

    public w55(long packed) {
        this.packed = packed;
    }

    /** collapsed: start equals end */
    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
