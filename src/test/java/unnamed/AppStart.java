/*
 * Runs the app once under Robolectric, driven by system properties, and prints the screen's texts
 * after launch and after every step. start.crash stores a crash record before launch, start.link
 * opens the app through an ACTION_VIEW intent, start.tv starts RemoteTv next to it, and
 * start.steps holds the steps. Each step maps to one ScreenDriver call, and its printed heading
 * records whether that call found its target.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start (see ./start): launches MobileActivity under Robolectric, prints the screen, then
 * applies each step and prints the screen again. Steps: tap:TEXT, type:FIELD=TEXT, back, home,
 * close, wait. With start.tv, the TV stand-in (RemoteTv) runs beside it, signed in as the try account.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppStart {
    @Test
    public void start() throws Exception {
        String crash = System.getProperty("start.crash", "");
        if (!crash.isEmpty()) {
            Context context = RuntimeEnvironment.getApplication();
            // Literal \n and \t escapes become real newlines and tabs, so a multi-line trace can
            // be passed in one property; it lands in crash_log for the app to find at launch.
            context.getSharedPreferences("crash_log", 0).edit().putString("trace", crash.replace("\\n", "\n").replace("\\t", "\t"))
                    .putString("version", "1.0").putLong("at", System.currentTimeMillis()).commit();
        }
        String link = System.getProperty("start.link", "");
        Intent intent = null;
        if (!link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        ScreenDriver driver = ScreenDriver.launch(intent);
        if (Boolean.getBoolean("start.tv")) {
            RemoteTv.start("lucia@example.org", "luna1234");
            // settle lets the app pick up the TV before the first print.
            driver.settle();
        }
        print("inicio", driver.texts());
        String steps = System.getProperty("start.steps", "");
        // Steps are split on the unit separator, so a step's text may hold spaces, commas, colons
        // or "="; an empty property gives no steps instead of one empty step.
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\u001f")) {
            boolean done = true;
            if (step.startsWith("tap:")) {
                done = driver.tap(step.substring(4));
            } else if (step.startsWith("type:") && step.contains("=")) {
                // Only the first "=" splits the field name from the text, so the typed text may
                // contain "=".
                int eq = step.indexOf('=');
                done = driver.type(step.substring(5, eq), step.substring(eq + 1));
            } else if (step.equals("back")) {
                driver.back();
            } else if (step.equals("home")) {
                driver.home();
            } else if (step.equals("close")) {
                driver.close();
            } else if (step.equals("wait")) {
                driver.pass(java.time.Duration.ofMinutes(1));
            } else {
                // An unknown step, like a tap or type that finds nothing, only marks its heading;
                // the remaining steps still run.
                done = false;
            }
            print(step + (done ? "" : "  (no encontrado)"), driver.texts());
        }
    }

    private static void print(String title, List<String> texts) {
        StringBuilder out = new StringBuilder("== ").append(title).append('\n');
        for (String text : texts) {
            // Continuation lines of a multi-line text are indented so they stay under their
            // heading.
            out.append("  ").append(text.replace("\n", "\n  ")).append('\n');
        }
        System.out.print(out);
        System.out.flush();
    }
}
