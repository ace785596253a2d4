/* Stand-in: kotlinx-coroutines' internal check failure (throws). */
package unnamed;

public final class Logs {
    private Logs() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
