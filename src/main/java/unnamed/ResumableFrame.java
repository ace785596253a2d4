/*
 * Wraps a Kotlin Continuation and resumes it with the state converted by DownloadUtilsKt.K, either
 * directly or through oy0.a after passing it through nt.z.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ResumableFrame extends d0 implements yk0 {
    public final Continuation continuation;

    public ResumableFrame(Continuation continuation, nk0 context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isIntercepted() {
        return true;
    }

    @Override
    public final yk0 getCallerFrame() {
        // The wrapped continuation is returned as the caller frame only when it also implements
        // yk0; otherwise null.
        Continuation frame = this.continuation;
        if (frame instanceof yk0) {
            return (yk0) frame;
        }
        return null;
    }

    @Override
    public void resumeOnDispatcher(Object state) {
        oy0.a(nt.z(this.continuation), DownloadUtilsKt.K(state));
    }

    @Override
    public void resumeDirectly(Object state) {
        this.continuation.resumeWith(DownloadUtilsKt.K(state));
    }
}
