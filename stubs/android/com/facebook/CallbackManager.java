/*
 * Stand-in for the Facebook SDK's com.facebook.CallbackManager: the activity passes its
 * onActivityResult calls to it, and it hands each to the callback registered for that request
 * code (the LoginButton's: LoginManager.REQUEST_CODE).
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {

    /** True when a registered callback took the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
