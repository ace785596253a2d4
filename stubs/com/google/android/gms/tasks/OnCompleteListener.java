/* Stand-in for Play services' OnCompleteListener (what kotlinx.coroutines.tasks.await listens with). */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
