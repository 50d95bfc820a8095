/*
 * Stand-in for the Facebook SDK's com.facebook.GraphRequest, with no Graph server behind it:
 * newMeRequest answers /me from the profile the login host handed over with the token
 * (first_name, last_name, email, id; see com.facebook.login.LoginManager). The "fields" parameter,
 * when set, limits the answer to those names; id is always there (the token's user id). The
 * callback runs on the main looper. With no token the object is null and the response holds an
 * error.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    /** Receives the answer of a request that returns one JSON object. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken mAccessToken;
    private final GraphJSONObjectCallback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        mAccessToken = accessToken;
        mCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters == null ? new Bundle() : parameters;
    }

    public void executeAsync() {
        final JSONObject me = answer();
        final GraphResponse response = new GraphResponse(me, me == null ? "No access token" : null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onCompleted(me, response);
                }
            }
        });
    }

    private JSONObject answer() {
        if (mAccessToken == null) {
            return null;
        }
        try {
            JSONObject profile = new JSONObject(mAccessToken.profile.toString());
            if (!profile.has("id") && mAccessToken.getUserId() != null) {
                profile.put("id", mAccessToken.getUserId());
            }
            String fields = mParameters.getString("fields");
            if (fields == null || fields.trim().isEmpty()) {
                return profile;
            }
            JSONObject picked = new JSONObject();
            for (String field : fields.split(",")) {
                String name = field.trim();
                if (profile.has(name)) {
                    picked.put(name, profile.get(name));
                }
            }
            if (!picked.has("id") && profile.has("id")) {
                picked.put("id", profile.get("id"));
            }
            return picked;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
