/*
 * Stand-in for the Facebook SDK's com.facebook.LoginStatusCallback: the outcome of a login status
 * check.
 */
package com.facebook;

public interface LoginStatusCallback {
    void onCompleted(AccessToken accessToken);

    void onFailure();

    void onError(Exception exception);
}
