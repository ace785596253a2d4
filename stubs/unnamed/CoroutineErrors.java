/*
 * Stand-in: Kotlin's precondition helpers (error, check, require, when exhaustion); an instance is
 * a merged lambda of the app's code (kind 7: the alignment Arrangement.spacedBy takes).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class CoroutineErrors {
    public final byte kind;

    public CoroutineErrors(byte kind) {
        this.kind = kind;
    }

    /** require(false) under another name: hands on to fail. */
    public static void check(String message) {
        fail(message);
    }

    /** error(message): throws IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** error under another name: hands on to it. */
    public static void raise(String message) {
        error(message);
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** require(false): throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error under another name. */
    public static void o(String message) {
        error(message);
    }

    /** require(false) under another name: hands on to fail. */
    public static void warn(String message) {
        fail(message);
    }
}
