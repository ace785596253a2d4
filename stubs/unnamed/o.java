/* Stand-in (compile only): an app UI job that CatalogFetcher's stage 0 launches; its body is not known yet. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class o implements Function2 {
    public final Object arg0;
    public final Object arg1;
    public final Continuation continuation;
    public final byte kind;

    public o(iz arg0, us arg1, Continuation continuation, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("o(" + kind + ") is not written yet");
    }
}
