/*
 * Stand-in for Compose's CompositionLocal: a value read with UiComposer.consume. The host supplies
 * it (context, view, activity, ...), or it falls back to its default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class CompositionLocal {
    private final Function1<ComposeHost, Object> fromHost;

    public CompositionLocal(Function1<ComposeHost, Object> fromHost) {
        this.fromHost = fromHost;
    }

    public Object valueFor(ComposeHost host) {
        return fromHost.invoke(host);
    }
}
