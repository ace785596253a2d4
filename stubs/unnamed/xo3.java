/* Stand-in: CompositionLocalMap under the name the app uses (see LocalsMap). */
package unnamed;

public final class xo3 extends LocalsMap {
    public xo3(ComposeHost host) {
        super(host);
    }
}
