/* Stand-in: Kotlin's require failure (IllegalArgumentException) under the name the app uses. */
package unnamed;

public final class g22 {
    private g22() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
