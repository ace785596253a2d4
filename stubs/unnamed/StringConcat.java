/* Stand-in: Kotlin string templates under another name (see Strings). */
package unnamed;

public final class StringConcat extends Strings {
}
