/* Stand-in: kotlin.Result's failure box under its compiled name (see ErrorResult). */
package unnamed;

public final class f74 extends ErrorResult {
    public f74(Throwable exception) {
        super(exception);
    }
}
