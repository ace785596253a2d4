/* Stand-in (compile only): EmojiCompat's instance (load state, lock, status, waiting callbacks, main handler); no job runs it. */
package unnamed;

import android.os.Handler;

import java.util.List;

public class LockState {
    public Object lock;
    public int status;
    public List<Object> callbacks;
    public Handler handler;

    public static LockState getInstance() {
        throw new UnsupportedOperationException();
    }

    public int loadState() {
        throw new UnsupportedOperationException();
    }
}
