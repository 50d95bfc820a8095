/*
 * Stand-in for the Facebook SDK's com.facebook.AccessTokenTracker: told, on the main looper, each
 * time the current AccessToken changes. It starts tracking when made; making one needs no
 * initialised SDK and never throws. A tracker is held weakly, so it lives as long as its owner.
 */
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AccessTokenTracker {

    private static final List<WeakReference<AccessTokenTracker>> TRACKERS =
            new ArrayList<WeakReference<AccessTokenTracker>>();

    public AccessTokenTracker() {
        synchronized (TRACKERS) {
            TRACKERS.add(new WeakReference<AccessTokenTracker>(this));
        }
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    static void notifyAll(final AccessToken oldToken, final AccessToken newToken) {
        final List<AccessTokenTracker> trackers = new ArrayList<AccessTokenTracker>();
        synchronized (TRACKERS) {
            for (Iterator<WeakReference<AccessTokenTracker>> it = TRACKERS.iterator(); it.hasNext(); ) {
                AccessTokenTracker tracker = it.next().get();
                if (tracker == null) {
                    it.remove();
                } else {
                    trackers.add(tracker);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (AccessTokenTracker tracker : trackers) {
                    tracker.onCurrentAccessTokenChanged(oldToken, newToken);
                }
            }
        });
    }
}
