/*
 * Tests the profile screen, reached from the home screen after sign-in. It shows the stored name
 * and phone read-only, becomes editable with Edit, checks each field in turn on Save, needs a
 * network, and posts the edit to the server. A photo picked through the chooser from a 2048 x 1536
 * picture must be previewed at 1024 x 768. After Save the server must hand back, under imageUrl, a
 * JPEG of that size. Helpers build the picture, fake the gallery and its content query, and fill
 * the four editable fields.
 */
package telnera.com.telnera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.fakes.BaseCursor;

import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;
import telnera.com.telnera.Urls;

/**
 * ProfileActivity: the stored profile, an edit saved to the server with its checks, and a picked
 * photo resized, uploaded and shown.
 */
public class ProfileActivityTest extends AppTestCase {

    @Test
    public void profileShowsTheStoredDetailsAndSavesAnEditToTheServer() throws Exception {
        Activity profile = openProfile("Pat Owner", "9400000101");
        assertEquals("Pat Owner", text(profile, R.id.apEdtProfName));
        assertEquals("9400000101", text(profile, R.id.apEdtPhone));
        assertFalse(profile.findViewById(R.id.apEdtProfName).isEnabled());
        assertEquals(View.GONE, profile.findViewById(R.id.apTxtSave).getVisibility());

        click(profile.findViewById(R.id.apTxtEdit));
        assertTrue(profile.findViewById(R.id.apEdtProfCompanyName).isEnabled());
        // type() fills name, company, email and address in that order.
        type(profile, "Pat Frost", "Frost Co", "pat@frost.example", "12 Ice Road");
        click(profile.findViewById(R.id.apTxtSave));
        // The save goes to the server, so the test polls for the success dialog rather than
        // checking at once.
        waitUntil("the saved profile", () -> dialogText().contains("Updated Successfully"));
        assertFalse(profile.findViewById(R.id.apEdtProfCompanyName).isEnabled());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.apTxtEdit).getVisibility());
        // After a successful save the new company is also in local preferences.
        assertEquals("Frost Co", prefs().getString("company_name", ""));

        click(profile.findViewById(R.id.apTxtEdit));
        // Saving again with every field as it was gives the unchanged alert.
        click(profile.findViewById(R.id.apTxtSave));
        assertEquals("No Value changed", alertMessage());

        // The server kept them: signing in again on a cleared device brings them back.
        prefs().edit().clear().commit();
        signIn("Pat Frost", "9400000101");
        assertEquals("Pat Frost", prefs().getString("name", ""));
        assertEquals("Frost Co", prefs().getString("company_name", ""));
        assertEquals("pat@frost.example", prefs().getString("email", ""));
        assertEquals("12 Ice Road", prefs().getString("address", ""));
    }

    @Test
    public void saveChecksEachFieldInTurnAndTheNetwork() throws Exception {
        Activity profile = openProfile("Sam Check", "9400000102");
        click(profile.findViewById(R.id.apTxtEdit));
        // Each row holds name, company, email, address and the expected alert. Exactly one field
        // per row is empty or malformed, so the checks are met in turn, and sam@co, with no dot
        // after the @, fails the email format.
        String[][] steps = {
                {"", "Co", "sam@co.example", "Road", "Name field should not be empty"},
                {"Sam", "", "sam@co.example", "Road", "Company Name field should not be empty"},
                {"Sam", "Co", "", "Road", "Email Id should not be empty"},
                {"Sam", "Co", "sam@co", "Road", "Enter valid Email Id"},
                {"Sam", "Co", "sam@co.example", "", "Address field should not be empty"},
        };
        for (String[] step : steps) {
            type(profile, step[0], step[1], step[2], step[3]);
            click(profile.findViewById(R.id.apTxtSave));
            assertEquals(step[4], alertMessage());
        }

        type(profile, "Sam", "Co", "sam@co.example", "Road");
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Save must stop at the connectivity alert.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(profile.findViewById(R.id.apTxtSave));
        assertEquals("Please Check the internet", alertMessage());
        // The company stays unset locally, so the refused save stored nothing.
        assertEquals("", prefs().getString("company_name", ""));
    }

    @Test
    public void pickedPhotoIsResizedUploadedAndShown() throws Exception {
        Activity profile = openProfile("Max Photo", "9400000103");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.apTxtUploadImg).getVisibility());
        click(profile.findViewById(R.id.apTxtEdit));

        // The gallery's content Uri has a "_data" column that names the file.
        pickFromGallery(profile, "_data", photo().getAbsolutePath());
        ImageView photoView = profile.findViewById(R.id.apImgImageView);
        Drawable preview = photoView.getDrawable();
        // The preview holds the picked 2048 x 1536 photo halved on each side.
        assertEquals(1024, ((BitmapDrawable) preview).getBitmap().getWidth());
        assertEquals(768, ((BitmapDrawable) preview).getBitmap().getHeight());

        type(profile, "Max Photo", "Photo Co", "max@photo.example", "3 Lens Lane");
        click(profile.findViewById(R.id.apTxtSave));
        // The upload finishes later, and the server's path for the image appearing in imageUrl
        // marks it done.
        waitUntil("the uploaded photo", () -> !prefs().getString("imageUrl", "").isEmpty());
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.apTxtUploadImg).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.apTxtEdit).getVisibility());
        // The view must change from the local preview to another drawable, the picture loaded back
        // after the upload.
        waitUntil("the uploaded photo shown", () -> photoView.getDrawable() != null && photoView.getDrawable() != preview);
        // inJustDecodeBounds reads only the header of the image fetched from BASE_URL plus that
        // path, which gives its type and size without building a bitmap.
        BitmapFactory.Options uploaded = new BitmapFactory.Options();
        uploaded.inJustDecodeBounds = true;
        try (InputStream in = new URL(Urls.BASE_URL + prefs().getString("imageUrl", "")).openStream()) {
            BitmapFactory.decodeStream(in, null, uploaded);
        }
        // The picked file is a PNG but the server holds a JPEG, still 1024 x 768.
        assertEquals("image/jpeg", uploaded.outMimeType);
        assertEquals(1024, uploaded.outWidth);
        assertEquals(768, uploaded.outHeight);
    }

    @Test
    public void photoFromAProviderWithoutFilePathsIsShown() throws Exception {
        Activity profile = openProfile("Dee Docs", "9400000104");
        click(profile.findViewById(R.id.apTxtEdit));
        // The provider answers with a display name only, no file path, so the pixels can only come
        // from this stream registered for PICKED.
        shadowOf(profile.getContentResolver()).registerInputStream(PICKED, new FileInputStream(photo()));

        pickFromGallery(profile, "_display_name", "photo.png");

        Bitmap preview = ((BitmapDrawable) ((ImageView) profile.findViewById(R.id.apImgImageView)).getDrawable()).getBitmap();
        assertEquals(1024, preview.getWidth());
        assertEquals(768, preview.getHeight());
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static final Uri PICKED = Uri.parse("content://com.example.gallery.images/photos/41");

    /** A 2048 x 1536 photo in the app's files folder. */
    private File photo() throws Exception {
        // Written into the app's own files folder as a lossless PNG, so its absolute path can
        // serve as the _data value.
        File photo = new File(app().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2048, 1536, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /**
     * Taps the photo and picks PICKED in the installed gallery, whose answer to a query for it has
     * the one column and value.
     */
    private void pickFromGallery(Activity profile, String column, String value) {
        // Registering a gallery activity for this image-pick intent gives the screen's chooser a
        // target to resolve.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.PickActivity";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(pick, gallery);
        // The faked cursor knows only the one column. Other names get -1 from getColumnIndex and
        // an IllegalArgumentException from getColumnIndexOrThrow, as a Cursor does for a missing
        // column.
        shadowOf(profile.getContentResolver()).setCursor(PICKED, new BaseCursor() {
            @Override
            public int getColumnIndex(String name) {
                return name.equals(column) ? 0 : -1;
            }

            @Override
            public int getColumnIndexOrThrow(String name) {
                if (!name.equals(column)) {
                    throw new IllegalArgumentException("column '" + name + "' does not exist");
                }
                return 0;
            }

            @Override
            public boolean moveToFirst() {
                // One row is always present, and every getString returns the given value whatever
                // the index.
                return true;
            }

            @Override
            public String getString(int index) {
                return value;
            }

            // Closing does nothing, since this cursor holds nothing to release.
            @Override
            public void close() {
            }
        });

        click(profile.findViewById(R.id.apImgImageView));
        // The tap must start a chooser, and its result comes back as RESULT_OK with PICKED as the
        // data, as a gallery pick would.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(PICKED));
    }

    private Activity openProfile(String name, String phone) throws Exception {
        // signIn gives the home screen, whose profile entry must open ProfileActivity.
        Activity home = signIn(name, phone);
        click(home.findViewById(R.id.asLayProfile));
        Activity profile = next();
        assertEquals(ProfileActivity.class, profile.getClass());
        return profile;
    }

    /**
     * Sets the four editable fields by text directly, with no key events.
     */
    private static void type(Activity profile, String name, String company, String email, String address) {
        ((EditText) profile.findViewById(R.id.apEdtProfName)).setText(name);
        ((EditText) profile.findViewById(R.id.apEdtProfCompanyName)).setText(company);
        ((EditText) profile.findViewById(R.id.apEdtEmail)).setText(email);
        ((EditText) profile.findViewById(R.id.apEdtAddress)).setText(address);
    }
}
