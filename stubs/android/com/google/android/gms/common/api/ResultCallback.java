/*
 * Stand-in for Play services' com.google.android.gms.common.api.ResultCallback: receives the
 * outcome of a PendingResult, on the main thread.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
