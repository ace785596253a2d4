/* Stand-in (compile only): Compose's MutableVector as NodeChainUtils and MultiCaseAction use it; no job runs it. */
package unnamed;

public class ObjectVector {
    public int size;
    public Object[] content;

    public ObjectVector(Object[] items) {
    }

    public void add(Object item) {
    }

    public Object removeAt(int index) {
        return null;
    }
}
