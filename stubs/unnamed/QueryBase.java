/* Stand-in (compile only): Firestore's core Query; no job runs it. */
package unnamed;

public abstract class QueryBase {
}
