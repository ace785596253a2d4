/* Stand-in (compile only): Firestore's limbo resolution entry (a document key, if received); no job runs it. */
package unnamed;

public class EntryInfo {
    public boolean hasDocument;
    public Object documentKey;
}
