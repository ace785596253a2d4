/* Stand-in for AndroidX's picture-in-picture helper: enters picture-in-picture with the given params. */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;

public final class PictureInPictureCompat {
    private PictureInPictureCompat() {
    }

    public static boolean enterPictureInPictureMode(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}
