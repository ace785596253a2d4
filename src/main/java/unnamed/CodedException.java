/*
 * An exception that carries a message, a cause and an integer error code.
 */
package unnamed;

public final class CodedException extends BaseException {
    public CodedException(String message, Exception cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
