package unnamed;

import com.google.firebase.firestore.DocumentReference;

/** Where the documents that MultiTask's kind 0 upserts live: one per id. */
public interface SyncRepository {
    DocumentReference documentFor(String id);
}
