/* Stand-in (compile only): RecyclerView's child bounds callback that TypedHolder implements; no job runs it. */
package unnamed;

import android.view.View;

public interface ViewAccess {
    View getChildAt(int index);

    int getParentStart();

    int getRemainingSpace();

    int getDecoratedTop(View view);

    int getDecoratedBottom(View view);
}
