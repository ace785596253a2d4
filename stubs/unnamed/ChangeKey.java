/* Stand-in (compile only): Firestore's DocumentKey, with its empty sorted key set; no job runs it. */
package unnamed;

public class ChangeKey {
    public static final SortedKeySet EMPTY_SET = null;
}
