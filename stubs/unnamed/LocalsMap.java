/* Stand-in for Compose's CompositionLocalMap: the locals in force where a node is emitted. */
package unnamed;

public class LocalsMap {
    public final ComposeHost host;

    public LocalsMap(ComposeHost host) {
        this.host = host;
    }

    public Object get(CompositionLocal local) {
        return local.valueFor(host);
    }
}
