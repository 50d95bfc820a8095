/*
 * Drives the result screen's two report buttons end to end and checks the report dialog's field
 * checks and the profile gate in front of it. Most tests first sign in and save a profile through
 * signedInWithProfile, then run the cold-room calculator with its defaults to reach the result
 * screen. From there they open a dialog, fill it with fillReportDialog and submit it. They check
 * what follows: the activity or chooser intent started, the PDF text written under the MyResult
 * external files directory, and the heatLoad record that uploadedReport fetches from the server's
 * notification list. Each test signs in with its own phone number.
 */
package telnera.com.telnera.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;
import telnera.com.telnera.Urls;

/**
 * The report jobs of the result screen: view and share the PDF (uploaded each time), the checks
 * of the report dialog, and the profile gate in front of it.
 */
public class ReportTest extends AppTestCase {

    @Test
    public void viewReportWritesThePdfWithTheScreensValuesUploadsItAndOpensIt() throws Exception {
        Activity result = calculateWithDefaults(signedInWithProfile("9400000001"), R.id.asLayColdRoom);
        // Only texts ending in " kW" are the load figures. Exactly five must be shown, and the
        // fifth is the hourly equipment load, as the PDF line checked below confirms.
        List<String> loads = texts(result.findViewById(R.id.RaRecyclerView5)).stream()
                .filter(text -> text.endsWith(" kW")).collect(Collectors.toList());
        assertEquals(5, loads.size());
        String hourly = loads.get(4);

        // RaRelaViewPdf opens the customer dialog, and its asrTxtView button is the view path. The
        // share path uses RaRelaSendmail and asrTxtSend instead.
        click(result.findViewById(R.id.RaRelaViewPdf));
        Dialog dialog = latestDialog();
        fillReportDialog(dialog, "Acme Foods", "JOB-7", "Chiller", "buyer@acme.example");
        click(dialog.findViewById(R.id.asrTxtView));

        assertEquals(PdfViewActivity.class, next().getClass());
        // The view path writes a fixed file name, Sample.pdf, which is read back as text.
        String pdf = pdfText(new File(app().getExternalFilesDir("MyResult"), "Sample.pdf"));
        assertContains(pdf, "Frost Co", "frost@example.com", "9400000001", "Room name : Chiller",
                "Customer name : Acme Foods", "Project reference : JOB-7", "E-Mail ID : buyer@acme.example",
                "HEAT LOAD SUMMARY", "Hourly Equipment Load: " + hourly);
        // Every load shown on screen must appear in the PDF with the same rounding.
        assertContains(pdf, loads.toArray(new String[0]));
        // The upload is asynchronous, so uploadedReport polls the server until a record for this
        // customer name shows up.
        JsonObject uploaded = uploadedReport("Acme Foods");
        assertEquals("buyer@acme.example", uploaded.get("customerEmail").getAsString());
        assertEquals("9400000001", uploaded.get("customerContact").getAsString());
        // The description joins the job reference and the room name, so "JOB-7" and "Chiller" give
        // "job JOB-7 (Chiller)".
        assertTrue(uploaded.get("description").getAsString().contains("job JOB-7 (Chiller)"));
        // The shown text is parsed back to a number, for example "6.09 kW" gives 6.09. It is
        // compared with a delta of 0, so the upload must hold exactly the rounded value the screen
        // shows.
        assertEquals(Double.parseDouble(hourly.replace(" kW", "")), uploaded.get("hourlyEquipmentLoad").getAsDouble(), 0);
    }

