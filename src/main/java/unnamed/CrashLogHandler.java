package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stores an uncaught exception in "crash_log" (trace, version, at) before handing it on to the
 * handler that was installed before this one.
 */
public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final Context context;

    public CrashLogHandler(Thread.UncaughtExceptionHandler previous, Context context) {
        this.previous = previous;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            String version = "";
            try {
                String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                version = name == null ? "" : name;
            } catch (PackageManager.NameNotFoundException e) {
                // Sin versión conocida
            }
            // commit, not apply: the process may end right after this handler returns.
            context.getSharedPreferences("crash_log", 0).edit()
                    .putString("trace", trace.toString())
                    .putString("version", version)
                    .putLong("at", System.currentTimeMillis())
                    .commit();
        } catch (Throwable ignored) {
            // Nothing more can be saved; the previous handler still runs.
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
