package telnera.com.telnera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;

import telnera.com.telnera.AppDatabase;
import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;

/**
 * Where a launch leads: login on a first launch, the home screen for a signed-in user, the
 * refusal alert when the server no longer knows the user.
 */
public class LaunchTest extends AppTestCase {

    @Test
    public void firstLaunchSeedsTheTablesAndOpensLogin() throws Exception {
        launch();

        assertEquals(LoginActivity.class, next().getClass());
        AppDatabase database = AppDatabase.getDatabase(app());
        assertEquals(86, database.blastProductDao().getAllBlastProducts().size());
        assertEquals(130, database.productsDao().getAllProducts().size());
        assertEquals(60, database.airChangesDao().getAllAirchangeList().size());
        assertEquals(143, database.btuPerCubeDao().getAllBTUList().size());
    }

    @Test
    public void signedInLaunchChecksTheStatusAndOpensHome() throws Exception {
        signIn("Launch User", "9100000001");

        launch();

        assertEquals(SelectionActivity.class, next().getClass());
    }

    @Test
    public void launchOfAUserTheServerRefusesAlertsAndOkSignsOut() throws Exception {
        prefs().edit().putBoolean("is_login", true).putString("id", "999999").commit();

        launch();

        waitUntil("the refusal alert", () -> dialogText().contains(app().getString(R.string.status_user_failed)));
        click(latestDialog().findViewById(R.id.clvTxtOk));
        assertFalse(prefs().contains("is_login"));
        assertEquals(LoginActivity.class, next().getClass());
    }

    @Test
    public void signedInLaunchOfflineOpensHome() throws Exception {
        prefs().edit().putBoolean("is_login", true).putString("id", "999999").commit();
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity splash = launch();

        assertEquals(SelectionActivity.class, next().getClass());
        assertTrue(splash.isFinishing());
    }
}
