/*
 * Stand-in for VolleyPlus's com.android.volley.DefaultRetryPolicy: the timeout of each attempt,
 * how many times a timed-out request is tried again, and the backoff: each retry's timeout grows
 * by timeout * multiplier (30000 ms with multiplier 1.0 gives 30000, then 60000).
 */
package com.android.volley;

public class DefaultRetryPolicy {

    public static final int DEFAULT_TIMEOUT_MS = 2500;
    public static final int DEFAULT_MAX_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    private int mCurrentTimeoutMs;
    private int mCurrentRetryCount;
    private final int mMaxNumRetries;
    private final float mBackoffMultiplier;

    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mCurrentTimeoutMs = initialTimeoutMs;
        mMaxNumRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
    }

    /** The timeout, in ms, for the next attempt (used for both connecting and reading). */
    public int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    /** Counts one retry and grows the timeout; false when no retry is left. */
    public boolean retry() {
        if (mCurrentRetryCount >= mMaxNumRetries) {
            return false;
        }
        mCurrentRetryCount++;
        mCurrentTimeoutMs += (int) (mCurrentTimeoutMs * mBackoffMultiplier);
        return true;
    }
}
