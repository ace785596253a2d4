/* Stand-in (compile only): RecyclerView's LayoutParams (margins and decoration insets); no job runs it. */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
