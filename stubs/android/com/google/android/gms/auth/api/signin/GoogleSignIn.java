/*
 * Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignIn: the account of
 * the last successful sign-in in this process (see GoogleSignInHost), or null.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {

    static volatile GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }
}
