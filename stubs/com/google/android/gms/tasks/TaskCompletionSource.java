/* Stand-in for Play services' TaskCompletionSource: a task that its owner completes (MultiTask's library part). */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.finish(result, null);
    }
}
