/* Stand-in: a checkArgument (see Checks) under the name the app uses. */
package unnamed;

public final class si4 {
    private si4() {
    }

    /** checkArgument (see Checks) */
    public static void y(boolean condition) {
        Checks.checkArgument(condition);
    }
}
