/* Stand-in for Compose's State: a value that compositions read (getValue, from the first commit's ValueSource). */
package unnamed;

public interface ReadableState extends ValueSource {
}
