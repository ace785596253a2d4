/* Stand-in for Play services' Task, in process: completes once with a result or an exception, then runs its listeners. */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Imitates Play services' Task, except that isCanceled always gives false, though the library
 * reports canceled tasks, and getResult wraps a failure in a plain RuntimeException, not
 * RuntimeExecutionException.
 */
public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private List<Runnable> listeners = new ArrayList<>();

    /** TaskCompletionSource's part: the first completion wins. */
    void finish(TResult result, Exception exception) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = listeners;
            listeners = null;
        }
        waiting.forEach(Runnable::run);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public boolean isCanceled() {
        return false;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }
}
