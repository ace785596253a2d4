/* Stand-in (compile only): EmojiCompat's posted notification of its init callbacks; no job runs it. */
package unnamed;

import java.util.List;

public class ListNotifier implements Runnable {
    public ListNotifier(List<?> callbacks, int status, Throwable error) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
