/* Stand-in: Compose's State under its compiled name (see ReadableState). */
package unnamed;

public interface ts4 extends ReadableState {
}
