/*
 * Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser: a signed-in user. No user
 * is ever signed in here (FirebaseAuth.getCurrentUser() is null), so none is ever made.
 */
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract Uri getPhotoUrl();
}
