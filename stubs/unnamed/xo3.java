/* Stand-in: CompositionLocalMap under its compiled name (see LocalsMap). */
package unnamed;

public final class xo3 extends LocalsMap {
    public xo3(ComposeHost host) {
        super(host);
    }
}