    @Test
    public void shareReportRenamesThePdfAndHandsItToAnEmailChooser() throws Exception {
        Activity result = calculateWithDefaults(signedInWithProfile("9400000002"), R.id.asLayColdRoom);

        click(result.findViewById(R.id.RaRelaSendmail));
        Dialog dialog = latestDialog();
        fillReportDialog(dialog, "Polar Ltd", "JOB-8", "Freezer", "ops@polar.example");
        click(dialog.findViewById(R.id.asrTxtSend));

        // The share path starts a chooser whose EXTRA_INTENT is the actual ACTION_SEND email
        // intent.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[]{"ops@polar.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("JOB-8 Freezer", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared copy is renamed to customer-job-room-date.pdf, so "Polar Ltd", "JOB-8" and
        // "Freezer" become "Polar Ltd-JOB-8-Freezer-<dd-MMM-yyyy>.pdf".
        String name = "Polar Ltd-JOB-8-Freezer-" + new SimpleDateFormat("dd-MMM-yyyy").format(new Date()) + ".pdf";
        File renamed = new File(app().getExternalFilesDir("MyResult"), name);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI whose authority is the app's package name, not a file
        // URI.
        assertEquals("content://" + app().getPackageName(), stream.getScheme() + "://" + stream.getAuthority());
        // Querying the URI through the content resolver must report the renamed file's display
        // name and byte size, proving the provider serves that file.
        try (Cursor shared = app().getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals(name, shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(renamed.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertContains(pdfText(renamed), "Customer name : Polar Ltd", "Project reference : JOB-8", "Room name : Freezer");
        // Sharing uploads the report just as viewing does.
        assertEquals("ops@polar.example", uploadedReport("Polar Ltd").get("customerEmail").getAsString());
    }

    @Test
    public void uploadRefusedByTheServerAlertsItsStatusAndTheReportStillOpens() throws Exception {
        Activity home = signedInWithProfile("9400000005");
        // Overwriting the stored id after the profile is saved makes the upload go out under a
        // user id the server answers with 404.
        prefs().edit().putString("id", "999999").commit(); // a user the server no longer knows
        Activity result = calculateWithDefaults(home, R.id.asLayColdRoom);

        click(result.findViewById(R.id.RaRelaViewPdf));
        Dialog dialog = latestDialog();
        fillReportDialog(dialog, "Lost Co", "JOB-0", "Store", "lost@co.example");
        click(dialog.findViewById(R.id.asrTxtView));

        // The failed upload does not stop the viewer from opening. The alert arrives later, so it
        // is awaited.
        assertEquals(PdfViewActivity.class, next().getClass());
        waitUntil("the refusal alert", () -> dialogText().startsWith("Server cannot find the request page(Error: 404)"));
    }

    @Test
    public void aReportThatCannotBeWrittenIsNotOpened() throws Exception {
        Activity home = signedInWithProfile("9400000006");
        // A profile image URL the server cannot serve makes PDF creation fail before anything is
        // started.
        prefs().edit().putString("imageUrl", "images/gone.png").commit(); // a photo the server no longer holds
        Activity result = calculateWithDefaults(home, R.id.asLayColdRoom);

        click(result.findViewById(R.id.RaRelaViewPdf));
        Dialog dialog = latestDialog();
        fillReportDialog(dialog, "Gone Co", "JOB-9", "Store", "gone@co.example");
        click(dialog.findViewById(R.id.asrTxtView));

        // No activity starts. Only the toast reports the failure.
        assertNull(nextStarted());
        assertEquals("Error: Cannot create PDF report.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportDialogsCheckTheirFieldsInTurn() throws Exception {
        Activity result = calculateWithDefaults(signedInWithProfile("9400000003"), R.id.asLayColdRoom);

        // The two dialogs word their name alert differently ("name" against "Name"), so each gets
        // its own expected text.
        assertChecks(result, R.id.RaRelaViewPdf, R.id.asrTxtView, "Please enter the name");
        assertChecks(result, R.id.RaRelaSendmail, R.id.asrTxtSend, "Please enter the Name");
        // No failed submit may start a viewer or a chooser.
        assertNull(nextStarted());
    }

    /** Each missing or wrong field has its alert, and the dialog stays open for the next try. */
    private void assertChecks(Activity result, int button, int submit, String nameMessage) {
        click(result.findViewById(button));
        Dialog dialog = latestDialog();
        // Each row holds the name, job reference, room and email to type, then the alert expected.
        // Fields are checked in that order. An email of a single space counts as empty, while
        // "buyer@" is non-empty but fails the format check.
        String[][] steps = {
                {"", "", "", "", nameMessage},
                {"Acme", "", "", "", "Please enter the job reference"},
                {"Acme", "J1", "", "", "Please enter the room type"},
                {"Acme", "J1", "Chiller", " ", "Please enter the email id"},
                {"Acme", "J1", "Chiller", "buyer@", "Please enter valid email id"},
        };
        for (String[] step : steps) {
            fillReportDialog(dialog, step[0], step[1], step[2], step[3]);
            click(dialog.findViewById(submit));
            assertEquals(step[4], alertMessage());
            assertTrue(dialog.isShowing());
        }
        // The dialog is dismissed so the next call's latestDialog returns the newly opened one.
        dialog.dismiss();
    }

    @Test
    public void missingProfileDetailsLeadToProfileAndBackToTheReportDialog() throws Exception {
        // Signing in without saving a profile leaves the details empty, so both report buttons hit
        // the gate.
        signIn("Gate User", "9400000004");
        launch();
        Activity result = calculateWithDefaults(next(), R.id.asLayColdRoom);

        click(result.findViewById(R.id.RaRelaSendmail));
        assertEquals("Please enter the profile details", dialogText().split("\n")[0]);
        // The gate dialog is closed before the second button is tried, so latestDialog then
        // returns the second gate dialog.
        latestDialog().dismiss();
        click(result.findViewById(R.id.RaRelaViewPdf));
        assertEquals("Please enter the profile details", dialogText().split("\n")[0]);
        // Confirming the gate opens ProfileActivity. Saving there must bring the report dialog
        // back with its asrLinearView visible and finish the profile screen.
        click(latestDialog().findViewById(R.id.clvTxtOk));

        Activity profile = next();
        assertEquals(ProfileActivity.class, profile.getClass());
        saveProfile(profile);
        waitUntil("the report dialog again", () -> latestDialog().findViewById(R.id.asrTxtView) != null && latestDialog().isShowing());
        assertEquals(View.VISIBLE, latestDialog().findViewById(R.id.asrLinearView).getVisibility());
        assertTrue(profile.isFinishing());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Signs in, saves the profile's details through ProfileActivity, and launches the app again to its home screen. */
    private Activity signedInWithProfile(String phone) throws Exception {
        Activity home = signIn("Report User", phone);
        click(home.findViewById(R.id.asLayProfile));
        // next() is the ProfileActivity the profile entry started.
        saveProfile(next());
        // Saving is confirmed through a server round trip, so the success dialog is awaited before
        // relaunching.
        waitUntil("the saved profile", () -> dialogText().contains("Updated Successfully"));
        launch();
        return next();
    }

    private static void assertContains(String text, String... parts) {
        for (String part : parts) {
            assertTrue("missing \"" + part + "\" in:\n" + text, text.contains(part));
        }
    }

    /** The heat-load report the server holds for this user and customer, once REPORT + id has completed it. */
    private JsonObject uploadedReport(String customerName) throws Exception {
        // A one-element array lets the polling lambda hand its match back to this method.
        JsonObject[] found = new JsonObject[1];
        waitUntil("the uploaded report of " + customerName, () -> {
            // HttpURLConnection switches to POST once output is enabled, so each poll posts the
            // stored user id as a JSON body.
            HttpURLConnection http = (HttpURLConnection) new URL(Urls.NOTIFICATION_LIST).openConnection();
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(("{\"userId\":\"" + prefs().getString("id", "") + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            String reply;
            try (InputStream in = http.getInputStream()) {
                reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Every notification is scanned, and a later match overwrites an earlier one, so the
            // last heatLoad with this customer name wins. Items without a heatLoad are skipped.
            for (JsonElement item : new JsonParser().parse(reply).getAsJsonObject().getAsJsonArray("notifications")) {
                JsonObject heatLoad = item.getAsJsonObject().getAsJsonObject("heatLoad");
                if (heatLoad != null && customerName.equals(heatLoad.get("customerName").getAsString())) {
                    found[0] = heatLoad;
                }
            }
            // Returning true ends waitUntil's polling. Otherwise the request is made again.
            return found[0] != null;
        });
        return found[0];
    }
}
