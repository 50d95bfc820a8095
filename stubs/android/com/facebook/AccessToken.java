/*
 * Stand-in for the Facebook SDK's com.facebook.AccessToken: a Facebook login token, as the login
 * host handed it over (see com.facebook.login.LoginManager). Besides the token fields it keeps the
 * profile the host gave (first_name, last_name, email, id), which GraphRequest.newMeRequest
 * answers from. The current token is kept in memory only; setting it tells every
 * AccessTokenTracker.
 */
package com.facebook;

import org.json.JSONObject;

import java.util.Date;

public final class AccessToken {

    private static AccessToken sCurrent;

    private final String mApplicationId;
    private final String mUserId;
    private final Date mExpires;
    final JSONObject profile;

    public AccessToken(String accessToken, String applicationId, String userId, Date expirationTime,
                       JSONObject hostProfile) {
        mApplicationId = applicationId;
        mUserId = userId;
        mExpires = expirationTime;
        profile = hostProfile == null ? new JSONObject() : hostProfile;
    }

    public static AccessToken getCurrentAccessToken() {
        synchronized (AccessToken.class) {
            return sCurrent;
        }
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        AccessToken old;
        synchronized (AccessToken.class) {
            old = sCurrent;
            sCurrent = accessToken;
        }
        if (old != accessToken) {
            AccessTokenTracker.notifyAll(old, accessToken);
        }
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean isExpired() {
        return mExpires != null && new Date().after(mExpires);
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED userId:" + mUserId + " expires:" + mExpires + "}";
    }
}
