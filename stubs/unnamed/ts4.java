/* Stand-in: Compose's State under the name the app uses (see ReadableState). */
package unnamed;

public interface ts4 extends ReadableState {
}
