/* Stand-in: Firestore's internal assertion (fail throws, formatted). */
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            fail(format, args);
        }
    }

    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
