package telnera.com.telnera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers for the screens: alerts, keyboard, network, number formats, files and images.
 * Numbers print with a '.' decimal and no grouping, so the screens can parse them back.
 */
public class Utils {

    private static final int MAX_IMAGE_SIDE = 1024;

    /**
     * Shows the message in the app's alert; OK closes it.
     */
    public static void getAlert(View view, Context context, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_alert_view);
        TextView tv_message = dialog.findViewById(R.id.clvTxtMessage);
        TextView tv_ok = dialog.findViewById(R.id.clvTxtOk);
        tv_message.setText(message);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A touch on any view of the tree other than a text field hides the keyboard.
     */
    public static void setHideKeyboardOnTouch(final Context context, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setHideKeyboardOnTouch(context, viewGroup.getChildAt(i));
            }
        }
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Whether a number field's text parses: "" and a sign or point alone do not.
     */
    public boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Rounds to two decimals. NaN and infinities come back as they are.
     */
    public double roundedDouble(double value) {
        return Math.rint(value * 100) / 100;
    }

    public float roundedFloat(float value) {
        return (float) roundedDouble(value);
    }

    public String GetTwoDecimaldouble(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public String GetTwoDecimalFloat(float value) {
        return GetTwoDecimaldouble(value);
    }

    /**
     * The first address line of the place, or "" when none is known.
     */
    public String getAddress(double latitude, double longitude, Context context) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Scales the bitmap to fit in maxWidth x maxHeight, keeping its shape.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Renames a file in the app's external files folder and returns the new path.
     */
    public String renameFile(String oldName, String newName, String folder, Context context) {
        File directory = context.getExternalFilesDir(folder);
        File newFile = new File(directory, newName);
        new File(directory, oldName).renameTo(newFile);
        return newFile.getAbsolutePath();
    }

    /**
     * Writes a copy of the image, at most MAX_IMAGE_SIDE pixels on its longer side, as JPEG into
     * the app's cache, and returns its path; the original path when the image cannot be read.
     */
    public String resizeAndCompressImageBeforeSend(Context context, String srcPath, String fileName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        File resized = new File(context.getCacheDir(), fileName);
        try (FileOutputStream outputStream = new FileOutputStream(resized)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        }
        return resized.getAbsolutePath();
    }
}
