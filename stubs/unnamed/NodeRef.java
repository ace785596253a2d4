/* Stand-in (compile only): re2j's program fragment (start and open exits); no job runs it. */
package unnamed;

public class NodeRef {
    public int start;
    public int exits;

    public NodeRef(int start, int exits, byte kind) {
        this.start = start;
        this.exits = exits;
    }
}
