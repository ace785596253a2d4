/* Stand-in (compile only) for Play services' OnSuccessListener, which AppDataHub implements. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
