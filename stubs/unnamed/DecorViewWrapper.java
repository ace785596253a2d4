/* Stand-in for AndroidX's SoftwareKeyboardControllerCompat: the decor view the controllers act on. */
package unnamed;

import android.view.View;

public final class DecorViewWrapper {
    public final View view;

    public DecorViewWrapper(View view) {
        this.view = view;
    }
}
