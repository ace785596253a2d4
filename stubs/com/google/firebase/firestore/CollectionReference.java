/* Stand-in for Firestore's CollectionReference: a collection path of the in-memory database. */
package com.google.firebase.firestore;

public final class CollectionReference {
    final FirebaseFirestore db;
    final String path;

    CollectionReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, path + "/" + id);
    }
}
