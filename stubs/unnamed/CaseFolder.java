/* Stand-in (compile only): re2j's simple case folding; no job runs it. */
package unnamed;

public final class CaseFolder {
    private CaseFolder() {
    }

    public static int fold(int codePoint) {
        throw new UnsupportedOperationException();
    }
}
