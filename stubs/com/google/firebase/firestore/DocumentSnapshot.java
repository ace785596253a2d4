/* Stand-in for Firestore's DocumentSnapshot: one document's fields as read (none if it does not exist). */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.Map;

public final class DocumentSnapshot {
    final String path;
    final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data == null ? null : new HashMap<>(data);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }

    public Long getLong(String field) {
        Object value = data == null ? null : data.get(field);
        return value == null ? null : ((Number) value).longValue();
    }

    public Boolean getBoolean(String field) {
        return data == null ? null : (Boolean) data.get(field);
    }

    /** The field's timestamp, or null when it holds none. */
    public Timestamp getTimestamp(String field) {
        Object value = data == null ? null : data.get(field);
        return value instanceof Timestamp ? (Timestamp) value : null;
    }
}
