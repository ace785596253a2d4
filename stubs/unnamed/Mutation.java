/* Stand-in (compile only): a Firestore mutation (a write to one document); no job runs it. */
package unnamed;

import java.util.List;

public class Mutation {
    DocKey key;
    List fieldTransforms;

    static Mutation overlayFor(MutableDoc doc, FieldSet mask) {
        return null;
    }
}
