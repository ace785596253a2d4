/* Stand-in: Compose's Clipboard under the name the app uses: the platform clipboard of the host's context. */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class u80 {
    public final Context context;

    public u80(Context context) {
        this.context = context;
    }

    public void setText(String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }
}
