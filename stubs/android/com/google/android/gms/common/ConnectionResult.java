/*
 * Stand-in for Play services' com.google.android.gms.common.ConnectionResult: why a
 * GoogleApiClient could not connect (an error code and a message).
 */
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;

    private final int mErrorCode;
    private final String mErrorMessage;

    public ConnectionResult(int errorCode, String errorMessage) {
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + mErrorCode + ", message=" + mErrorMessage + "}";
    }
}
