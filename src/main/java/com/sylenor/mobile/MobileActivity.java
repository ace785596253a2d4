/*
 * Runs the main Compose screen and rebuilds a short report of the last crash. onCreate installs
 * the process-wide crash handler once. It then condenses any trace saved in the "crash_log"
 * preferences into a CrashInfo, made of the trace's first line, its last "Caused by:" line and up
 * to six app frames. Next it stores the launch intent's deep-link token in observable state, sets
 * up an edge-to-edge window and starts the cloud restore. The crash report is passed to
 * AppContent, and onNewIntent later replaces the token so the composed UI sees new links.
 */
package com.sylenor.mobile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.BaseActivity;
import unnamed.CrashLogHandler;
import unnamed.CrashInfo;
import unnamed.CrashHandlerState;
import unnamed.DeepLinkParser;
import unnamed.DownloadUtilsKt;
import unnamed.DecorViewWrapper;
import unnamed.ComposeHost;
import unnamed.ComposableLambda;
import unnamed.AppContent;
import unnamed.CloudSyncManager;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.MutableValue;
import unnamed.WindowCompat;
import unnamed.WindowSetup;

// Activity de Compose para el catálogo móvil.
public final class MobileActivity extends BaseActivity {
    public static final int DEFAULT_CODE;
    /**
     * Observable holder for the deep-link token of the most recent intent; it starts as null, and
     * both onCreate and onNewIntent write to it.
     */
    public final MutableValue intentData = DownloadUtilsKt.mutableStateOf(null);

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Instalar el manejador de crashes una sola vez, antes de cualquier código que pueda fallar
        if (!CrashHandlerState.installed) {
            // The flag is a static shared with MobilePlayerActivity, so whichever activity is
            // created first installs the handler and later creations skip it.
            CrashHandlerState.installed = true;
            Context appCtx = getApplicationContext();
            Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
            // The new handler gets the handler that was the default before it and the application
            // context rather than the activity.
            Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(prev, appCtx));
        }
        super.onCreate(savedInstanceState);

        // Recuperar el crash anterior para mostrarlo en la UI
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("crash_log", 0);
        CrashInfo lastCrash = null;
        // A missing key gives null and a blank string is treated the same way, so in both cases
        // lastCrash stays null.
        String trace = prefs.getString("trace", null);
        if (trace != null) {
            if (StringsKt.isBlank(trace)) {
                trace = null;
            }
            if (trace != null) {
                // Each line is trimmed so an indented frame such as a tab followed by "at
                // com.x.Y.f" begins with "at " for the prefix tests below.
                Iterable lines = StringsKt.lines(trace);
                int capacity = CollectionsKt.collectionSizeOrDefault(lines, 10);
                ArrayList<String> frames = new ArrayList<>(capacity);
                for (String line : (Iterable<String>) lines) {
                    frames.add(StringsKt.trim(line).toString());
                }

                // Frames propios: se descartan los del sistema y de las librerías base
                ArrayList<String> candidates = new ArrayList<>();
                int size = frames.size();
                int i = 0;
                while (i < size) {
                    String line = frames.get(i);
                    i++;
                    // Only stack frames whose class lies outside the platform and base-library
                    // prefixes are kept; "at kotlin" has no dot, so kotlinx frames are dropped
                    // too.
                    if (StringsKt.startsWith(line, "at ", false)
                            && !StringsKt.startsWith(line, "at android.", false)
                            && !StringsKt.startsWith(line, "at java.", false)
                            && !StringsKt.startsWith(line, "at kotlin", false)
                            && !StringsKt.startsWith(line, "at androidx.", false)
                            && !StringsKt.startsWith(line, "at com.android.", false)
                            && !StringsKt.startsWith(line, "at dalvik.", false)) {
                        candidates.add(line);
                    }
                }
                // hasta 6 frames relevantes
                List appFrames = CollectionsKt.take(candidates, 6);

                ArrayList<String> causes = new ArrayList<>();
                int causeCount = frames.size();
                int j = 0;
                while (j < causeCount) {
                    String line = frames.get(j);
                    j++;
                    if (StringsKt.startsWith(line, "Caused by:", false)) {
                        causes.add(line);
                    }
                }
                // Última línea "Caused by:"
                List causeLine = CollectionsKt.takeLast(causes, 1);

                // Primera línea del trace, luego la causa y los frames propios
                String bestTrace = CollectionsKt.joinToString(
                        CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOfNotNull(CollectionsKt.firstOrNull(frames)), causeLine), appFrames),
                        "\n", "", "", -1, "...", null);
                // If the keys are missing, the version becomes "" and the timestamp 0. CrashInfo
                // keeps both the condensed and the full trace.
                String savedVersion = prefs.getString("version", "");
                String version = savedVersion == null ? "" : savedVersion;
                long timestamp = prefs.getLong("at", 0L);
                lastCrash = new CrashInfo(timestamp, version, bestTrace, trace);
            }
        }

        intentData.setValue(DeepLinkParser.deepLinkToken(getIntent().getData()));
        WindowSetup.enableEdgeToEdge(this);
        // With false, content is laid out behind the status and navigation bars instead of being
        // inset by them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper wrapper = new DecorViewWrapper(decorView);
        // The controller class is chosen by API level. Every branch then sets the status bar to
        // the non-light appearance.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new InsetsControllerApi35(window, wrapper, (byte) 1)
                : sdk >= 30 ? new InsetsControllerApi30(window, wrapper, (byte) 1)
                : sdk >= 26 ? new InsetsControllerApi26(window, wrapper, (byte) 0)
                : new InsetsControllerApi30(window, wrapper, (byte) 0)).setAppearanceLightStatusBars(false);

        // The start-up restore: each profile with a cloud backup syncs its progress, appearance and library.
        CloudSyncManager.INSTANCE.restoreOnStartup(this);
        // lastCrash is null when no non-blank trace was saved.
        AppContent content = new AppContent(this, lastCrash, (byte) 0);
        ComposeHost.setContent(this, new ComposableLambda(281767263, true, content));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. Updating intentData lets the
        // composed UI react to the new token.
        setIntent(intent);
        String token = DeepLinkParser.deepLinkToken(intent.getData());
        intentData.setValue(token);
    }
}
