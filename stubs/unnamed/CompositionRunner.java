/* Stand-in: the Composer under another name (see UiComposer); the recomposer's fields that MultiCaseAction's
 * kind 4 swaps are compile only (no job runs it). */
package unnamed;

public class CompositionRunner extends UiComposer {
    NestingState nesting;
    SlotAnchor currentAnchor;
    int[] pendingIndices;
    PendingMap pendingMap;

    public CompositionRunner(ComposeHost host) {
        super(host);
    }

    void recompose(Object invalidations, Object content) {
    }
}
