/* Stand-in: Compose's layout-node helpers (called members only). */
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static InteropView getInteropView(ComposeLayoutNode node) {
        return (InteropView) node.interopView;
    }
}
