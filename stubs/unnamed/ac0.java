/* Stand-in (compile only): Okio's checkOffsetAndCount under the compiled name m24 calls; no job runs it. */
package unnamed;

public final class ac0 {
    private ac0() {
    }

    public static void o(long size, long offset, long count) {
    }
}
