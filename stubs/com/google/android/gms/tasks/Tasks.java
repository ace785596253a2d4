/* Stand-in for Play services' Tasks: a task already finished with a result. */
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>() {
            @Override
            public TResult getResult() {
                return result;
            }
        };
    }
}
