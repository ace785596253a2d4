/* Stand-in for FirebaseApp (the Firebase app registry), in process: named apps sharing the default app's options. */
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseApp {
    private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();
    private final String name;
    /** The options (here the project id) every app of the process shares. */
    private final FirebaseOptions options;
    private final Context context;

    private FirebaseApp(FirebaseOptions options, Context context, String name) {
        this.options = options;
        this.context = context;
        this.name = name;
    }

    /** The "[DEFAULT]" app, made on first use as Firebase's start-up provider would. */
    public static synchronized FirebaseApp getInstance() {
        FirebaseApp app = APPS.get("[DEFAULT]");
        return app != null ? app : initializeApp(null, new FirebaseOptions("default"), "[DEFAULT]");
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(APPS.values());
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        if (APPS.containsKey(name)) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        FirebaseApp app = new FirebaseApp(options, context, name);
        APPS.put(name, app);
        return app;
    }

    public String getName() {
        return name;
    }

    public Context getApplicationContext() {
        return context;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    /** Fails for a deleted app; apps are never deleted here. */
    public void ensureReady() {
    }
}
