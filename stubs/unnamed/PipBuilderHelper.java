/*
 * Stand-in for an AndroidX helper that takes the picture-in-picture params builder once API 31
 * settings are on it (auto-enter). What more it sets is not known; here it hands the builder back.
 */
package unnamed;

import android.app.PictureInPictureParams;

public final class PipBuilderHelper {
    private PipBuilderHelper() {
    }

    public static PictureInPictureParams.Builder apply(PictureInPictureParams.Builder builder) {
        return builder;
    }
}
