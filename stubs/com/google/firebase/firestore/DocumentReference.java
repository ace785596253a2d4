/* Stand-in for Firestore's DocumentReference (PlaybackSync's DocumentPath): one document of the in-memory database. */
package com.google.firebase.firestore;

import unnamed.DocumentPath;

public final class DocumentReference implements DocumentPath {
    final FirebaseFirestore db;
    final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(db, path + "/" + name);
    }
}
