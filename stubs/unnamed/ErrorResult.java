/* Stand-in: kotlin.Result's failure box under the name the app's compiled code uses (also f74). */
package unnamed;

public class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
