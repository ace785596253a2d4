/* Stand-in: small compiler-outlined steps (a hashCode step, a string template) under the name the app's code uses. */
package unnamed;

public final class Mixer {
    private Mixer() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
