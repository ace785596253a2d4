/* Stand-in (compile only): RecyclerView's layout manager as TypedHolder reads it; no job runs it. */
package unnamed;

import android.view.View;

public abstract class Layout {
    public int height;

    public abstract int paddingTop();

    public abstract int paddingBottom();

    public abstract View childAt(int index);
}
