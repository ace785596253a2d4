/* Stand-in: the throw of Kotlin's first { } when nothing matches, and Guava's checkArgument. */
package unnamed;

import java.util.NoSuchElementException;

public final class Checks {
    private Checks() {
    }

    /** Guava's checkArgument. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
