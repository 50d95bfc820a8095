/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookSdk (4.x API), with no Facebook app or
 * server behind it: it keeps the application context, and reads the app id from the manifest
 * meta-data com.facebook.sdk.ApplicationId when there is one.
 */
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class FacebookSdk {

    public static final String APPLICATION_ID_PROPERTY = "com.facebook.sdk.ApplicationId";

    private static volatile Context sApplicationContext;
    private static volatile String sApplicationId;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        sApplicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            ApplicationInfo info = sApplicationContext.getPackageManager()
                    .getApplicationInfo(sApplicationContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object id = metaData == null ? null : metaData.get(APPLICATION_ID_PROPERTY);
            sApplicationId = id == null ? null : String.valueOf(id);
        } catch (PackageManager.NameNotFoundException e) {
            sApplicationId = null;
        }
    }

    /** The app id from the manifest, or null (also before sdkInitialize). */
    public static String getApplicationId() {
        return sApplicationId;
    }
}
