/* Stand-in for Firestore's CollectionReference: a collection path of the in-memory database. */
package com.google.firebase.firestore;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, null, null, null, null);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, path + "/" + id);
    }
}
