/* Stand-in: Kotlin's SuspendLambda (a suspend lambda's state machine) under its compiled name. */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ly4 extends SuspendLambda implements oj0 {
    public ly4(int arity, oj0 completion) {
        super(arity, completion);
    }

    public abstract oj0 create(Object value, oj0 completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<Object> target = (Continuation<Object>) completion;
        return (Continuation) create(value, target instanceof oj0 ? (oj0) target : new oj0() {
            public CoroutineContext getContext() {
                return target.getContext();
            }

            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        });
    }
}
