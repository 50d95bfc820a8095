/*
 * Creates notifications the way a user would, either by completing cold-room reports that the
 * server turns into unread entries or by signing in with phone numbers that already have message
 * notifications. It then drives the list behind the home bell, the screens its rows open, swipe
 * deletion and pushes reopened through the splash screen. Checks read what is shown, the list JSON
 * the app keeps under notification_content in shared preferences, and log lines, and waitUntil
 * awaits server answers. deleteOnServer and uploadLogo post straight to the server to act as the
 * same user on another phone.
 */
package telnera.com.telnera.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;
import telnera.com.telnera.Urls;
import telnera.com.telnera.gson.NotificationListItem;
import telnera.com.telnera.gson.NotificationListItemsPojos;

/**
 * The notifications the server keeps for a user: the list behind the home bell, a heat-load
 * notification (made by the server from a completed report) with its record and its report, a
 * message notification, swipe to delete, and a push opened through the splash screen.
 */
public class NotificationsTest extends AppTestCase {

    @Test
    public void bellListsANewReportUnreadAndOpeningItShowsItsRecordAndMarksItRead() throws Exception {
        Activity home = signedInHome("List Owner", "9500000001");
        // The completed report becomes one unread notification, so the list has exactly one row.
        completeReports(home, "Acme Foods");

        RecyclerView rows = openList(home);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Cold room heat-load report", texts(row(rows, 0)).get(0));
        // Unread rows use the accent colour; the same row turns white once it has been read.
        assertEquals(color(R.color.colorAccent), background(row(rows, 0)));

        click(row(rows, 0));
        List<String> shown = texts(next().getWindow().getDecorView());
        // The first entry of the kept list JSON, parsed with Gson, gives the values the record
        // screen must show.
        NotificationListItem record = cachedRecord();
        assertEquals("Acme Foods", valueAfter(shown, "Name"));
        assertEquals(record.getAmbRh() + " %", valueAfter(shown, "Ambient RH"));
        // The volume is shown to two decimals, with a US decimal point, followed by " m³".
        assertEquals(String.format(Locale.US, "%.2f m³", record.getInternalVolume()), valueAfter(shown, "Room internal volume"));
        assertEquals(record.getFDailyProductLoading() + " kg", valueAfter(shown, "Daily Product Loading"));

        // Opening the row marks it read on the server. The wait ends when the unread count saved
        // in preferences reaches "0", and the kept JSON then holds readStatus "1".
        waitUntil("the unread count", () -> "0".equals(prefs().getString("notification_unread_count", "")));
        assertTrue(prefs().getString("notification_content", "").contains("\"readStatus\":\"1\""));
        // Lets the list redraw the row before its colour is read.
        runFor(100);
        assertEquals(color(R.color.white_color), background(row(rows, 0)));
    }

    @Test
    public void bellWithoutNotificationsSaysNoneFound() throws Exception {
        Activity home = signedInHome("Nobody Notified", "9500000002");

        click(home.findViewById(R.id.asRelativeLayout));

        // The empty answer comes asynchronously, so the alert is polled for, and no list screen
        // may start.
        waitUntil("the alert", () -> dialogText().startsWith("No notification found"));
        assertNull(nextStarted());
    }

