/* Stand-in: Kotlin string templates under the names the app's compiled code uses (also KeyJoiner, PrefixJoiner, and StringJoiner.join). */
package unnamed;

public class Strings {
    /** A string template: the parts joined with nothing between them. */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String join(String... parts) {
        return concat(parts);
    }
}
