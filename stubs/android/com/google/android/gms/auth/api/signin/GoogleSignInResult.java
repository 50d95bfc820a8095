/*
 * Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInResult: the
 * outcome of a sign-in; a success carries the account.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    private final GoogleSignInAccount mAccount;

    GoogleSignInResult(GoogleSignInAccount account) {
        mAccount = account;
    }

    public boolean isSuccess() {
        return mAccount != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return mAccount;
    }

    @Override
    public String toString() {
        return "GoogleSignInResult{success=" + isSuccess() + ", account=" + mAccount + "}";
    }
}
