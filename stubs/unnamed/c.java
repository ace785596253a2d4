/* Stand-in: the alignment lambda Arrangement.spacedBy takes, under a second name (see CoroutineErrors). */
package unnamed;

public final class c extends CoroutineErrors {
    public c(byte kind) {
        super(kind);
    }

    /** A when without a matching branch (see noBranchMatched). */
    public static void a() {
        noBranchMatched();
    }
}
