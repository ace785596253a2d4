/* Stand-in (compile only): Firestore's query view entry (its view's synced keys); no job runs it. */
package unnamed;

public class NodeEntry {
    public View view;

    public static class View {
        public Object syncedKeys;
    }
}
