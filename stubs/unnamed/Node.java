/*
 * Stand-in (compile only): a node, as the app's library copies use the name: re2j's parsed regexp node
 * that TypedHolder compiles, Compose's Modifier.Node that NodeChainUtils walks, the message type that
 * SerializerRegistry registers, Compose's layout node that AppDataHub's node set holds. No job runs them.
 */
package unnamed;

public class Node {
    public Enum<?> op;
    public int[] ranges;
    public int flags;
    public int capIndex;
    public Node[] children;
    public int kind, childKind;
    public Node next, head;
    public boolean attached;

    public boolean isValid() {
        return attached;
    }

    public boolean isAttached() {
        return attached;
    }
}
