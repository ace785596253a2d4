/* Stand-in: Kotlin's ContinuationImpl (a suspend function's state machine) under its compiled name. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class pj0 extends ContinuationImpl implements oj0 {
    public pj0(Continuation<Object> completion) {
        super(completion);
    }
}
