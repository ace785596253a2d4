/* Stand-in (compile only): Firestore's document view change (type and document) that TypedHolder merges; no job runs it. */
package unnamed;

public class Change {
    public final ChangeType type;
    public final Document document;

    public Change(ChangeType type, Document document) {
        this.type = type;
        this.document = document;
    }

    public static class Document {
        public ChangeKey key;
    }
}
