/* Stand-in (compile only): the EmojiCompat init callback that sets a load-state flag; no job runs it. */
package unnamed;

public class LockRequest {
    public LockRequest(Object state, Object owner) {
    }
}
