/* Stand-in: Compose's Color(argb) under the name the app uses: the colour value with ARGB in the high 32 bits. */
package unnamed;

public final class xc5 {
    private xc5() {
    }

    public static long c(long argb) {
        return argb << 32;
    }
}
