package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.sylenor.mobile.MobileActivity;
import com.sylenor.mobile.MobilePlayerActivity;

/**
 * Drives the app as the start and the tests do: starts the stand-in catalog service, launches
 * MobileActivity, reads the texts on the screen and acts on them. Activities the app starts
 * itself are followed.
 */
public final class ScreenDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    private ScreenDriver() {
    }

    public static ScreenDriver launch(Intent intent) {
        if (System.getProperty(CatalogService.ENDPOINT) == null) {
            CatalogService.startLocal();
        }
        ScreenDriver driver = new ScreenDriver();
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN);
        }
        driver.stack.add(Robolectric.buildActivity(MobileActivity.class, intent).setup());
        driver.settle();
        return driver;
    }

    public Activity activity() {
        return stack.get(stack.size() - 1).get();
    }

    public ActivityController<? extends Activity> controller() {
        return stack.get(stack.size() - 1);
    }

    private ComposeHost host() {
        return ComposeHost.of(activity());
    }

    public List<String> texts() {
        ComposeHost host = host();
        return host == null ? new ArrayList<>() : host.texts();
    }

    public boolean tap(String text) {
        boolean done = host().tap(text);
        settle();
        return done;
    }

    public boolean type(String hint, String text) {
        boolean done = host().type(hint, text);
        settle();
        return done;
    }

    public void back() {
        activity().onBackPressed();
        settle();
    }

    /**
     * The Home button: the top activity hears the user leave. As the system does, it goes into
     * picture-in-picture when it entered it itself or its params ask for that on leaving (the
     * player's, from API 31), and is paused there; any other stops.
     */
    public void home() {
        Activity top = activity();
        controller().userLeaving();
        if (top.isInPictureInPictureMode() || top instanceof MobilePlayerActivity
                && ((MobilePlayerActivity) top).buildPipParams().isAutoEnterEnabled()) {
            top.onPictureInPictureModeChanged(true, top.getResources().getConfiguration());
            controller().pause();
        } else {
            controller().pause().stop();
        }
        settle();
    }

    /** Closes the picture-in-picture window: the activity in it stops. */
    public void close() {
        controller().stop();
        settle();
    }

    /** Lets time pass on the app's clock: the main looper runs what falls due meanwhile; then settles. */
    public void pass(java.time.Duration time) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    private boolean busy() {
        ComposeHost host = host();
        return host != null && host.effectsRunning.get() > 0;
    }

    /** Runs the main looper until the screen stops changing (background work included). */
    public void settle() {
        long deadline = System.currentTimeMillis() + 15000;
        List<String> last = null;
        int stable = 0;
        while (System.currentTimeMillis() < deadline && (stable < 4 || busy())) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            follow();
            List<String> now = texts();
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void follow() {
        Activity top = activity();
        if (top.isFinishing() && stack.size() > 1) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            return;
        }
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null && started.getComponent() != null) {
            try {
                Class<? extends Activity> type =
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                stack.add(Robolectric.buildActivity(type, started).setup());
            } catch (ClassNotFoundException e) {
                // An activity this build does not hold yet stays a recorded start.
            }
        }
    }
}
