/* Stand-in (compile only): a Firestore mutation (a write to one document); no job runs it. */
package unnamed;

public class Mutation {
}
