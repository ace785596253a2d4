/* Stand-in for Firestore's Transaction: reads the in-memory database and holds writes until the function returns. */
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws Exception;
    }

    final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();

    Transaction() {
    }

    public DocumentSnapshot get(DocumentReference document) {
        return document.get().getResult();
    }

    public Transaction set(DocumentReference document, Map<String, Object> data) {
        writes.put(document.path, FieldValue.resolve(data));
        return this;
    }
}
