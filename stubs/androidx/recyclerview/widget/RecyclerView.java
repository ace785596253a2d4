/* Stand-in (compile only): AndroidX RecyclerView as TypedHolder removes a child from it; no job runs it. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public Object w;

    public RecyclerView(Context context) {
        super(context);
    }

    /** getChildViewHolderInt. */
    public static Object F(View child) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
