/*
 * Stand-in for Play services' com.google.android.gms.tasks.Task: a result that comes later. Here
 * the only task (the push token's) is done when it is made; a success listener is called with its
 * result on the main looper, and never when the task failed.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {

    private final TResult mResult;

    /** A task done with this result, or failed when it is null. */
    public Task(TResult result) {
        mResult = result;
    }

    public Task<TResult> addOnSuccessListener(Activity activity, final OnSuccessListener<? super TResult> listener) {
        if (mResult != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(mResult);
                }
            });
        }
        return this;
    }
}
