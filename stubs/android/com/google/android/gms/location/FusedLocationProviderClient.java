/*
 * Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderClient. There
 * is no fused provider here: the locations come from the platform's LocationManager (its gps and
 * network providers for high accuracy, else network), with the request's interval as the minimum
 * time, and each fix reaches the callback as a LocationResult on the given looper, skipping fixes
 * closer together than the fastest interval, until removeLocationUpdates is called with that
 * callback. Without location permission no update comes.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final Context mContext;
    private final Map<LocationCallback, LocationListener> mListeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void requestLocationUpdates(final LocationRequest request, final LocationCallback callback, Looper looper) {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = new LocationListener() {
            private long mLastDelivery = -1;

            @Override
            public void onLocationChanged(Location location) {
                long now = SystemClock.elapsedRealtime();
                if (mLastDelivery >= 0 && now - mLastDelivery < request.fastestInterval) {
                    return;
                }
                mLastDelivery = now;
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        mListeners.put(callback, listener);
        try {
            if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener, looper);
            }
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, request.interval, 0f, listener, looper);
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = mListeners.remove(callback);
        if (listener != null) {
            ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
    }
}
