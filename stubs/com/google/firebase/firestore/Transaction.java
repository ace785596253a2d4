/* Stand-in for Firestore's Transaction: reads the database and holds writes until the function returns. */
package com.google.firebase.firestore;

import java.util.HashMap;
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

    /** With merge, the stored fields that data does not name stay. */
    public Transaction set(DocumentReference document, Map<String, Object> data, SetOptions options) {
        Map<String, Object> merged = document.db.read(document.path);
        merged = merged == null ? new HashMap<>() : merged;
        merged.putAll(FieldValue.resolve(data));
        writes.put(document.path, merged);
        return this;
    }
}
