/*
 * Tests the home screen, SelectionActivity. The tests follow where each entry leads and which
 * stored flags it sets or clears, using the intents it starts. They check the background requests
 * that send the push token, device details and location, until the server accepts the location.
 * They also check that a destroyed home takes no more location fixes, and that the unread badge
 * follows the stored count and the GET_NOTIFICATION broadcast.
 */
package telnera.com.telnera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;

/**
 * The home screen: where each entry leads, what it sends the server in the background, and the
 * unread badge.
 */
public class SelectionActivityTest extends AppTestCase {

    @Test
    public void homeOpensEachPlaceAndBackLeavesTheApp() throws Exception {
        Activity home = signIn("Home User", "9300000001");
        // The three store flags are set to true first, so the blast room click can be seen
        // clearing them.
        prefs().edit().putBoolean("is_transm_load_store", true).putBoolean("is_store_first_product", true)
                .putBoolean("is_store_first_other", true).commit();

        click(home.findViewById(R.id.asLayBlastRoom));
        assertEquals(LoadActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs().getBoolean("is_blast", false));
        // Reading with a default of true proves each flag was actually written as false, not just
        // left unset.
        assertFalse(prefs().getBoolean("is_transm_load_store", true));
        assertFalse(prefs().getBoolean("is_store_first_product", true));
        assertFalse(prefs().getBoolean("is_store_first_other", true));
        click(home.findViewById(R.id.asLayColdRoom));
        assertEquals(LoadActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The cold room entry writes is_blast as false, again read against a default of true.
        assertFalse(prefs().getBoolean("is_blast", true));
        click(home.findViewById(R.id.asLayProfile));
        assertEquals(ProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
        // About us and disclaimer both open AboutUsActivity. Only the intent_from extra ("abt_us"
        // or "disclaimer") tells them apart.
        click(home.findViewById(R.id.asLayAboutUs));
        assertEquals("abt_us", nextStarted().getStringExtra("intent_from"));
        click(home.findViewById(R.id.asLayDisclaimer));
        Intent disclaimer = nextStarted();
        assertEquals(AboutUsActivity.class.getName(), disclaimer.getComponent().getClassName());
        assertEquals("disclaimer", disclaimer.getStringExtra("intent_from"));
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // Signed out, profile leads to login and home closes.
        prefs().edit().putBoolean("is_login", false).commit();
        Activity signedOut = start(new Intent(app(), SelectionActivity.class));
        click(signedOut.findViewById(R.id.asLayProfile));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(signedOut.isFinishing());
    }

    @Test
    public void homeSendsTokenDeviceAndLocationUntilTheServerConfirmsIt() throws Exception {
        ShadowLocationManager locations = shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
        // GPS is off but permission is granted, so the disabled provider is the only thing
        // stopping a fix.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // A user the server does not know. Location is off: the app first asks to turn it on.
        prefs().edit().putBoolean("is_login", true).putString("id", "999999").commit();
        Activity stranger = start(new Intent(app(), SelectionActivity.class));
        // The first thing the home starts is the location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
        // Turned on, the fix is sent; the server refuses it, so it counts as not sent.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.simulateLocation(fix());
        // Id 999999 is unknown to the server, so the sent fix gets an error response.
        waitUntil("the refused location", () -> logged("SelectionActivity", "onErrorResponse: "));
        // A refused fix leaves is_location_send false, so a later fix is sent again.
        assertFalse(prefs().getBoolean("is_location_send", false));
        stranger.finish();

        signIn("Located User", "9300000002");
        // A real sign-in sends the push token and the user's device details. Both server replies
        // are awaited through the log.
        waitUntil("the token and the device details stored",
                () -> logged("SelectionActivity", "volleyDeviceIdUpdate onResponse:1 {\"message\":\"Push token updated\"")
                        && logged("SelectionActivity", "volleyUserUpdate onResponse: {\"message\":\"User updated\""));
        locations.simulateLocation(fix());
        // With a known user, the server accepts the fix and is_location_send turns true.
        waitUntil("the confirmed location", () -> prefs().getBoolean("is_location_send", false));
    }

    @Test
    public void aClosedHomeTakesNoMoreLocations() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        prefs().edit().putBoolean("is_login", true).putString("id", "999999").commit();
        ActivityController<SelectionActivity> home = Robolectric.buildActivity(SelectionActivity.class).setup();
        home.get().onBackPressed();
        // The home is backed out and taken through pause, stop and destroy before any fix arrives.
        home.pause().stop().destroy();

        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix());
        runFor(10);
        // A fix delivered after destroy must not reach the activity's onLocationChanged.
        assertFalse(logged("SelectionActivity", "onLocationChanged"));
    }

    @Test
    public void badgeShowsTheStoredUnreadCountAndAPushAnnouncement() throws Exception {
        prefs().edit().putString("notification_unread_count", "3").commit();
        ActivityController<SelectionActivity> home = Robolectric.buildActivity(SelectionActivity.class).setup();
        TextView badge = home.get().findViewById(R.id.asTxtBagdeNo);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        prefs().edit().putString("notification_unread_count", "0").commit();
        // The badge is read again on resume, so a stored count of "0" hides it.
        home.pause().resume();
        assertEquals(View.GONE, badge.getVisibility());

        app().sendBroadcast(new Intent("GET_NOTIFICATION"));
        runFor(10);
        // After a GET_NOTIFICATION broadcast with the stored count at "0", the badge shows "1".
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    /**
     * A GPS-provider fix at fixed coordinates, stamped with the current time.
     */
    private static Location fix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(12.97);
        location.setLongitude(77.59);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