    @Test
    public void heatLoadNotificationReportIsViewedAndShared() throws Exception {
        Activity home = signedInHome("Report Sharer", "9500000003");
        completeReports(home, "Acme Foods");
        click(row(openList(home), 0));
        Activity screen = next();
        waitUntil("the unread count", () -> "0".equals(prefs().getString("notification_unread_count", "")));

        // View writes Sample.pdf into the app's MyResult external files directory and opens
        // PdfViewActivity; the PDF's text must include the customer.
        click(screen.findViewById(R.id.RaRelaViewPdf));
        fillReportDialog(latestDialog(), "Bolt Dairy", "JOB-9", "Chiller", "chef@bolt.example");
        click(latestDialog().findViewById(R.id.asrTxtView));
        assertEquals(PdfViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(pdfText(new File(app().getExternalFilesDir("MyResult"), "Sample.pdf")).contains("Bolt Dairy"));

        click(screen.findViewById(R.id.RaRelaSendmail));
        fillReportDialog(latestDialog(), "Bolt Dairy", "JOB-9", "Chiller", "chef@bolt.example");
        click(latestDialog().findViewById(R.id.asrTxtSend));
        // Send starts a chooser whose EXTRA_INTENT holds the mail: the recipient, "job equipment"
        // as subject, and an attachment whose name begins customer-job-equipment-.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"chef@bolt.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("JOB-9 Chiller", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment().startsWith("Bolt Dairy-JOB-9-Chiller-"));
        // The report request is confirmed only by this log line, so the test waits for it before
        // ending.
        waitUntil("the REPORT answer", () -> logged("NotificationScreenActivity", "Report request saved"));
    }

    @Test
    public void reportViewedBeforeTheProfileLogoHasDownloadedIsStillBuilt() throws Exception {
        Activity home = signedInHome("Logo Owner", "9500000006");
        completeReports(home, "Acme Foods");
        // The user's logo was uploaded on another phone; saving the profile here brings it.
        uploadLogo();
        // Saving the profile on this phone brings the logo path the server now holds into
        // imageUrl.
        click(home.findViewById(R.id.asLayProfile));
        Activity profile = next();
        click(profile.findViewById(R.id.apTxtEdit));
        ((EditText) profile.findViewById(R.id.apEdtAddress)).setText("14 Ice Road");
        click(profile.findViewById(R.id.apTxtSave));
        waitUntil("the profile's logo", () -> prefs().getString("imageUrl", "").startsWith("images/"));
        click(row(openList(home), 0));
        Activity screen = next();

        // View is tapped before the logo download the dialog starts has answered.
        screen.findViewById(R.id.RaRelaViewPdf).performClick();
        fillReportDialog(latestDialog(), "Bolt Dairy", "JOB-9", "Chiller", "chef@bolt.example");
        // View must still build the PDF with the customer in it though the logo download may not
        // have finished.
        click(latestDialog().findViewById(R.id.asrTxtView));
        assertEquals(PdfViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(pdfText(new File(app().getExternalFilesDir("MyResult"), "Sample.pdf")).contains("Bolt Dairy"));
    }

    @Test
    public void messageNotificationShowsItsTextsAndPageAndIsMarkedRead() throws Exception {
        // No report is completed here, so the first row is a message notification the server
        // already holds for this phone number.
        Activity home = signedInHome("Message Reader", "9000000001");

        click(row(openList(home), 0));
        Activity message = next();

        assertEquals("Defrost reminder", text(message, R.id.acnTxtTitleContent));
        assertEquals("Defrost the evaporator this week", text(message, R.id.acnTxtDescriptionContent));
        assertEquals("Switch the unit off first.\nClear the drain line.\nCall us if ice remains.", text(message, R.id.acnTxtMsgContent));
        // The page the message points to loads in the screen's web view, and the message text
        // keeps its line breaks.
        assertEquals(Urls.BASE_URL + "website", shadowOf((WebView) message.findViewById(R.id.acnWebView)).getLastLoadedUrl());
        waitUntil("the unread count", () -> "0".equals(prefs().getString("notification_unread_count", "")));
        assertTrue(prefs().getString("notification_content", "").contains("\"readStatus\":\"1\""));
    }

    @Test
    public void swipingARowDeletesItsNotificationAndReloadsTheList() throws Exception {
        Activity home = signedInHome("Swipe User", "9500000004");
        completeReports(home, "First Foods", "Second Foods");
        RecyclerView rows = openList(home);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Position 0 is the later report: deleting it leaves First Foods, as checked below.
        RecyclerView.ViewHolder newest = rows.findViewHolderForAdapterPosition(0);
        ItemTouchHelper.Callback swipe = swipeCallback(rows);
        // The row is drawn over its red (left) or green (right) background with the delete icon.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 120, Bitmap.Config.ARGB_8888));
        // Drawing both ways on an offscreen bitmap only has to complete without throwing; nothing
        // is asserted about the pixels.
        swipe.onChildDraw(canvas, rows, newest, -200f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        swipe.onChildDraw(canvas, rows, newest, 200f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        // onSwiped is what the touch helper calls when a swipe ends; here it deletes the row's
        // notification and the list reloads.
        swipe.onSwiped(newest, ItemTouchHelper.LEFT);

        waitUntil("the reloaded list", () -> rows.getAdapter().getItemCount() == 1);
        // Lets the reloaded rows bind before their texts are read.
        runFor(100);
        assertTrue(texts(row(rows, 0)).get(1).contains("First Foods"));

        // Deleting the last one empties the list and the kept copy.
        swipe.onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        waitUntil("the emptied list", () -> rows.getAdapter().getItemCount() == 0);
        // The kept JSON's notifications array is emptied too, not only the list on screen.
        assertEquals(0, new JSONObject(prefs().getString("notification_content", "")).getJSONArray("notifications").length());
    }

    @Test
    public void notificationDeletedOnAnotherPhoneComesBackWhenSwipedAndTheOneBelowStillOpens() throws Exception {
        Activity home = signedInHome("Two Messages", "9000000002");
        RecyclerView rows = openList(home);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The first notification is removed behind the app's back, so the app's own delete of it
        // fails.
        deleteOnServer(0);

        // The swiped row, moved off as the touch helper leaves it, comes back when the delete fails.
        RecyclerView.ViewHolder newest = rows.findViewHolderForAdapterPosition(0);
        // Stands the row where the touch helper leaves a left swipe, a full list width off to the
        // left.
        newest.itemView.setTranslationX(-rows.getWidth());
        swipeCallback(rows).onSwiped(newest, ItemTouchHelper.LEFT);
        // The failed delete is seen by its log line, and the "Notification deleted" message must
        // not appear.
        waitUntil("the failed delete", () -> logged("NotificationListActivity", "onErrorResponse"));
        assertFalse(texts(rows.getRootView()).contains("Notification deleted"));
        runFor(1000);
        // A second later the row is back at translation 0.
        assertEquals(0f, rows.findViewHolderForAdapterPosition(0).itemView.getTranslationX(), 0f);

        // The message below it is marked read though the refreshed list is now shorter than its row.
        click(row(rows, 1));
        assertEquals("Filter check", text(next(), R.id.acnTxtTitleContent));
        waitUntil("the unread count", () -> "0".equals(prefs().getString("notification_unread_count", "")));
    }

    @Test
    public void pushOpenedFromSplashReachesItsScreenOnlineAndOffline() throws Exception {
        Activity home = signedInHome("Push Opener", "9500000005");
        completeReports(home, "Acme Foods");
        openList(home);
        // The first entry of the kept list is wrapped as {"data": entry} to form the
        // notification_content extra the splash receives.
        String entry = new JSONObject(prefs().getString("notification_content", "")).getJSONArray("notifications").get(0).toString();
        // What MyFirebaseMessagingService's notification opens while the app is closed.
        Intent tap = new Intent(app(), SplashActivity.class)
                .putExtra("intent_from", "notification_service").putExtra("notification_content", "{\"data\":" + entry + "}");
        // A message entry given inline for the offline case; the message screen must show its
        // title.
        String message = "{\"data\":{\"id\":9,\"readStatus\":\"0\",\"userInfo\":{\"id\":1},\"customInfo\":{\"id\":1,\"title\":\"Defrost reminder\"}}}";

        Activity online = openFromSplash(tap);
        assertEquals(NotificationScreenActivity.class, online.getClass());
        assertEquals("Acme Foods", valueAfter(texts(online.getWindow().getDecorView()), "Name"));

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the splash still opens the right screen from the entry carried in the intent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = openFromSplash(tap);
        assertEquals(NotificationScreenActivity.class, offline.getClass());
        assertEquals("Acme Foods", valueAfter(texts(offline.getWindow().getDecorView()), "Name"));
        // A copy of the tap with only notification_content replaced by the message entry.
        Activity offlineMessage = openFromSplash(new Intent(tap).putExtra("notification_content", message));
        assertEquals("Defrost reminder", text(offlineMessage, R.id.acnTxtTitleContent));
    }

    /**
     * Completes a cold-room report for each customer as a user does: the profile, the calculator
     * with its default values, then View on the result screen with the customer's details. The
     * server turns each completed report into an unread notification.
     */
    private void completeReports(Activity home, String... customers) throws Exception {
        click(home.findViewById(R.id.asLayProfile));
        saveProfile(next());
        // The profile's success alert is awaited before the calculator runs.
        waitUntil("the saved profile", () -> dialogText().contains("Updated Successfully"));
        // calculateWithDefaults leaves the result screen, on which View is tapped once per
        // customer.
        Activity result = calculateWithDefaults(home, R.id.asLayColdRoom);
        for (int i = 0; i < customers.length; i++) {
            click(result.findViewById(R.id.RaRelaViewPdf));
            fillReportDialog(latestDialog(), customers[i], "JOB-1", "Chiller", "buyer@acme.example");
            click(latestDialog().findViewById(R.id.asrTxtView));
            next();
            // Each report is awaited until the count of "Report updated" log lines reaches i + 1,
            // so reports complete in order; done is the final copy the lambda needs.
            final int done = i + 1;
            waitUntil("the completed report", () -> ShadowLog.getLogsForTag("ResultActivity").stream()
                    .filter(log -> log.msg.contains("Report updated")).count() == done);
        }
    }

    /** Clicks the home bell and returns the rows of the list it opens. */
    private RecyclerView openList(Activity home) throws Exception {
        click(home.findViewById(R.id.asRelativeLayout));
        return next().findViewById(R.id.anlRecycler);
    }

    /** The same user deletes the listed notification at that position on another phone. */
    private void deleteOnServer(int position) throws Exception {
        // The notification's id comes from the kept list JSON at that position and is posted with
        // the user's id as userId and notifyId; a 200 answer is required.
        Object id = new JSONObject(prefs().getString("notification_content", "")).getJSONArray("notifications").getJSONObject(position).get("id");
        HttpURLConnection http = (HttpURLConnection) new URL(Urls.DELETE_NOTIFICATION).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(new JSONObject().put("userId", prefs().getString("id", "")).put("notifyId", id).toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    /** The same user uploads the app's logo image as the profile's logo on another phone. */
    private void uploadLogo() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(Urls.UPDATE_USER_IMAGE).openConnection();
        http.setDoOutput(true);
        // The boundary named in the header must match the one that separates the parts written
        // below.
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=telnera-logo-part");
        try (OutputStream out = http.getOutputStream(); InputStream logo = app().getAssets().open("logo_telnera.png")) {
            // Two parts: the user's id as field id, then the bundled logo_telnera.png as field
            // file; the closing boundary ends with "--".
            out.write(("--telnera-logo-part\r\nContent-Disposition: form-data; name=\"id\"\r\n\r\n" + prefs().getString("id", "")
                    + "\r\n--telnera-logo-part\r\nContent-Disposition: form-data; name=\"file\"; filename=\"logo.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(logo.readAllBytes());
            out.write("\r\n--telnera-logo-part--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    private Activity openFromSplash(Intent tap) throws Exception {
        // Allows what the splash asks for and runs its 2.5 s before taking the screen it opened.
        Activity splash = start(tap);
        allowRequestedPermissions(splash);
        runFor(2500);
        return next();
    }

    private NotificationListItem cachedRecord() {
        return new Gson().fromJson(prefs().getString("notification_content", ""), NotificationListItemsPojos.class)
                .getNotificationListPojoList().get(0).getNotificationListItem();
    }

    /** The text shown right after the label. */
    private static String valueAfter(List<String> texts, String label) {
        // The label's index plus one; a missing label gives index -1, so the first text is
        // returned.
        return texts.get(texts.indexOf(label) + 1);
    }

    private static View row(RecyclerView rows, int position) {
        // getChildAt counts the list's laid-out children, which match adapter positions while the
        // list is scrolled to the top.
        return rows.getChildAt(position).findViewById(R.id.cndRelativeParent);
    }

    private int color(int id) {
        return ContextCompat.getColor(app(), id);
    }

    private static int background(View row) {
        // Row backgrounds are plain colours, so the ColorDrawable cast yields the colour to
        // compare.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    /** The callback the list's ItemTouchHelper calls as the user swipes a row. */
    private static ItemTouchHelper.Callback swipeCallback(RecyclerView rows) throws Exception {
        // ItemTouchHelper adds itself to the list as an item decoration, so decoration 0 is read
        // for its private mCallback field.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(0));
    }
}
