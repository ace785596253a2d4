/* Stand-in for Firestore's QuerySnapshot: the documents a query found, in its order. */
package com.google.firebase.firestore;

import java.util.List;

public final class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
