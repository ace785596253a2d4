/* Stand-in (compile only): a library helper TypedHolder's kind 24 makes below API 28, and its EMPTY_STATE; no job runs it. */
package unnamed;

public class SimpleCache {
    public SimpleCache(byte kind) {
    }
}
