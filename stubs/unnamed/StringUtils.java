/* Stand-in: the throw of IllegalArgumentException under the name the app's code uses. */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** throw IllegalArgumentException(message) (AppDataHub): hands on to CoroutineErrors.fail. */
    public static void fail(String message) {
        CoroutineErrors.fail(message);
    }
}
