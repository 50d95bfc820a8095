/*
 * Checks where each kind of launch lands by arranging state first and then launching and asserting
 * the screen that opens. Shared preferences set up a signed-in or unknown user, Robolectric's
 * package manager sets the permission rationale, and a null active network makes the app offline.
 * denyLocation starts the app from its launcher intent and answers the splash's own permission
 * request with denials, so both the explained denial and the final one are driven.
 */
package telnera.com.telnera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import telnera.com.telnera.AppDatabase;
import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;

/**
 * Where a launch leads: login on a first launch, also with location denied, the home screen for a
 * signed-in user, the refusal alert when the server no longer knows the user.
 */
public class LaunchTest extends AppTestCase {

    @Test
    public void firstLaunchSeedsTheTablesAndOpensLogin() throws Exception {
        launch();

        assertEquals(LoginActivity.class, next().getClass());
        AppDatabase database = AppDatabase.getDatabase(app());
        // Row counts of the seeded tables; any change to the bundled seed data changes these
        // numbers.
        assertEquals(86, database.blastProductDao().getAllBlastProducts().size());
        assertEquals(130, database.productsDao().getAllProducts().size());
        assertEquals(60, database.airChangesDao().getAllAirchangeList().size());
        assertEquals(143, database.btuPerCubeDao().getAllBTUList().size());
    }

    @Test
    public void launchWithLocationDeniedStillOpensLogin() throws Exception {
        // Denied once: the app explains why; Cancel goes on without location.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        denyLocation();
        // The alert's message followed by its Cancel and OK labels, one per line.
        assertEquals("These permissions are mandatory for the application. Please allow access.\nCancel\nOK", dialogText());
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // Advances the clock so the splash can move on after Cancel; startedClass then names the
        // activity it started.
        runFor(2500);
        assertEquals(LoginActivity.class.getName(), startedClass());

        // Denied for good: no explanation, it goes on as well.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        denyLocation();
        runFor(2500);
        assertEquals(LoginActivity.class.getName(), startedClass());
    }

    @Test
    public void signedInLaunchChecksTheStatusAndOpensHome() throws Exception {
        signIn("Launch User", "9100000001");

        launch();

        assertEquals(SelectionActivity.class, next().getClass());
    }

    @Test
    public void launchOfAUserTheServerRefusesAlertsAndOkSignsOut() throws Exception {
        // An id the server does not know, with is_login set, makes the launch take the signed-in
        // path and ask the server about this user.
        prefs().edit().putBoolean("is_login", true).putString("id", "999999").commit();

        launch();

        // The refusal comes from the server asynchronously, so the alert is polled for rather than
        // checked at once.
        waitUntil("the refusal alert", () -> dialogText().contains(app().getString(R.string.status_user_failed)));
        click(latestDialog().findViewById(R.id.clvTxtOk));
        // OK on the refusal alert removes the is_login key itself, not just its value.
        assertFalse(prefs().contains("is_login"));
        assertEquals(LoginActivity.class, next().getClass());
    }

    @Test
    public void signedInLaunchOfflineOpensHome() throws Exception {
        prefs().edit().putBoolean("is_login", true).putString("id", "999999").commit();
        // With no active network the status check cannot reach the server, so the same unknown
        // user still lands on home.
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity splash = launch();

        assertEquals(SelectionActivity.class, next().getClass());
        // The splash finishes itself once it has opened home.
        assertTrue(splash.isFinishing());
    }

    /** Starts the app from its launcher entry and answers its location request as a user who denies it. */
    private void denyLocation() throws Exception {
        Activity splash = start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        // The splash's own last request supplies the request code and permission names, so the
        // callback sees an answer to the request it made; both grant results are
        // PERMISSION_DENIED.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    }
}
