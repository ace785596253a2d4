/* Stand-in: Compose's view-hosted PrefetchScheduler under the name the app uses. */
package unnamed;

import android.view.View;

public final class zb implements tw3 {
    public final View view;

    public zb(View view) {
        this.view = view;
    }
}
