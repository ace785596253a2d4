/*
 * On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * CatalogApi.fetchHomeCatalog again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogApi this$0;

    public SuspendResultContinuation(CatalogApi catalogApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = catalogApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchHomeCatalog(this);
    }
}
