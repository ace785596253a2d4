/* Stand-in for Compose's State: a value that compositions read (getValue, from ValueSource). */
package unnamed;

public interface ReadableState extends ValueSource {
}
