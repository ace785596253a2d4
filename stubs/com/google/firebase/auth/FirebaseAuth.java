/* Stand-in for Firebase Auth, in process: one sign-in state per Firebase app.
 * Custom tokens for signInWithCustomToken are minted by the sign-in
 * backend stand-in as "custom:" + uid; the uid after the prefix becomes the signed-in user. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.FirebaseApp;

public final class FirebaseAuth {
    private static final Map<FirebaseApp, FirebaseAuth> INSTANCES = new HashMap<>();
    public final FirebaseApp app;
    private FirebaseUser user;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return user;
    }

    /** Signs in the uid a token of the format above names; any other token fails the task. */
    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || !token.startsWith("custom:") || token.length() == 7) {
            return Tasks.forException(new IllegalArgumentException("The custom token format is incorrect."));
        }
        user = new FirebaseUser(token.substring(7));
        return Tasks.forResult(new AuthResult(user));
    }

    public synchronized void signOut() {
        user = null;
    }
}
