package unnamed;

import android.app.Activity;

/**
 * State and back-press helpers of the app's screens.
 */
public final class DownloadUtilsKt {
    private DownloadUtilsKt() {
    }

    /** The stream's text (Crashlytics' settings cache, AppDataHub). */
    public static String readFully(java.io.InputStream in) throws java.io.IOException {
        return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Closes the stream, logging a failure with the message (Crashlytics, AppDataHub). */
    public static void closeQuietly(java.io.Closeable closeable, String message) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (java.io.IOException e) {
            android.util.Log.e("FirebaseCrashlytics", message, e);
        }
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }

    /** The coroutine copies' recoverResult (compile only: no job resumes through it). */
    public static Object K(Object state) {
        return state;
    }

    /** The node-chain copy's invalidateMeasurement (compile only: nothing remeasures through it). */
    public static void invalidateMeasurement(MeasuringNode node) {
    }

    /** While enabled (home with nothing open), back sends the app to the background. */
    public static void d(boolean enabled, UiComposer composer, int changed) {
        Activity activity = composer.host.activity;
        BackHandler.register(composer, enabled, () -> activity.moveTaskToBack(true));
    }
}
