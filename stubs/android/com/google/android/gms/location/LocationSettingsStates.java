/*
 * Stand-in for Play services' com.google.android.gms.location.LocationSettingsStates: whether the
 * gps and network location providers are enabled.
 */
package com.google.android.gms.location;

public final class LocationSettingsStates {

    private final boolean mGpsUsable;
    private final boolean mNetworkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        mGpsUsable = gpsUsable;
        mNetworkLocationUsable = networkLocationUsable;
    }

    @Override
    public String toString() {
        return "LocationSettingsStates{gpsUsable=" + mGpsUsable
                + ", networkLocationUsable=" + mNetworkLocationUsable + "}";
    }
}
