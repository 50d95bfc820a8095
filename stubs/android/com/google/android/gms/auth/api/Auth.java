/*
 * Stand-in for Play services' com.google.android.gms.auth.api.Auth: the Google sign-in API handle
 * for GoogleApiClient.Builder.addApi, and the sign-in calls (see GoogleSignInHost for how the
 * sign-in host is asked and what it must hand back).
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInHost;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<GoogleSignInOptions>("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = GoogleSignInHost.API;

    private Auth() {
    }
}
