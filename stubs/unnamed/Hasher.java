/* Stand-in: the Kotlin compiler's data-class hashCode steps, outlined under the name the app's code uses. */
package unnamed;

public final class Hasher {
    private Hasher() {
    }

    public static int combine(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
