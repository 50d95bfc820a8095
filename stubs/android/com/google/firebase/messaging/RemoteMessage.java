/*
 * Stand-in for Firebase Messaging's com.google.firebase.messaging.RemoteMessage: one push message
 * and its data payload. The push host builds it from a Bundle (as the extras of the Intent that
 * starts the messaging service). getData() holds every entry except the delivery
 * keys: "from", "collapse_key", "message_type" and the keys beginning with "google." or "gcm.".
 * Bundle values that are not Strings are taken as String.valueOf(value).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> mData;

    public RemoteMessage(Bundle bundle) {
        Map<String, String> data = new LinkedHashMap<String, String>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null && isDataKey(key)) {
                    data.put(key, String.valueOf(value));
                }
            }
        }
        mData = Collections.unmodifiableMap(data);
    }

    private static boolean isDataKey(String key) {
        return key != null && !key.startsWith("google.") && !key.startsWith("gcm.")
                && !key.equals("from") && !key.equals("collapse_key") && !key.equals("message_type");
    }

    public Map<String, String> getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + mData;
    }
}
