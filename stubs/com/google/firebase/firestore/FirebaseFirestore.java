/* Stand-in for Cloud Firestore, in process: one in-memory database per Firebase app (documents by path). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import unnamed.AppRegistry;

public final class FirebaseFirestore {
    private static final Map<AppRegistry, FirebaseFirestore> INSTANCES = new HashMap<>();
    public final AppRegistry app;
    /** Each stored document's fields by its path ("users/<uid>/episodes/<id>"); sorted, so ties keep id order. */
    final Map<String, Map<String, Object>> documents = new TreeMap<>();

    private FirebaseFirestore(AppRegistry app) {
        this.app = app;
    }

    /** getInstance(app). */
    public static synchronized FirebaseFirestore b(AppRegistry app) {
        return INSTANCES.computeIfAbsent(app, FirebaseFirestore::new);
    }

    /** The root collection of the per-user data (its name is not in the code). */
    public CollectionReference a() {
        return new CollectionReference(this, "users");
    }

    /** Runs the function alone against the database; its writes are stored together when it returns. */
    public synchronized <T> Task<T> runTransaction(Transaction.Function<T> function) {
        Transaction transaction = new Transaction();
        try {
            T result = function.apply(transaction);
            documents.putAll(transaction.writes);
            return Tasks.forResult(result);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
