/*
 * Stand-in for the Google sign-in host (the Google Play services app), which no machine here has.
 * getSignInIntent returns an Intent with the action ACTION_SIGN_IN and no target; whoever plays
 * the host (a test, or an app registered for that action) answers the activity result with an
 * Intent whose extras describe the account:
 *
 *   google_account_id           String, required: the account id; without it sign-in failed
 *   google_id_token             String
 *   google_display_name         String
 *   google_email                String
 *   google_photo_url            String (a URL; read as a Uri)
 *   google_expiration_time_secs long, seconds since the epoch (default: one hour from now)
 *
 * No Intent, or no google_account_id, means no success. A successful account becomes the one
 * GoogleSignIn.getLastSignedInAccount returns (kept in memory for the life of the process).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleSignInHost implements GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.HOST_SIGN_IN";

    public static final String EXTRA_ACCOUNT_ID = "google_account_id";
    public static final String EXTRA_ID_TOKEN = "google_id_token";
    public static final String EXTRA_DISPLAY_NAME = "google_display_name";
    public static final String EXTRA_EMAIL = "google_email";
    public static final String EXTRA_PHOTO_URL = "google_photo_url";
    public static final String EXTRA_EXPIRATION_TIME_SECS = "google_expiration_time_secs";

    public static final GoogleSignInApi API = new GoogleSignInHost();

    private GoogleSignInHost() {
    }

    @Override
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    @Override
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_ID);
        if (id == null || id.isEmpty()) {
            return new GoogleSignInResult(null);
        }
        String photo = data.getStringExtra(EXTRA_PHOTO_URL);
        long expiration = data.getLongExtra(EXTRA_EXPIRATION_TIME_SECS, System.currentTimeMillis() / 1000 + 3600);
        GoogleSignInAccount account = new GoogleSignInAccount(id,
                data.getStringExtra(EXTRA_ID_TOKEN),
                data.getStringExtra(EXTRA_DISPLAY_NAME),
                data.getStringExtra(EXTRA_EMAIL),
                photo == null ? null : Uri.parse(photo),
                expiration);
        GoogleSignIn.lastSignedInAccount = account;
        return new GoogleSignInResult(account);
    }
}
