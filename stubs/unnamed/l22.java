/* Stand-in: Kotlin's require/check failure under the name the app uses. */
package unnamed;

public final class l22 {
    private l22() {
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
