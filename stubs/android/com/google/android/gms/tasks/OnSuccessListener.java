/*
 * Stand-in for Play services' com.google.android.gms.tasks.OnSuccessListener: called with the
 * result of a Task that succeeded, on the main thread.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
