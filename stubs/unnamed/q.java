/* Stand-in (compile only): an app UI job that CatalogFetcher's stage 0 launches; its body is not known yet. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class q implements Function2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Continuation continuation;
    public final byte kind;

    public q(iz arg0, sd3 arg1, CopyText arg2, Continuation continuation, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("q(" + kind + ") is not written yet");
    }
}
