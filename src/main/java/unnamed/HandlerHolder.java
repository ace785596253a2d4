/*
 * Mutable holder pairing an Android Handler with a z31 listener.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public z31 listener;
}
