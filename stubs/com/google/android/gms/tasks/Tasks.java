/* Stand-in for Play services' Tasks: completed tasks, and a task that completes when all given ones have. */
package com.google.android.gms.tasks;

import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.finish(result, null);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.finish(null, exception);
        return task;
    }

    /** Fails with the first failure among the tasks, once all are complete. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void> all = new Task<>();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.finish(null, null);
        }
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) {
                    Exception failure = null;
                    for (int i = tasks.length - 1; i >= 0; i--) {
                        failure = tasks[i].getException() != null ? tasks[i].getException() : failure;
                    }
                    all.finish(null, failure);
                }
            });
        }
        return all;
    }
}
