/* Stand-in (compile only): re2j's parsed regexp node that TypedHolder compiles, and Compose's layout node that AppDataHub's node set holds; no job runs them. */
package unnamed;

public class Node {
    public Enum<?> op;
    public int[] ranges;
    public int flags;
    public int capIndex;
    public Node[] children;

    /** Compose's layout node under the same name (AppDataHub's depth-sorted set): attached to an owner. */
    public boolean isAttached() {
        return false;
    }
}
