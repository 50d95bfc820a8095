/*
 * Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource: makes a Task and
 * completes it, once, with a result or an exception.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> mTask = new Task<TResult>();

    public Task<TResult> getTask() {
        return mTask;
    }

    public void setResult(TResult result) {
        mTask.complete(result, null);
    }

    public void setException(Exception exception) {
        mTask.complete(null, exception);
    }
}
