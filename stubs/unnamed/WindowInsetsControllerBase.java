/* Stand-in for AndroidX's WindowInsetsControllerCompat.Impl (called members only). */
package unnamed;

import android.view.Window;

public abstract class WindowInsetsControllerBase {
    public final Window window;
    public final DecorViewWrapper decor;

    protected WindowInsetsControllerBase(Window window, DecorViewWrapper decor) {
        this.window = window;
        this.decor = decor;
    }

    public abstract void setAppearanceLightStatusBars(boolean light);

    public abstract void hideSystemBars();

    public abstract void showTransientBarsBySwipe();
}
