/*
 * Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount: the
 * signed-in Google account, as the sign-in host described it (see GoogleSignInHost).
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Keeps only the id, ID token, display name, email, photo Uri and expiry the sign-in host passed;
 * unlike Play services, it has no given-name or family-name getters.
 */
public class GoogleSignInAccount {

    private final String mId;
    private final String mIdToken;
    private final String mDisplayName;
    private final String mEmail;
    private final Uri mPhotoUrl;
    private final long mExpirationTimeSecs;

    GoogleSignInAccount(String id, String idToken, String displayName, String email, Uri photoUrl,
                        long expirationTimeSecs) {
        mId = id;
        mIdToken = idToken;
        mDisplayName = displayName;
        mEmail = email;
        mPhotoUrl = photoUrl;
        mExpirationTimeSecs = expirationTimeSecs;
    }

    public String getId() {
        return mId;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getEmail() {
        return mEmail;
    }

    public Uri getPhotoUrl() {
        return mPhotoUrl;
    }

    public long getExpirationTimeSecs() {
        return mExpirationTimeSecs;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{id=" + mId + ", email=" + mEmail + "}";
    }
}
