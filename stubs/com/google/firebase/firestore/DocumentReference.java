/* Stand-in for Firestore's DocumentReference: reads and replaces one document of the database. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class DocumentReference {
    final FirebaseFirestore db;
    final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(db, path + "/" + name);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(path, db.read(path)));
    }

    /** The listener hears this document now and after each write to it (see FirebaseFirestore). */
    public void addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        db.listen(path, listener);
    }

    public Task<Void> set(Map<String, Object> data) {
        db.write(path, FieldValue.resolve(data));
        return Tasks.forResult(null);
    }
}
