/* Stand-in (compile only): re2j's parsed regexp node that TypedHolder compiles; no job runs it. */
package unnamed;

public class Node {
    public Enum<?> op;
    public int[] ranges;
    public int flags;
    public int capIndex;
    public Node[] children;
}
