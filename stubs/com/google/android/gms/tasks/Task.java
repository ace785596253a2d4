/* Stand-in for Play services' Task: here only a finished task holding its result. */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract TResult getResult();
}
