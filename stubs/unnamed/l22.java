/* Stand-in: Kotlin's require/check failure under its compiled name. */
package unnamed;

public final class l22 {
    private l22() {
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
