/*
 * Stand-in for Play services' com.google.android.gms.location.LocationServices: the entry points
 * of the location API (the fused client, the settings check, and the Api a GoogleApiClient is
 * built with). All of it works from the platform's LocationManager; no Google service is asked.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<Api.ApiOptions.NoOptions>("LocationServices.API");

    /**
     * Checks the platform's location providers against the requests: high accuracy needs gps
     * enabled, others network or gps. Satisfied:
     * SUCCESS. Otherwise RESOLUTION_REQUIRED, whose resolution opens the system's location
     * settings (Settings.ACTION_LOCATION_SOURCE_SETTINGS).
     */
    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                           LocationSettingsRequest request) {
            LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
            boolean gps = enabled(manager, LocationManager.GPS_PROVIDER);
            boolean network = enabled(manager, LocationManager.NETWORK_PROVIDER);
            boolean satisfied = true;
            for (LocationRequest locationRequest : request.requests) {
                satisfied &= locationRequest.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? gps : gps || network;
            }
            Status status = satisfied
                    ? new Status(LocationSettingsStatusCodes.SUCCESS)
                    : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off",
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            return new PendingResult<LocationSettingsResult>(
                    new LocationSettingsResult(status, new LocationSettingsStates(gps, network)));
        }
    };

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    private static boolean enabled(LocationManager manager, String provider) {
        try {
            return manager != null && manager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
