/* Stand-in: Compose's view-hosted PrefetchScheduler under its compiled name. */
package unnamed;

import android.view.View;

public final class zb implements tw3 {
    public final View view;

    public zb(View view) {
        this.view = view;
    }
}
