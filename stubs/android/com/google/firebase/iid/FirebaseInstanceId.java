/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId, with no Google service
 * behind it. The push token is made on the device the first time it is asked for (random,
 * URL-safe Base64: "<22-char instance id>:<128-char key>") and kept in the app's SharedPreferences
 * file "com.google.firebase.iid.stub" under "token", so it stays the same until the app's data is
 * cleared. The Task's success listeners are called on the main looper.
 *
 * No Firebase start-up hook exists here, so the application is found through the platform's
 * ActivityThread.currentApplication() (by reflection); without it the Task fails.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    static final String PREFS = "com.google.firebase.iid.stub";
    static final String KEY_TOKEN = "token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        try {
            return new Task<InstanceIdResult>(new InstanceIdResult(token(application())));
        } catch (Exception e) {
            return new Task<InstanceIdResult>(null);
        }
    }

    private static synchronized String token(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = random(16) + ":" + random(96);
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    private static String random(int bytes) {
        byte[] data = new byte[bytes];
        new SecureRandom().nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static Context application() throws Exception {
        Object application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        if (application == null) {
            throw new IllegalStateException("No application to keep the token in");
        }
        return (Context) application;
    }
}
