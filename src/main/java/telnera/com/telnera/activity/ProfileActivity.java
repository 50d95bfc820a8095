/*
 * Shows the signed-in user's profile from shared preferences, lets the user edit it, and sends
 * changes to the server with Volley. onCreate fills locked fields from the stored values, sets up
 * icons and permissions, and wires the buttons. Edit unlocks the fields and the picture. Tapping
 * the picture opens an image chooser, and onActivityResult stores the chosen file in strImagePath.
 * Save validates the fields, then either posts the text through volleyDataRequest, whose
 * onResponse rewrites the preferences and then starts the image upload if strImagePath is set, or
 * uploads only the picture through MultipartRequestFile. When the screen was opened with the
 * "intent_from_result" extra, a completed save broadcasts "local_call" and closes the screen.
 */
package telnera.com.telnera.activity;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.Urls;
import telnera.com.telnera.VolleyMultipartRequest;
import telnera.com.telnera.databinding.ActivityProfileBinding;
import telnera.com.telnera.gson.LoginResponse;
import telnera.com.telnera.gson.ProfileImgResponse;
import telnera.com.telnera.gson.UserLogin;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.android.volley.request.SimpleMultiPartRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity itself is the listener for the JSON update queued by volleyDataRequest. The two
 * image uploads use their own anonymous listeners instead.
 */
public class ProfileActivity extends AppCompatActivity implements Response.Listener, Response.ErrorListener {
    ActivityProfileBinding activityProfileBinding;
    Context context;
    SharedPreferences sharedPreferences;
    private String TAG = ProfileActivity.class.getSimpleName();
    SharedPreferences.Editor editor;
    /**
     * Filled by multiPartImageUploadRequest with the whole image file. That request's getByteData
     * reads it back when Volley builds the body.
     */
    byte[] byte_arr;
    private ContentResolver mContentResolver;
    /**
     * Set by createTempFile. onCreate copies its path into path.
     */
    private File mFileTemp;
    /**
     * Used by createTempFile and by the fallback copy in getPathFromURI. getCaptureImageOutputUri
     * uses the same name as a literal, but in another folder.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "sample.jpg";
    private static final int REQUEST_CAMERA = 2;
    private static final int SELECT_FILE = 1;
    /**
     * Path of mFileTemp. fixOrientationBugOfProcessedBitmap reads the EXIF rotation from this
     * file.
     */
    private String path = "";
    /**
     * Read once in onCreate. strSavedID is sent as "id" by every request in this class.
     * strSavedImg holds the full image URL after BASE_URL is prefixed.
     */
    private String strSavedName, strSavedCompany, strSavedPhone, strSavedAddress,strSavedEmail, strSavedID,strSavedImg;
    /**
     * Copied from the edit fields when Save is tapped.
     */
    private String strName, strCompanyName, strPhone, strAddress, stremail;

