/* Stand-in: Compose's State under another name (see ReadableState). */
package unnamed;

public interface ValueState extends ReadableState {
}
