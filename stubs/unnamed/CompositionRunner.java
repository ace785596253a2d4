/* Stand-in: the Composer under another name (see UiComposer). */
package unnamed;

public class CompositionRunner extends UiComposer {
    public CompositionRunner(ComposeHost host) {
        super(host);
    }
}
