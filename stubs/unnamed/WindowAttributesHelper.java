/*
 * Stand-in for an AndroidX window helper called on API 28 and later, before the content is set:
 * lets the window's content reach into the display cutout on the short edges (the API 28 setting).
 */
package unnamed;

import android.view.WindowManager;

public final class WindowAttributesHelper {
    private WindowAttributesHelper() {
    }

    public static void apply(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
