/*
 * Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger: app activation is only
 * logged here; no event is sent anywhere.
 */
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {

    public static void activateApp(Context context) {
        Log.d("AppEventsLogger", "activateApp: " + context.getPackageName() + " (not sent: no Facebook host)");
    }
}
