/*
 * Plays one show full screen, with picture-in-picture support. onCreate installs the shared crash
 * handler, hides the system bars and parses the "media" JSON extra into a Dorama. It finishes at
 * once if that fails; otherwise it hosts PlayerContent. autoEnterEnabled drives the
 * picture-in-picture parameters built by buildPipParams, and onUserLeaveHint enters
 * picture-in-picture by hand on API 26–30. inPipMode is updated by the system callback and read by
 * onStop.
 */
package com.sylenor.mobile;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import org.json.JSONObject;

import unnamed.CatalogApi;
import unnamed.CrashHandlerState;
import unnamed.CrashLogHandler;
import unnamed.Dorama;
import unnamed.ComposeHost;
import unnamed.ComposableLambda;
import unnamed.DecorViewWrapper;
import unnamed.DownloadUtilsKt;
import unnamed.BaseActivity;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.MutableValue;
import unnamed.PlayerContent;
import unnamed.PictureInPictureCompat;
import unnamed.PipBuilderHelper;
import unnamed.WindowAttributesHelper;
import unnamed.WindowCompat;
import unnamed.WindowInsetsControllerBase;

// Activity de Compose para la reproducción.
public final class MobilePlayerActivity extends BaseActivity {
    public static final int DEFAULT_CODE;
    /**
     * Defaults to false. It controls automatic entry on API 31+ and manual entry on API 26–30.
     */
    public boolean autoEnterEnabled;
    /**
     * Observable picture-in-picture state: written by onPictureInPictureModeChanged and read by
     * onStop.
     */
    public final MutableValue inPipMode = DownloadUtilsKt.mutableStateOf(Boolean.FALSE);

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Returns null below API 26, where these parameters do not exist. Otherwise it uses a fixed
     * 16:9 ratio, and on API 31+ it also sets auto-enter from autoEnterEnabled before handing the
     * builder to PipBuilderHelper.
     */
    public final PictureInPictureParams buildPipParams() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 26) {
            return null;
        }
        PictureInPictureParams.Builder b = new PictureInPictureParams.Builder()
                .setAspectRatio(new Rational(16, 9));
        if (sdk >= 31) {
            PipBuilderHelper.apply(b.setAutoEnterEnabled(autoEnterEnabled));
        }
        return b.build();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Instalar el manejador de crashes una sola vez
        if (!CrashHandlerState.installed) {
            CrashHandlerState.installed = true;
            Context appCtx = getApplicationContext();
            Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(prev, appCtx));
        }

        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The attributes object is changed and then written back with setAttributes, so the
            // window applies the change.
            WindowAttributesHelper.apply(lp);
            window.setAttributes(lp);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper wrapper = new DecorViewWrapper(decorView);
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsControllerBase controller;
        // Same API-level ladder as the main activity, but here it hides the bars instead of
        // setting their appearance.
        if (sdk >= 35) {
            controller = new InsetsControllerApi35(window, wrapper, (byte) 1);
        } else if (sdk >= 30) {
            controller = new InsetsControllerApi30(window, wrapper, (byte) 1);
        } else if (sdk >= 26) {
            controller = new InsetsControllerApi26(window, wrapper, (byte) 0);
        } else {
            controller = new InsetsControllerApi30(window, wrapper, (byte) 0);
        }
        controller.hideSystemBars();
        // The hidden bars can be swiped back briefly and hide again on their own.
        controller.showTransientBarsBySwipe();

        Object result;
        // Any failure becomes a Result failure, such as a missing "media" extra (requireNonNull
        // throws), invalid JSON or a parse error.
        try {
            result = new CatalogApi().parseShow(
                    new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("media"))));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A parse failure or a missing extra leaves media null.
        Dorama media = (Dorama) (result instanceof Result.Failure ? null : result);
        if (media == null) {
            // Returning right after finish keeps setContent from running without a show.
            finish();
            return;
        }

        PlayerContent content = new PlayerContent(media, this, (byte) 0);
        ComposeHost.setContent(this, new ComposableLambda(-1914822081, true, content));
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Updating the state lets the composed player adapt its layout and lets onStop know the
        // current mode.
        inPipMode.setValue(isInPictureInPictureMode);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // If the activity stops while in picture-in-picture mode, it is finished rather than left
        // stopped in the background.
        if ((Boolean) inPipMode.getValue()) {
            finish();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (autoEnterEnabled) {
            int sdk = Build.VERSION.SDK_INT;
            // En API 26–30 se entra en PiP a mano; desde API 31 lo hace setAutoEnterEnabled
            if (sdk >= 26 && getPackageManager().hasSystemFeature("android.software.picture_in_picture") && 26 <= sdk
                    && sdk < 31) {
                try {
                    PictureInPictureParams params = buildPipParams();
                    PictureInPictureCompat.enterPictureInPictureMode(this, params);
                } catch (Throwable e) {
                    // se ignora si no se puede entrar en PiP
                }
            }
        }
    }
}
