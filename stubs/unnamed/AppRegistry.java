/* Stand-in for FirebaseApp (the Firebase app registry), in process: named apps sharing the default app's options. */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppRegistry {
    private static final Map<String, AppRegistry> APPS = new LinkedHashMap<>();
    public final String name;
    /** The options (here the project id) every app of the process shares. */
    public final String options;
    public final Context context;

    private AppRegistry(String options, Context context, String name) {
        this.options = options;
        this.context = context;
        this.name = name;
    }

    /** The "[DEFAULT]" app, made on first use as Firebase's start-up provider would. */
    public static synchronized AppRegistry getDefault() {
        AppRegistry app = APPS.get("[DEFAULT]");
        return app != null ? app : initialize("default", null, "[DEFAULT]");
    }

    public static synchronized List<AppRegistry> getInstances() {
        return new ArrayList<>(APPS.values());
    }

    public static synchronized AppRegistry initialize(String options, Context context, String name) {
        if (APPS.containsKey(name)) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        AppRegistry app = new AppRegistry(options, context, name);
        APPS.put(name, app);
        return app;
    }

    /** getInstances under another name. */
    public static List<AppRegistry> getAllApps() {
        return getInstances();
    }

    /** getDefault under another name. */
    public static AppRegistry getDefaultApp() {
        return getDefault();
    }

    /** Fails for a deleted app; apps are never deleted here. */
    public void ensureReady() {
    }
}
