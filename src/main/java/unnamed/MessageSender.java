/*
 * Thin wrapper over an Android Handler that wraps each obtained Message in a gz4 taken from a
 * static pool shared by all instances. Posting, sending and removal go straight to the Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageSender {
    /**
     * Shared by every MessageSender; 50 is only the initial capacity, not a limit.
     */
    public static final ArrayList pool = new ArrayList(50);
    public final Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    public static gz4 obtain() {
        ArrayList list = MessageSender.pool;
        // Locking the pool list means two threads never remove the same gz4; the most recently
        // added one is reused first, and a new one is made when the pool is empty.
        synchronized (list) {
            return (gz4) (list.isEmpty()
                    ? new gz4()
                    : list.remove(list.size() - 1));
        }
    }

    public final gz4 obtainMessage(int what) {
        gz4 msg = obtain();
        msg.a = this.handler.obtainMessage(what);
        return msg;
    }

    public final gz4 obtainMessage(int what, int arg1, int arg2) {
        gz4 msg = obtain();
        msg.a = this.handler.obtainMessage(what, arg1, arg2);
        return msg;
    }

    public final gz4 obtainMessage(int what, Object obj) {
        gz4 msg = obtain();
        msg.a = this.handler.obtainMessage(what, obj);
        return msg;
    }

    public final void post(Runnable r) {
        this.handler.post(r);
    }

    public final void removeAll() {
        // A null token makes the Handler drop every pending callback and message it holds.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void removeMessages(int what) {
        // si4.y receives whether what is nonzero before any messages are removed.
        si4.y((what != 0));
        this.handler.removeMessages(what);
    }

    public final void sendEmptyMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }
}
