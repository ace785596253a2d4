/*
 * Checks the launch activity. It opens on the main tabs, shows a crash report on the start after
 * an uncaught exception, and reads a linking token from the fragment of VIEW deep links. The crash
 * test resets CrashHandlerState.installed so the launch installs its default uncaught-exception
 * handler again, and it restores the previous handler afterward. The deep-link tests send links at
 * launch and through a new intent, and they also call DeepLinkParser directly to check which URLs
 * are accepted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import com.sylenor.mobile.MobileActivity;

@RunWith(RobolectricTestRunner.class)
public final class MobileActivityTest {
    /**
     * Holds 43 characters made of letters, digits, underscore and hyphen. The parser accepts this
     * shape, and rejects it one character shorter or with a trailing '!'.
     */
    private static final String CODE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJ0123_-x";

    @Test
    public void opensOnTheMainScreen() {
        List<String> texts = ScreenDriver.launch(null).texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Inicio", "Buscar", "Perfil")));
    }

    /**
     * Recurses depth times before throwing, so the stack holds depth + 1 frames of fail, more than
     * the crash summary keeps.
     */
    private static void fail(int depth) {
        if (depth > 0) {
            fail(depth - 1);
        }
        throw new IllegalStateException("outer", new IllegalArgumentException("inner cause"));
    }

    @Test
    public void uncaughtExceptionIsShownOnTheNextStart() throws Exception {
        // Saved first because the launch replaces the default handler, and later tests must not
        // inherit it.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Clearing the flag makes the next launch install the crash handler even if an earlier
        // test already did.
        CrashHandlerState.installed = false;
        ScreenDriver.launch(null);
        try {
            // The exception escapes on its own thread, so the default handler receives it rather
            // than JUnit. join waits until the handler has run.
            Thread thread = new Thread(() -> fail(10));
            thread.start();
            thread.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // On the next start, text 2 is a summary of exactly 8 lines: the exception, its cause,
        // then 6 stack lines, the last of them still inside fail.
        List<String> texts = ScreenDriver.launch(null).texts();
        assertEquals("Streamora se cerró por un error", texts.get(0));
        String[] summary = texts.get(2).split("\n");
        assertEquals("java.lang.IllegalStateException: outer", summary[0]);
        assertEquals("Caused by: java.lang.IllegalArgumentException: inner cause", summary[1]);
        assertEquals(8, summary.length);
        assertTrue(summary[7], summary[7].startsWith("at unnamed.MobileActivityTest.fail("));

        // A stored trace made only of spaces counts as blank, so no crash screen appears.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("crash_log", 0);
        prefs.edit().putString("trace", "  ").commit();
        assertFalse(ScreenDriver.launch(null).texts().contains("Streamora se cerró por un error"));
    }

    @Test
    public void deepLinkTokenAtLaunchAndOnNewIntent() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-portal.example/vincular#" + CODE));
        ScreenDriver driver = ScreenDriver.launch(link);
        MobileActivity activity = (MobileActivity) driver.activity();
        // The screen hands the token on to the guest recovery, which links that guest and consumes it.
        assertTrue(driver.texts().contains(CODE));
        assertEquals(CODE, CloudSyncManager.INSTANCE.getGuestPreferences(activity, "").load().token);
        assertNull(activity.intentData.getValue());

        // Writing port 443 explicitly is still the default https port, so this token is accepted
        // and held in intentData. A path other than vincular clears intentData to null.
        String other = CODE.replace('a', 'Z');
        driver.controller().newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app-portal.example:443/vincular#" + other)));
        assertEquals(other, activity.intentData.getValue());

        driver.controller().newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app-portal.example/otra#" + CODE)));
        assertNull(activity.intentData.getValue());
    }

    @Test
    public void deepLinkRulesRejectOtherLinks() {
        // Each rejected link breaks one rule: plain http, another port, a query string, user info,
        // a token one character short, a stray character, or no fragment at all.
        String base = "https://app-portal.example/vincular";
        assertEquals(CODE, DeepLinkParser.deepLinkToken(Uri.parse(base + "#" + CODE)));
        for (String link : new String[] {
                "http://app-portal.example/vincular#" + CODE,
                "https://app-portal.example:8443/vincular#" + CODE,
                base + "?x=1#" + CODE,
                "https://user@app-portal.example/vincular#" + CODE,
                base + "#" + CODE.substring(1),
                base + "#" + CODE.substring(1) + "!",
                base }) {
            assertNull(link, DeepLinkParser.deepLinkToken(Uri.parse(link)));
        }
    }
}
