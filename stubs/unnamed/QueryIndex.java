/* Stand-in (compile only): Firestore's sync engine view state that TypedHolder reads keys from; no job runs it. */
package unnamed;

public class QueryIndex {
    public Snapshot snapshot() {
        throw new UnsupportedOperationException();
    }

    public static class Snapshot {
        public Object queryMap;
        public Object keyMap;
        public Object entries;
    }
}
