/*
 * Continuation frame for a suspending function: it keeps the resume result, the state label and a
 * channel iterator across suspensions. On resume it records the result and hands itself back to
 * the owner's run method, which goes on from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
    /**
     * Kept on the frame so the iterator survives a suspension.
     */
    public ChannelIterator flow;
    public Object result;
    public int state;
    public final SuspendFunction owner;

    public SuspendContinuation(final SuspendFunction owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // High bit tells the owner that it is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
