/* Stand-in for AndroidX's WindowInsetsControllerCompat.Impl26: system UI visibility flags. */
package unnamed;

import android.view.View;
import android.view.Window;

public class InsetsControllerApi26 extends WindowInsetsControllerBase {
    public InsetsControllerApi26(Window window, DecorViewWrapper decor, byte kind) {
        super(window, decor);
    }

    private void setFlag(int flag, boolean on) {
        View view = decor.view;
        int visibility = view.getSystemUiVisibility();
        view.setSystemUiVisibility(on ? visibility | flag : visibility & ~flag);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void hideSystemBars() {
        setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
    }

    @Override
    public void showTransientBarsBySwipe() {
        // Only the sticky flag is set here; AndroidX also clears SYSTEM_UI_FLAG_IMMERSIVE for this
        // behavior.
        setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
    }
}
