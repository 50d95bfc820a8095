/*
 * Stand-in for the Facebook SDK's com.facebook.login.LoginManager, with no Facebook app or server
 * behind it. Login asks a login host for the result: the LoginButton calls
 * startActivityForResult(new Intent(ACTION_LOGIN), REQUEST_CODE = 64206), the Intent carrying the
 * requested read permissions as the String ArrayList extra "fb_permissions". Whoever plays the host
 * (a test, or an app registered for that action) answers with RESULT_OK and an Intent whose
 * extras are:
 *
 *   fb_access_token    String, required: the token
 *   fb_user_id         String, required: the Facebook user id (also the Graph /me "id")
 *   fb_application_id  String (default: the manifest's com.facebook.sdk.ApplicationId, or null)
 *   fb_expires_at      long, ms since the epoch (default: 60 days from now)
 *   fb_first_name, fb_last_name, fb_email   Strings: the profile Graph /me answers with
 *   fb_error           String: when present, the login failed with this message (onError)
 *
 * A result that is not RESULT_OK, carries no Intent, or lacks the token or user id is a cancel
 * (onCancel). On success the token becomes the current AccessToken and onSuccess gets it.
 * logOut() clears the current token. When no activity answers ACTION_LOGIN, the callback gets
 * onError instead of the app crashing.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.login.HOST_LOGIN";
    public static final int REQUEST_CODE = 64206;

    public static final String EXTRA_PERMISSIONS = "fb_permissions";
    public static final String EXTRA_ACCESS_TOKEN = "fb_access_token";
    public static final String EXTRA_USER_ID = "fb_user_id";
    public static final String EXTRA_APPLICATION_ID = "fb_application_id";
    public static final String EXTRA_EXPIRES_AT = "fb_expires_at";
    public static final String EXTRA_FIRST_NAME = "fb_first_name";
    public static final String EXTRA_LAST_NAME = "fb_last_name";
    public static final String EXTRA_EMAIL = "fb_email";
    public static final String EXTRA_ERROR = "fb_error";

    private static final long DEFAULT_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;
    private static final LoginManager INSTANCE = new LoginManager();

    /** Held weakly: the activity's CallbackManager holds it for as long as the activity lives. */
    private WeakReference<FacebookCallback<LoginResult>> mCallback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Asks the login host for a login; the result comes back through the CallbackManager. With no
     * host installed, the last registered callback gets onError.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS,
                new ArrayList<String>(permissions == null ? new ArrayList<String>() : permissions));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            FacebookCallback<LoginResult> callback = mCallback == null ? null : mCallback.get();
            if (callback != null) {
                callback.onError(new FacebookException("No Facebook login host on this device"));
            }
        }
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, use CallbackManager.Factory.create()");
        }
        mCallback = new WeakReference<FacebookCallback<LoginResult>>(callback);
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                deliver(resultCode, data, callback);
                return true;
            }
        });
    }

    private void deliver(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (callback == null) {
            return;
        }
        if (data != null && data.getStringExtra(EXTRA_ERROR) != null) {
            callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            return;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
        String userId = data == null ? null : data.getStringExtra(EXTRA_USER_ID);
        if (resultCode != Activity.RESULT_OK || token == null || userId == null) {
            callback.onCancel();
            return;
        }
        JSONObject profile = new JSONObject();
        try {
            profile.put("id", userId);
            putIfPresent(profile, "first_name", data.getStringExtra(EXTRA_FIRST_NAME));
            putIfPresent(profile, "last_name", data.getStringExtra(EXTRA_LAST_NAME));
            putIfPresent(profile, "email", data.getStringExtra(EXTRA_EMAIL));
        } catch (JSONException e) {
            callback.onError(new FacebookException(e.getMessage()));
            return;
        }
        String applicationId = data.getStringExtra(EXTRA_APPLICATION_ID);
        long expiresAt = data.getLongExtra(EXTRA_EXPIRES_AT, System.currentTimeMillis() + DEFAULT_LIFETIME_MS);
        AccessToken accessToken = new AccessToken(token,
                applicationId != null ? applicationId : FacebookSdk.getApplicationId(),
                userId, new Date(expiresAt), profile);
        AccessToken.setCurrentAccessToken(accessToken);
        callback.onSuccess(new LoginResult(accessToken));
    }

    private static void putIfPresent(JSONObject object, String name, String value) throws JSONException {
        if (value != null) {
            object.put(name, value);
        }
    }
}
