/* Stand-in: the throw of Kotlin's first { } when nothing matches. */
package unnamed;

import java.util.NoSuchElementException;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
