/*
 * Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderClient. There
 * is no fused provider here: the locations come from the platform's LocationManager. A request
 * listens to the providers that match its priority (high accuracy: gps and network; balanced and
 * low power: network, else gps; no power: passive), with the request's interval as the minimum
 * time, and hands each fix to the callback as a LocationResult on the given looper (the calling
 * thread's when null), skipping fixes closer together than the fastest interval.
 * Without location permission the Task fails and no update comes.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FusedLocationProviderClient {

    private final Context mContext;

    FusedLocationProviderClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Void> requestLocationUpdates(final LocationRequest request, final LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<Void>();
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            source.setException(new IllegalStateException("No LocationManager"));
            return source.getTask();
        }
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
        try {
            for (String provider : providersFor(manager, request.priority)) {
                manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper);
            }
            source.setResult(null);
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            source.setException(e);
        }
        return source.getTask();
    }

    private static List<String> providersFor(LocationManager manager, int priority) {
        List<String> all = manager.getAllProviders();
        List<String> wanted = new ArrayList<String>();
        switch (priority) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                wanted.add(LocationManager.GPS_PROVIDER);
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
            case LocationRequest.PRIORITY_NO_POWER:
                wanted.add(LocationManager.PASSIVE_PROVIDER);
                break;
            default:
                wanted.add(all.contains(LocationManager.NETWORK_PROVIDER)
                        ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER);
                break;
        }
        wanted.retainAll(all);
        return wanted;
    }
}
