/* Stand-in for Cloud Firestore, in process: one in-memory database per Firebase app. */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppRegistry;

public final class FirebaseFirestore {
    private static final Map<AppRegistry, FirebaseFirestore> INSTANCES = new HashMap<>();
    public final AppRegistry app;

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
}
