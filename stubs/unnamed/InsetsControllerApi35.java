/* Stand-in for AndroidX's WindowInsetsControllerCompat.Impl35. */
package unnamed;

import android.view.Window;

public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, DecorViewWrapper decor, byte kind) {
        super(window, decor, kind);
    }
}
