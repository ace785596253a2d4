/* Stand-in (compile only): a library helper TypedHolder's kind 24 makes on API 28 and up; no job runs it. */
package unnamed;

public class FastBuffer {
    public FastBuffer(byte kind) {
    }
}
