/* Stand-in for Firestore's Query: a collection's documents, filtered by one "greater than" and ordered by one field. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String path;
    private final String whereField;
    private final Object whereAbove;
    private final String orderField;
    private final Direction direction;

    Query(FirebaseFirestore db, String path, String whereField, Object whereAbove, String orderField, Direction direction) {
        this.db = db;
        this.path = path;
        this.whereField = whereField;
        this.whereAbove = whereAbove;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query whereGreaterThan(String field, Object value) {
        return new Query(db, path, field, value, orderField, direction);
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(db, path, whereField, whereAbove, field, direction);
    }

    /** The listener hears this collection's documents now and after each write to one of them (see FirebaseFirestore). */
    public void addSnapshotListener(EventListener<QuerySnapshot> listener) {
        db.listen(path, listener);
    }

    /** As Firestore does, a document lacking the filtered or ordered field, or holding another type there, is left out. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (FirebaseFirestore.class) {
            for (String key : db.list(path)) {
                Map<String, Object> data = db.read(key);
                if ((whereField == null || compare(data.get(whereField), whereAbove) > 0)
                        && (orderField == null || data.containsKey(orderField))) {
                    found.add(new DocumentSnapshot(key, data));
                }
            }
        }
        if (orderField != null) {
            Comparator<DocumentSnapshot> order = (a, b) -> compare(a.data.get(orderField), b.data.get(orderField));
            found.sort(direction == Direction.DESCENDING ? order.reversed() : order);
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }

    /** Numbers by value, other values of one type by their own order; anything else counts as not greater. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a != null && b != null && a.getClass() == b.getClass() ? ((Comparable<Object>) a).compareTo(b) : 0;
    }
}
