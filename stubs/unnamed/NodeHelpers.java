/* Stand-in: Compose's layout-node helpers (called members only). */
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** invalidateDraw (compile only: no job draws through a node chain). */
    public static void invalidateDraw(DrawingNode node) {
    }

    public static InteropView getInteropView(ComposeLayoutNode node) {
        return (InteropView) node.interopView;
    }
}
