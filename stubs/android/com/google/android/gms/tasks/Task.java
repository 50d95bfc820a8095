/*
 * Stand-in for Play services' com.google.android.gms.tasks.Task: a result that comes later.
 * Success listeners are called on the main looper, once, whether they were added before or after
 * the result came. A listener added with an Activity is dropped when that activity stops.
 * Tasks are made and completed through TaskCompletionSource.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<OnSuccessListener<? super TResult>> mListeners =
            new ArrayList<OnSuccessListener<? super TResult>>();
    private boolean mComplete;
    private TResult mResult;
    private Exception mException;

    Task() {
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        boolean succeeded;
        synchronized (this) {
            succeeded = mComplete && mException == null;
            if (!mComplete) {
                mListeners.add(listener);
            }
        }
        if (succeeded) {
            post(listener);
        }
        return this;
    }

    public Task<TResult> addOnSuccessListener(final Activity activity, final OnSuccessListener<? super TResult> listener) {
        final Application application = activity.getApplication();
        final boolean[] dropped = new boolean[1];
        final Application.ActivityLifecycleCallbacks watcher = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    dropped[0] = true;
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        };
        if (application != null) {
            application.registerActivityLifecycleCallbacks(watcher);
        }
        return addOnSuccessListener(new OnSuccessListener<TResult>() {
            @Override
            public void onSuccess(TResult result) {
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(watcher);
                }
                if (!dropped[0]) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    void complete(TResult result, Exception exception) {
        List<OnSuccessListener<? super TResult>> listeners;
        synchronized (this) {
            if (mComplete) {
                throw new IllegalStateException("Task is already complete");
            }
            mComplete = true;
            mResult = result;
            mException = exception;
            listeners = new ArrayList<OnSuccessListener<? super TResult>>(mListeners);
            mListeners.clear();
        }
        if (exception == null) {
            for (OnSuccessListener<? super TResult> listener : listeners) {
                post(listener);
            }
        }
    }

    private void post(final OnSuccessListener<? super TResult> listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                TResult result;
                synchronized (Task.this) {
                    result = mResult;
                }
                listener.onSuccess(result);
            }
        });
    }
}
