/* Stand-in for Firebase Auth, in process: one sign-in state per Firebase app.
 * Custom tokens (for signInWithCustomToken, when a caller needs it) are minted by the sign-in
 * backend stand-in as "custom:" + uid; the uid after the prefix becomes the signed-in user. */
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppRegistry;

public final class FirebaseAuth {
    private static final Map<AppRegistry, FirebaseAuth> INSTANCES = new HashMap<>();
    public final AppRegistry app;
    private FirebaseUser user;

    private FirebaseAuth(AppRegistry app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance(AppRegistry app) {
        return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return user;
    }

    /** getCurrentUser under its compiled name. */
    public FirebaseUser d() {
        return getCurrentUser();
    }
}
