/*
 * Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInApi: the Intent
 * that starts sign-in, and the reading of its answer. GoogleSignInHost implements it.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface GoogleSignInApi {

    Intent getSignInIntent(GoogleApiClient client);

    /** Never null; isSuccess() is false when the Intent holds no account. */
    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
