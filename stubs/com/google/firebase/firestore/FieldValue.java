/* Stand-in for Firestore's FieldValue: the server-timestamp sentinel, made a Timestamp when a write is stored. */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    /** The data as stored: a copy, with the server's time in place of each sentinel. */
    static Map<String, Object> resolve(Map<String, ?> data) {
        Map<String, Object> stored = new HashMap<>(data);
        Timestamp now = new Timestamp(new Date());
        stored.replaceAll((field, value) -> value == SERVER_TIMESTAMP ? now : value);
        return stored;
    }
}
