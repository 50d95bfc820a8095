package telnera.com.telnera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import telnera.com.telnera.activity.LoginActivity;
import telnera.com.telnera.activity.ResultActivity;

/**
 * Runs the app on Robolectric against the stand-in company server that Maven starts beside the
 * tests, and follows it from screen to screen as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Waits of at most this many 20 ms steps (20 s) for the server's answers. */
    private static final int WAIT_STEPS = 1000;

    @BeforeClass
    public static void waitForServer() throws Exception {
        URL url = new URL(Urls.BASE_URL);
        for (int i = 0; i < WAIT_STEPS; i++) {
            try (Socket socket = new Socket(url.getHost(), url.getPort())) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(20);
            }
        }
        fail("the stand-in server does not answer at " + Urls.BASE_URL);
    }

    /** An installed app is signed; LoginActivity logs its signature's hash. */
    @Before
    public void signInstalledApp() {
        PackageInfo packageInfo = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        packageInfo.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
    }

    /**
     * FileProvider keeps, in a static, the file roots of the first test that shared a file; each
     * test has its own files folder.
     */
    @Before
    public void forgetSharedFileRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Each test gets a new database file, so the static one of the last test goes. */
    @After
    public void closeDatabase() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) {
            database.close();
            instance.set(null, null);
        }
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected SharedPreferences prefs() {
        return app().getSharedPreferences("telnera_shared_prefe", 0);
    }

    /** Lets the app's own timers run for that long. */
    protected void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, while the server's answers come in. */
    protected void waitUntil(String what, Condition condition) throws Exception {
        for (int i = 0; i < WAIT_STEPS; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    protected interface Condition {
        boolean holds() throws Exception;
    }

    /** Starts the activity the intent names, as the system does. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the next activity the app started, or null; the system's permission screen aside. */
    protected Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Waits for the app to start an activity and starts it. */
    protected Activity next() throws Exception {
        final Intent[] intent = new Intent[1];
        waitUntil("the next screen", () -> (intent[0] = nextStarted()) != null);
        return start(intent[0]);
    }

    /** Starts the app from its launcher entry, allows what it asks for and lets its 2 s timer run. */
    protected Activity launch() throws Exception {
        Activity splash = start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        allowRequestedPermissions(splash);
        runFor(2500);
        return splash;
    }

    private ShadowActivity.PermissionsRequest answered;

    /** Answers the activity's last permission request as a user who allows it. */
    protected void allowRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            shadowOf(app()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    /**
     * Signs in on LoginActivity with the name and phone and the OTP the server sent (the app keeps
     * it), as a user does, and returns the screen the app opens then.
     */
    protected Activity signIn(String name, String phone) throws Exception {
        Activity login = start(new Intent(app(), LoginActivity.class));
        typeOtp(requestOtp(login, name, phone), prefs().getString("otp", ""));
        return next();
    }

    /** Signs in on LoginActivity with the name and phone and returns the OTP dialog the server's answer opens. */
    protected Dialog requestOtp(Activity login, String name, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.amName)).setText(name);
        ((EditText) login.findViewById(R.id.amPhone)).setText(phone);
        click(login.findViewById(R.id.amBtnSignIn));
        waitUntil("the OTP dialog", () -> prefs().getBoolean("show_otp", false));
        return latestDialog();
    }

    protected void typeOtp(Dialog otpDialog, String otp) {
        ((EditText) otpDialog.findViewById(R.id.aloEdtOtp)).setText(otp);
        click(otpDialog.findViewById(R.id.aloBtnOK));
    }

    /** Starts the app as a launcher does (its first launch seeds the tables) and signs in: the home screen. */
    protected Activity signedInHome(String name, String phone) throws Exception {
        launch();
        assertEquals(LoginActivity.class.getName(), startedClass());
        return signIn(name, phone);
    }

    /** Edits the profile on ProfileActivity to hold all its details and saves it. */
    protected void saveProfile(Activity profile) {
        click(profile.findViewById(R.id.apTxtEdit));
        ((EditText) profile.findViewById(R.id.apEdtProfCompanyName)).setText("Frost Co");
        ((EditText) profile.findViewById(R.id.apEdtEmail)).setText("frost@example.com");
        ((EditText) profile.findViewById(R.id.apEdtAddress)).setText("12 Ice Road");
        click(profile.findViewById(R.id.apTxtSave));
    }

    /** Walks the cold-room or blast-room calculator from the home screen with each screen's default values. */
    protected Activity calculateWithDefaults(Activity home, int room) throws Exception {
        click(home.findViewById(room));
        click(next().findViewById(R.id.btnAtlNext));
        click(next().findViewById(R.id.btnApdNext));
        click(next().findViewById(R.id.btnAodNext));
        Activity result = next();
        assertEquals(ResultActivity.class, result.getClass());
        return result;
    }

    /** Types the customer's details into the report dialog. */
    protected static void fillReportDialog(Dialog dialog, String name, String jobRef, String roomType, String email) {
        ((EditText) dialog.findViewById(R.id.asrEdtCustomerName)).setText(name);
        ((EditText) dialog.findViewById(R.id.asrEdtCustomerJobRef)).setText(jobRef);
        ((EditText) dialog.findViewById(R.id.asrEdtCustomerRoomType)).setText(roomType);
        ((EditText) dialog.findViewById(R.id.asrEdtCustomerEmailId)).setText(email);
    }

    /** The text of the PDF's pages. */
    protected static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        try {
            StringBuilder text = new StringBuilder();
            for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
            }
            return text.toString();
        } finally {
            reader.close();
        }
    }

    /** The class name of the next activity the app started. */
    protected String startedClass() {
        return nextStarted().getComponent().getClassName();
    }

    protected static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** The message of the app's alert showing last. */
    protected String alertMessage() {
        return ((TextView) latestDialog().findViewById(R.id.clvTxtMessage)).getText().toString();
    }

    /** Whether the app logged a message holding the text under the tag. */
    protected static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the view and lets the app handle it. */
    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the showing dialog, or "" when none shows. */
    protected String dialogText() {
        Dialog dialog = latestDialog();
        return dialog != null && dialog.isShowing() ? String.join("\n", texts(dialog.getWindow().getDecorView())) : "";
    }

    /** The visible texts under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
