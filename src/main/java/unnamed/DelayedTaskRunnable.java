/*
 * A Runnable that, when run, hands wrappedTask to executor. task and delay serve only toString,
 * which names the task and its delay.
 */
package unnamed;

public final class DelayedTaskRunnable implements Runnable
{
    public final an0 executor;

    public final yy4 wrappedTask;

    public final ov0 task;

    public final long delay;

    public DelayedTaskRunnable( an0 executor, yy4 wrappedTask, ov0 task, long delay )
    {
        this.executor = executor;
        this.wrappedTask = wrappedTask;
        this.task = task;
        this.delay = delay;
    }

    @Override
    public final void run()
    {
        this.executor.execute( this.wrappedTask );
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder().append( this.task.toString() )
                .append( "(scheduled in SynchronizationContext with delay of " );
        // pd1.h receives the delay and the closing parenthesis together with the builder to finish
        // the text.
        return pd1.h( this.delay, ")", builder );
    }
}
