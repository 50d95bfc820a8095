/*
 * Stand-in for Play services' com.google.android.gms.common.ConnectionResult: why a
 * GoogleApiClient could not connect (its message).
 */
package com.google.android.gms.common;

public class ConnectionResult {

    private String mErrorMessage;

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
