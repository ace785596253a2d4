/* Stand-in: Compose's Constraints.offset under the name the app uses (packed constraints are kept as given). */
package unnamed;

public final class ci0 {
    private ci0() {
    }

    public static long i(int horizontal, int vertical, long constraints) {
        return constraints;
    }
}
