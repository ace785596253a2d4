/*
 * Stand-in for AndroidX's ComponentActivity, the activity base the app extends. Back presses go to
 * the newest enabled back handler that a composition registered, else to the platform.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class BaseActivity extends Activity {
    private final List<BackCallback> backCallbacks = new ArrayList<>();

    /** A back handler registered by a composition; enabled follows the latest composition. */
    public static final class BackCallback {
        public boolean enabled;
        public Function0<?> onBack;
    }

    public final void addBackCallback(BackCallback callback) {
        backCallbacks.add(callback);
    }

    public final void removeBackCallback(BackCallback callback) {
        backCallbacks.remove(callback);
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }
}
