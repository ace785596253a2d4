/* Stand-in for AndroidX's EdgeToEdge.enable: content under transparent system bars. */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public final class WindowSetup {
    private WindowSetup() {
    }

    public static void enableEdgeToEdge(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Unlike AndroidX's EdgeToEdge.enable, this stub does not choose light or dark bar icons
        // from the theme.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
