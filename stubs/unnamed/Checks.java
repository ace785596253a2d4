/* Stand-in: the throw of Kotlin's first { } when nothing matches, and Guava's checkArgument. */
package unnamed;

import java.util.NoSuchElementException;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    /** Guava's checkArgument (AppDataHub). */
    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }
}
