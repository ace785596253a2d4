/*
 * Runs once at class load to prepare coroutine stack-trace names. It builds a marker frame and
 * resolves two class names, each with a fixed fallback name.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugInfo {
    public static final int ZERO;

    static {
        Object recoveryName;
        Object canonicalName;
        ZERO = 0;
        // The marker frame takes its file and line from this initializer's own frame, and is named
        // after CoroutineFrameMarker under a _COROUTINE. prefix.
        Throwable marker = new Exception();
        String simpleName = CoroutineFrameMarker.class.getSimpleName();
        StackTraceElement stackTraceElement = marker.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable failure) {
            canonicalName = ResultKt.createFailure(failure);
        }
        // If getCanonicalName throws, the failure result is detected here and the known name is
        // used instead; the second lookup below works the same way.
        if (Results.exceptionOrNull(canonicalName) != null) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        try {
            recoveryName = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable failure) {
            recoveryName = ResultKt.createFailure(failure);
        }
        if (Results.exceptionOrNull(recoveryName) != null) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
