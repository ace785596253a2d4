/* Stand-in for AndroidX's WindowInsetsControllerCompat.Impl30: the platform insets controller. */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.Window;

public class InsetsControllerApi30 extends WindowInsetsControllerBase {
    public InsetsControllerApi30(Window window, DecorViewWrapper decor, byte kind) {
        super(window, decor);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        // AndroidX also sets the decor view's light status bar flag; this stub does not.
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void hideSystemBars() {
        window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void showTransientBarsBySwipe() {
        window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
