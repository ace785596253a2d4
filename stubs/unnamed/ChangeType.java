/* Stand-in (compile only): Firestore's document view change types; no job runs it. */
package unnamed;

public enum ChangeType { ADDED, REMOVED, MODIFIED, METADATA }