    /**
     * The same code is used for the first request and for the re-request from the rationale
     * dialog, so onRequestPermissionsResult handles both.
     */
    private static final int ALL_PERMISSIONS_RESULT = 107;
    private static final int IMAGE_RESULT = 200;
    private ArrayList<String> permissionsToRequest;
    /**
     * Longest side in pixels that getBitmap aims for when it picks a sample size.
     */
    private final int IMAGE_MAX_SIZE = 1024;
    private int PICK_IMAGE_REQUEST = 1;
    /**
     * Path of a picked image that has not yet been uploaded. An empty string means nothing is
     * pending. Both Save paths and onResponse test it, and a successful upload resets it to "".
     */
    private String strImagePath = "";
    /**
     * Entries are only ever added, and the list lives as long as the activity.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Stays "" unless the launching intent carries the "intent_from_result" extra.
     */
    private String strIntentFrom="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view. Every view in this class is reached
        // through this binding.
        activityProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        context = ProfileActivity.this;
        // The same preference file and keys are rewritten in onResponse and in the upload
        // listener, so the key names must stay in step across all three places.
        sharedPreferences = getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        Singleton.getUtils().hideKeyboard(this);
        Singleton.getUtils().setHideKeyboardOnTouch(context, activityProfileBinding.getRoot());
        mContentResolver = context.getContentResolver();
        // createTempFile must run first, because mFileTemp is null until it does and getPath would
        // fail.
        createTempFile();
        path = mFileTemp.getPath();
        // Save stays hidden until Edit is tapped. Edit and Save are always shown one at a time.
        activityProfileBinding.apTxtSave.setVisibility(View.GONE);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A launch without extras leaves strIntentFrom as "".
            strIntentFrom = getIntent().getExtras().getString("intent_from_result","");
        }

        // A missing key reads as "". A key stored through String.valueOf(null) reads as the text
        // "null", which the checks below treat as no value.
        strSavedName = sharedPreferences.getString("name", "");
        strSavedEmail = sharedPreferences.getString("email", "");
        strSavedPhone = sharedPreferences.getString("phone", "");
        strSavedID = sharedPreferences.getString("id", "");
        strSavedAddress = sharedPreferences.getString("address", "");
        strSavedCompany = sharedPreferences.getString("company_name", "");
        strSavedImg = sharedPreferences.getString("imageUrl", "");


        // Every field starts locked, the picture included. Only the Edit button unlocks them.
        activityProfileBinding.apEdtAddress.setEnabled(false);
        activityProfileBinding.apEdtProfName.setEnabled(false);
        activityProfileBinding.apEdtProfCompanyName.setEnabled(false);
        activityProfileBinding.apEdtEmail.setEnabled(false);
        activityProfileBinding.apImgImageView.setEnabled(false);
        activityProfileBinding.apEdtPhone.setEnabled(false);
        Log.d(TAG, "onCreate: " + strSavedPhone);
        Log.d(TAG, "onCreate: " + strSavedEmail);
        Log.d(TAG, "onCreate: " + strSavedName);
        Log.d(TAG, "onCreate:imageUrl " + strSavedImg);

        // strSavedImg cannot be null here because its default is "". Example: a stored "" becomes
        // BASE_URL alone, and a stored "null" stays "null". The check at 145 treats both results
        // as "no image".
        if (strSavedImg != null && (!strSavedImg.equalsIgnoreCase("null"))) {
            strSavedImg = Singleton.getUrls().BASE_URL + strSavedImg;
        }
        Log.d(TAG, "onCreate:imageUrlll " + strSavedImg);

        activityProfileBinding.apEdtEmail.setText(strSavedEmail);

        if (!strSavedName.equalsIgnoreCase("null")) {
            activityProfileBinding.apEdtProfName.setText(strSavedName);
        }
        if (!strSavedPhone.equalsIgnoreCase("null")) {
            activityProfileBinding.apEdtPhone.setText(strSavedPhone);
        }
        if (!strSavedCompany.equalsIgnoreCase("null")) {
            activityProfileBinding.apEdtProfCompanyName.setText(strSavedCompany);
        }
        if (!strSavedAddress.equalsIgnoreCase("null")) {
            activityProfileBinding.apEdtAddress.setText(strSavedAddress);
        }
        // BASE_URL is read through the Singleton instance above and through the Urls class here. A
        // stored empty path therefore equals Urls.BASE_URL, and the upload hint is shown instead
        // of loading the image.
        if (!strSavedImg.equalsIgnoreCase("null") && !strSavedImg.equalsIgnoreCase(Urls.BASE_URL)) {
            Glide.with(context).load(strSavedImg).into(activityProfileBinding.apImgImageView);
        } else {
            activityProfileBinding.apTxtUploadImg.setVisibility(View.VISIBLE);
        }

        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        permissions.add("android.permission.CAMERA");

        // Only permissions not yet granted are requested. Below API 23 hasPermission always
        // returns true, so the list is empty and requestPermissions is never reached on those
        // versions.
        permissionsToRequest = findUnAskedPermissions(permissions);

        if (permissionsToRequest.size() > 0) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }

        // Each icon view gets the font from assets and one private-use character, which the font
        // draws as a glyph. Changing a character changes the icon shown.
        activityProfileBinding.apTxtProfNameIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.apTxtProfNameIcon.setText(String.valueOf('\ue919'));

        activityProfileBinding.apTxtEdit.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.apTxtEdit.setText(String.valueOf('\ue907'));

        activityProfileBinding.apTxtProfCompanyNameIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.apTxtProfCompanyNameIcon.setText(String.valueOf('\ue906'));

        activityProfileBinding.apTxtProfPhoneIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.apTxtProfPhoneIcon.setText(String.valueOf('\ue912'));

        activityProfileBinding.apTxtProfEmailIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.apTxtProfEmailIcon.setText(String.valueOf('\ue908'));

        activityProfileBinding.apTxtProfAddressIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.apTxtProfAddressIcon.setText(String.valueOf('\ue90f'));

        activityProfileBinding.txtApBack.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.txtApBack.setText(String.valueOf('\ue900'));

        activityProfileBinding.txtApHome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.txtApHome.setText(String.valueOf('\ue90c'));

        activityProfileBinding.txtApNxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.txtApNxt.setText(String.valueOf('\ue901'));

        activityProfileBinding.txtApProfile.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.txtApProfile.setText(String.valueOf('\ue919'));

        activityProfileBinding.txtApRefresh.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.txtApRefresh.setText(String.valueOf('\ue914'));

        activityProfileBinding.apTxtSave.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProfileBinding.apTxtSave.setText(String.valueOf('\ue917'));



        // Switches to edit mode. onResponse and the upload listener undo exactly these changes
        // when a save completes.
        activityProfileBinding.apTxtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityProfileBinding.apTxtSave.setVisibility(View.VISIBLE);
                activityProfileBinding.apTxtEdit.setVisibility(View.GONE);
                activityProfileBinding.apImgImageView.setEnabled(true);
                activityProfileBinding.apEdtAddress.setEnabled(true);
                activityProfileBinding.apEdtProfName.setEnabled(true);
                activityProfileBinding.apEdtProfCompanyName.setEnabled(true);
                activityProfileBinding.apEdtEmail.setEnabled(true);
                activityProfileBinding.apEdtPhone.setEnabled(true);
            }
        });

        // The picture only takes clicks in edit mode, because it is disabled in onCreate. The
        // chooser's result returns to onActivityResult with IMAGE_RESULT.
        activityProfileBinding.apImgImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(getPickImageChooserIntent(), IMAGE_RESULT);
            }
        });

        // Opens SelectionActivity without finishing this screen.
        activityProfileBinding.txtApHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,SelectionActivity.class);
                startActivity(intent);
            }
        });

        activityProfileBinding.txtApBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Checks run in order, and the first failure shows an alert and stops. The phone number is
        // never validated and may be empty. Nothing is sent without a network connection.
        activityProfileBinding.apTxtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                strName = activityProfileBinding.apEdtProfName.getText().toString();
                strCompanyName = activityProfileBinding.apEdtProfCompanyName.getText().toString();
                strPhone = activityProfileBinding.apEdtPhone.getText().toString();
                strAddress = activityProfileBinding.apEdtAddress.getText().toString();
                stremail = activityProfileBinding.apEdtEmail.getText().toString();

                // The stored values are re-read on each click rather than taken from the onCreate
                // snapshot. After a successful update, a second Save therefore compares against
                // the new values.
                String savedName = sharedPreferences.getString("name", "");
                String savedCompanyName = sharedPreferences.getString("company_name", "");
                String savedPhone = sharedPreferences.getString("phone", "");
                String savedAddress = sharedPreferences.getString("address", "");
                String savedEmail = sharedPreferences.getString("email", "");

                Log.d(TAG, "onClick:1 " + savedName + "  " + savedCompanyName + "   " + savedPhone + " " + savedAddress);
                Log.d(TAG, "onClick:2 " + strName + "  " + strCompanyName + "   " + strPhone + " " + strAddress);
                Log.d(TAG, "onClick:3 " + strImagePath);

                if (strName.length() == 0) {
                    Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Name field should not be empty");
                } else if (strCompanyName.length() == 0) {
                    Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Company Name field should not be empty");
                } else if (stremail.length() == 0) {
                    Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Email Id should not be empty");
                }else if (!Singleton.getUtils().isValidEmail(stremail)) {
                    Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Enter valid Email Id");
                } else if (strAddress.length() == 0) {
                    Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Address field should not be empty");
                } else if (!Singleton.getUtils().isNetworkAvailable(context)) {
                    Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Please Check the internet");
                } else if (strName.equals(savedName) && strCompanyName.equals(savedCompanyName) && strPhone.equals(savedPhone) && strAddress.equals(savedAddress) && stremail.equals(savedEmail)) {

                    // Only the picture changed, upload it alone
                    if (!strImagePath.equalsIgnoreCase("")) {
                        MultipartRequestFile();
                        Log.d(TAG, "onClick: call");
                        Singleton.getCustomAlertDialog().showCustomAlert(context, "Uploading Image...");

                    }else{
                        // Reached when the text is unchanged and no image is pending, including
                        // right after a successful upload cleared strImagePath.
                        Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "No Value changed");
                    }
                } else {
                    // The pending image, if any, is not sent here. onResponse starts its upload
                    // after the text update succeeds. The "Loading..." dialog is dismissed in
                    // onResponse or onErrorResponse.
                    volleyDataRequest(strName, strCompanyName, strPhone, strAddress, stremail);
                    Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
                }
            }
        });

    }

    /**
     * Uses the external storage root when media is mounted, and the app's internal files folder
     * otherwise. It only builds the File object and creates nothing on disk.
     */
    private void createTempFile() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        } else {
            mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Rebuilds mFileTemp on each result, but path keeps the value set in onCreate.
        createTempFile();

        String strFilePath = "";
        // Any result other than RESULT_OK, such as a cancelled chooser, is ignored completely.
        if (resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK) {
                ImageView image = findViewById(R.id.apImgImageView);

                if (requestCode == IMAGE_RESULT) {

                    // With no intent or no data URI, getImageFilePath returns the camera output
                    // path. Otherwise it resolves the picked content URI to a file path.
                    strFilePath = getImageFilePath(data);
                    strImagePath = strFilePath;

                    File file = new File(strFilePath);

                    Log.d(TAG, "onActivityResult: " + strFilePath);
                    Log.d(TAG, "onActivityResult: " + file.getName());

                    // strImagePath is replaced by the path the helper returns. The later upload
                    // sends that processed file, not the original one.
                    strImagePath = Singleton.getUtils().resizeAndCompressImageBeforeSend(context, strFilePath, file.getName());

                    Log.d(TAG, "onActivityResult:1 " + strFilePath);
                    Log.d(TAG, "onActivityResult:2 " + strImagePath);

                    if (strFilePath != null) {
                        // The preview is decoded from the processed file in strImagePath, so it
                        // shows exactly what will be uploaded.
                        Bitmap thumbnail = BitmapFactory.decodeFile(strImagePath);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        image.setImageBitmap(thumbnail);
                        image.setVisibility(View.VISIBLE);

                    }
                }
            }
            // In this branch the resolved path is kept as is, with no resize step before upload.
            if (requestCode == REQUEST_CAMERA) {
                strFilePath = getImageFilePath(data);
                strImagePath = strFilePath;

                Log.d(TAG, "onActivityResult:filePath  " + strFilePath);

                if (strFilePath != null) {
                    Log.d(TAG, "onActivityResult: " + strFilePath);
                    Bitmap bmp = BitmapFactory.decodeFile(strFilePath);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    ImageView image = findViewById(R.id.apImgImageView);
                    image.setImageBitmap(bmp);
                    image.setVisibility(View.VISIBLE);
                }
            }

            // Here the preview comes from getBitmap, which is downsampled and rotated.
            // strImagePath still holds the original file path, and that file is what gets
            // uploaded.
            if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri filePath = data.getData();

                strImagePath = getImageFilePath(data);

                Log.d(TAG, "onActivityResult:filePath  " + getImageFilePath(data));

                // getBitmap returns null if opening or reading the stream throws an IOException.
                Bitmap decodeBitmap = getBitmap(filePath);
                Log.d(TAG, String.valueOf(decodeBitmap));
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                ImageView image = findViewById(R.id.apImgImageView);
                image.setImageBitmap(decodeBitmap);
                image.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Decodes in two passes. The first reads only the image size, without allocating pixels. The
     * second decodes with a power-of-two sample size. The stream is opened a second time because
     * the first pass consumed it.
     */
    private Bitmap getBitmap(Uri fileUri) {
        InputStream in = null;
        Bitmap bmp = null;

        try {
            in = mContentResolver.openInputStream(fileUri);

            //Decode image size only
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            in.close();

            double scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // The sample size is 2 to the power of round(log2(longest side / 1024)). Example:
                // for 3000 px, 1024/3000 ≈ 0.341 gives an exponent of about 1.55, which rounds to
                // 2, so scale is 4 and the result is 750 px. For 2800 px the exponent is about
                // 1.45, which rounds to 1, so scale is 2 and the result is 1400 px. The output can
                // therefore stay above 1024.
                scale = Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = (int) scale;
            in = mContentResolver.openInputStream(fileUri);
            bmp = BitmapFactory.decodeStream(in, null, o2);
            in.close();

            // The rotation applied comes from the EXIF data of the file at path, not from the URI
            // just decoded.
            bmp = fixOrientationBugOfProcessedBitmap(bmp);

        } catch (IOException e) {
            return null;
        }
        return bmp;
    }

    /**
     * An orientation of 0 returns the bitmap unchanged. Otherwise a new bitmap is drawn through a
     * rotation matrix with filtering on. Example: 270° turns a 4000×3000 bitmap into a 3000×4000
     * one. Any exception returns null.
     */
    private Bitmap fixOrientationBugOfProcessedBitmap(Bitmap bitmap) {
        try {
            if (getCameraPhotoOrientation(context, Uri.parse("file://" + path)) == 0) {
                return bitmap;
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(getCameraPhotoOrientation(context, Uri.parse("file://" + path)));

                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Turns the EXIF orientation tag into degrees. Only the three plain rotations are mapped.
     * Normal, mirrored and transposed values, a missing tag, and any exception such as an
     * unreadable file all return 0. The file is read from the URI's path, so the URI must be a
     * file URI.
     */
    public static int getCameraPhotoOrientation(Context context, Uri imageUri) {
        int rotate = 0;
        try {
            context.getContentResolver().notifyChange(imageUri, null);

            ExifInterface exif = new ExifInterface(imageUri.getPath());

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    public String getImageFilePath(Intent data) {
        return getImageFromFilePath(data);
    }

    private String getImageFromFilePath(Intent data) {
        // With no intent or no data, the result is taken to be a camera capture written to the
        // fixed capture URI.
        boolean isCamera = data == null || data.getData() == null;
        if (isCamera) return getCaptureImageOutputUri().getPath();
        else return getPathFromURI(data.getData());
    }

    private Uri getImageUri(Intent data) {
        // Uses the same camera test as getImageFromFilePath. It returns the capture URI in that
        // case and null for any picked content.
        boolean isCamera = data == null || data.getData() == null;
        if (isCamera) {
            Log.d(TAG, "getImageFromFilePath: " + getCaptureImageOutputUri());
            return getCaptureImageOutputUri();
        }
        else
            return null;
    }

    /**
     * Builds one explicit intent for each activity that handles ACTION_GET_CONTENT for images. One
     * of them becomes the chooser's main intent and the rest go into EXTRA_INITIAL_INTENTS, so
     * each app appears once. At least one such activity must exist, because get(size - 1) throws
     * on an empty list.
     */
    public Intent getPickImageChooserIntent() {

        getCaptureImageOutputUri();

        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = getPackageManager();

        // collect all activities that can pick an image
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        List<ResolveInfo> pickerActivities = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo res : pickerActivities) {
            Intent intents = new Intent(intent);
            intents.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intents.setPackage(res.activityInfo.packageName);
            allIntents.add(intents);
        }

        // the main intent defaults to the last one unless a component matches this package
        Intent mainIntent = allIntents.get(allIntents.size() - 1);
        for (Intent intents : allIntents) {
            // Compares each component's class name with this app's package name. A match replaces
            // the default main intent.
            if (intents.getComponent().getClassName().equals(getPackageName())) {
                Log.d(TAG, "getPickImageChooserIntent: " + "call");
                mainIntent = intents;
                break;
            }
        }
        // Removed from the extra list so the main intent is not offered twice.
        allIntents.remove(mainIntent);
        // Create a chooser from the main  intent
        Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
        // Add all other intents
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
        return chooserIntent;
    }

    /**
     * A file URI to "sample.jpg" in the app-specific external files folder. It returns null when
     * that folder is unavailable.
     */
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        File externalFilesDir = getExternalFilesDir("");
        if (externalFilesDir != null) {
            outputFileUri = Uri.fromFile(new File(externalFilesDir.getPath(), "sample.jpg"));
            Log.d(TAG, "getCaptureImageOutputUri: " + outputFileUri);
        }
        return outputFileUri;
    }

    private String getPathFromURI(Uri contentUri) {
        String res = null;
        // "_data" is the MediaStore column that holds a file path. A provider without that column
        // or path only gives the image's content; it is copied into the app's files folder under
        // TEMP_PHOTO_FILE_NAME, and that copy's path is returned.
        String[] proj = {"_data"};
        // Queries the single "_data" column. If the column is missing, getColumnIndex returns -1
        // and res stays null, which triggers the copy below.
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndex("_data");
        cursor.moveToFirst();
        if (column_index != -1) {
            res = cursor.getString(column_index);
        }
        cursor.close();
        if (res == null) {
            // The copy always has the same name, so each new pick overwrites the previous copy.
            File copy = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
            try (InputStream in = mContentResolver.openInputStream(contentUri);
                 FileOutputStream out = new FileOutputStream(copy)) {
                byte[] b = new byte[1024];
                int readNum;
                // Copies through a 1 KB buffer. If opening or copying fails, the exception is
                // printed, res stays null, and null is returned.
                while ((readNum = in.read(b)) != -1) {
                    out.write(b, 0, readNum);
                }
                res = copy.getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    public void volleyDataRequest(String strName, String strCompanyName, String strPhone, String strAddress, String stremail) {
        String url = Singleton.getUrls().UPDATE_USER;
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", strName);
        params.put("contact", strPhone);
        params.put("companyName", strCompanyName);
        params.put("address", strAddress);
        params.put("id", strSavedID);
        params.put("email", stremail);

        JSONObject jsonObj = new JSONObject(params);

        Log.d(TAG, "volleyLoginRequest: " + jsonObj.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObj, this, this);

        Singleton.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * Only an HTTP 500 shows "Server Error". Other status codes, and failures with no response
     * such as timeouts, show "Something went wrong". The fields stay editable, so the user can tap
     * Save again.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(TAG, "volleyLoginRequest:onErrorResponse: " + error.toString());
        Singleton.getCustomAlertDialog().dismissCustomAlert();
        if (error.networkResponse != null && error.networkResponse.statusCode == 500) {
            Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Server Error");
        } else {
            Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Something went wrong");
        }
    }

    @Override
    public void onResponse(Object response) {
        Log.d(TAG, "volleyLoginRequest:onResponse: " + response.toString());
        Singleton.getCustomAlertDialog().dismissCustomAlert();
        Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Updated Successfully");
        Gson gson = new Gson();
        // The JSON text of the response is parsed as a LoginResponse, and its user supplies every
        // value stored below.
        UserLogin userLogin = gson.fromJson(response.toString(), LoginResponse.class).getUser();
        Log.d(TAG, "onResponse:1 " + userLogin.getContact());
        Log.d(TAG, "onResponse:2 " + userLogin.getName());
        Log.d(TAG, "onResponse:3 " + userLogin.getEmail());
        Log.d(TAG, "onResponse:3 " + userLogin.getId());


        editor = sharedPreferences.edit();
        editor.putString("name", userLogin.getName());
        editor.putString("email", userLogin.getEmail());

        editor.putString("phone", userLogin.getContact());

        // The stored id is replaced by the one the server returns. strSavedID, which later
        // requests send, keeps the onCreate value until the screen is created again.
        editor.putString("id", String.valueOf(userLogin.getId()));

        // The "address" key is filled from the address the server returns, not from the
        // "address" value sent in the request.
        editor.putString("address", String.valueOf(userLogin.getAddress()));

        editor.putString("company_name", String.valueOf(userLogin.getCompanyName()));

        // String.valueOf turns a null URL into "null", which onCreate reads as no image.
        editor.putString("imageUrl", String.valueOf(userLogin.getImageUrl()));

        // commit writes synchronously, so the new values are stored before the image upload starts
        // or the broadcast is sent. If the upload then fails, the text changes stay saved.
        editor.commit();

        // Edit mode stays on while the chained upload runs. The upload listener locks the fields
        // only when it gets a non-empty image URL.
        if (!strImagePath.equalsIgnoreCase("")) {
            Singleton.getCustomAlertDialog().showCustomAlert(context, "Uploading Image...");
            MultipartRequestFile();
        } else {

            activityProfileBinding.apTxtSave.setVisibility(View.GONE);
            activityProfileBinding.apTxtEdit.setVisibility(View.VISIBLE);
            activityProfileBinding.apEdtAddress.setEnabled(false);
            activityProfileBinding.apEdtProfName.setEnabled(false);
            activityProfileBinding.apEdtProfCompanyName.setEnabled(false);
            activityProfileBinding.apEdtEmail.setEnabled(false);
            activityProfileBinding.apEdtPhone.setEnabled(false);
            activityProfileBinding.apImgImageView.setEnabled(false);
            // Only for launches that carried the extra. The "local_call" action is sent with
            // Context.sendBroadcast, and the screen then closes.
            if (strIntentFrom.equalsIgnoreCase("intent_from_result")) {
                Intent intent = new Intent("local_call");
                context.sendBroadcast(intent);
                finish();
            }
        }
    }

    /**
     * Keeps the input order. An empty input gives an empty list.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<String>();
        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }
        return result;
    }


    private boolean hasPermission(String permission) {
        if (usesRuntimePermissions()) {
            // Inside usesRuntimePermissions the SDK is at least M, so this reduces to the runtime
            // check. On older versions every permission counts as granted.
            return (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) || (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED));
        }
        // Before API 23 every permission counts as granted, so nothing is requested there.
        return true;
    }


    private boolean usesRuntimePermissions() {
        // True from API 23 (M) onward, since LOLLIPOP_MR1 is 22.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case ALL_PERMISSIONS_RESULT:
                // grantResults is not read. Each permission is checked again through hasPermission
                // instead.
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                if (permissionsRejected.size() > 0) {


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Only the first rejected permission decides whether a rationale is shown.
                        // If it returns false, nothing more happens and the permissions stay
                        // denied.
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            showMessageOKCancel("These permissions are mandatory for the application. Please allow access.",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                // Asks again for every rejected permission with the
                                                // same code, so the answer returns to this method.
                                                requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                            }
                                        }
                                    });
                            return;
                        }
                    }
                }
                break;
        }

    }

    /**
     * Cancel has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Reads the whole file at strImagePath into byte_arr and queues it with the id to
     * UPDATE_USER_IMAGE_BYTES. On success it only logs and closes the progress dialog, and the
     * stored preferences are not changed.
     */
    public void multiPartImageUploadRequest() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("id", strSavedID);

        Log.d(TAG, "multiPartImageUploadRequest: " + params.toString());
        // Reset so that a failed read sends an empty body rather than an earlier image.
        byte_arr = new byte[0];

        FileInputStream fis = null;
        File file = new File(strImagePath);
        file.getName();
        Log.d(TAG, "multiPartImageUploadRequest: file name : " + file.getName());
        Log.d(TAG, "multiPartImageUploadRequest: image : " + strImagePath);
        try {
            fis = new FileInputStream(file);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int readNum;
            try {
                while ((readNum = fis.read(b)) != -1) {
                    bos.write(b, 0, readNum);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            byte_arr = bos.toByteArray();
            System.out.println("multiPartImageUploadRequest: byte_arr Path : " + byte_arr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String URL = Singleton.getUrls().UPDATE_USER_IMAGE_BYTES;
        Response.Listener<NetworkResponse> listener = new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                String resultResponse = new String(response.data);
                Log.d(TAG, "multiPartImageUploadRequest onResponse: " + resultResponse);
                Singleton.getCustomAlertDialog().dismissCustomAlert();
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.d(TAG, "multiPartImageUploadRequest: onErrorResponse: " + (error.networkResponse != null ? error.networkResponse.statusCode : null));
                Singleton.getCustomAlertDialog().dismissCustomAlert();
                Log.d(TAG, "multiPartImageUploadRequest onResponse: " + error.toString());
            }
        };

        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The part is keyed "imageName" and built from byte_arr with the shown name and
                // the type "image/jpeg".
                params.put("imageName", new DataPart("imageByte", byte_arr, "image/jpeg"));
                return params;
            }
        };
        // One retry, with an initial 30 s timeout. Volley adds timeout × multiplier on each retry,
        // so the second attempt waits 60 s.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(this).add(volleyMultipartRequest);
        try {
            // getBody builds the multipart body once more, here only to log it.
            Log.d(TAG, "multiPartImageUploadRequest: " + volleyMultipartRequest.getBody().toString());
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }
    }

    /**
     * Posts the id and the file at strImagePath as the part "file". On success it stores the
     * returned image path and clears strImagePath. It leaves edit mode and loads the new image
     * only when that path is non-empty. A failure keeps strImagePath, so a later Save retries the
     * upload.
     */
    public void MultipartRequestFile() {
        String url = Singleton.getUrls().UPDATE_USER_IMAGE;
        SimpleMultiPartRequest multiPartRequest = new SimpleMultiPartRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Response", response.toString());

                Singleton.getCustomAlertDialog().dismissCustomAlert();
                Gson gson = new Gson();
                // The response is parsed as a ProfileImgResponse, and only its user's image URL is
                // stored.
                UserLogin userLogin = gson.fromJson(response.toString(), ProfileImgResponse.class).getUser();
                editor = sharedPreferences.edit();
                editor.putString("imageUrl", String.valueOf(userLogin.getImageUrl()));
                editor.commit();
                // Once cleared, a Save with unchanged text reports "No Value changed" instead of
                // uploading again.
                strImagePath = "";

                Log.d(TAG, "onResponse:img1 " + userLogin.getImageUrl());
                if (userLogin.getImageUrl() != null && !userLogin.getImageUrl().equals("")) {
                    Log.d(TAG, "onResponse:img2 " + userLogin.getImageUrl());
                    activityProfileBinding.apTxtUploadImg.setVisibility(View.INVISIBLE);
                    // Adds BASE_URL in the same way onCreate does, so Glide gets a full URL.
                    strSavedImg = Singleton.getUrls().BASE_URL + userLogin.getImageUrl();
                    activityProfileBinding.apTxtSave.setVisibility(View.GONE);
                    activityProfileBinding.apTxtEdit.setVisibility(View.VISIBLE);
                    activityProfileBinding.apEdtAddress.setEnabled(false);
                    activityProfileBinding.apEdtProfName.setEnabled(false);
                    activityProfileBinding.apEdtProfCompanyName.setEnabled(false);
                    activityProfileBinding.apEdtEmail.setEnabled(false);
                    activityProfileBinding.apImgImageView.setEnabled(false);
                    activityProfileBinding.apEdtPhone.setEnabled(false);
                    Glide.with(context).load(strSavedImg).into(activityProfileBinding.apImgImageView);


                    // Same exit path as in onResponse, used when the save included a picture.
                    if (strIntentFrom.equalsIgnoreCase("intent_from_result")) {
                        Intent intent = new Intent("local_call");
                        context.sendBroadcast(intent);
                        finish();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorResponse: " + (error.networkResponse != null ? error.networkResponse.statusCode : null));
                Singleton.getCustomAlertDialog().dismissCustomAlert();
                Singleton.getUtils().getAlert(activityProfileBinding.getRoot(), context, "Image upload failed");
            }
        });

        multiPartRequest.addStringParam("id", strSavedID);
        // strImagePath must already point to the file chosen in onActivityResult. For IMAGE_RESULT
        // picks, that is the processed copy.
        multiPartRequest.addFile("file", strImagePath);
        Log.d(TAG, "MultipartRequestFile: " + strImagePath);
        Log.d(TAG, "MultipartRequestFile: " + multiPartRequest.getBodyContentType());
        Log.d(TAG, "MultipartRequestFile: " + strSavedID);
        // One retry, with an initial 50 s timeout. With multiplier 1 the retry waits 100 s.
        multiPartRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
        Singleton.getRequestQueue(context).add(multiPartRequest);
    }

}
