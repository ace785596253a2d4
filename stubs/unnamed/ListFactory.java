/* Stand-in: Compose's Float converter and Media3's checkArgument under the name the app's code uses. */
package unnamed;

public final class ListFactory {
    /** Compose's Float.VectorConverter (compile only; no job animates with it). */
    public static ValueConverter FLOAT_CONVERTER;

    private ListFactory() {
    }

    /** Media3's checkArgument under this name (see Checks). */
    public static void checkArgument(boolean condition) {
        Checks.checkArgument(condition);
    }
}
