/*
 * Computes a cold room or blast room refrigeration heat load from inputs saved in shared
 * preferences, shows the figures in five lists, writes them to a PDF, and uploads them to a
 * server. onCreate reads the preferences, sets up the toolbar and icons, and runs either
 * calculation or calculationBlast depending on the is_blast flag. Each calculation copies its
 * results into the fg_ fields and prepares the target PDF file. The share and view buttons collect
 * customer details in a dialog, then generatePDF builds the report from those fields, posts the
 * data, and opens a viewer or a share chooser. A successful upload triggers a second post with the
 * customer details, and getImage loads the profile image that becomes the PDF logo.
 */
package telnera.com.telnera.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import telnera.com.telnera.AppDatabase;
import telnera.com.telnera.MyTableEvent;
import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.Urls;
import telnera.com.telnera.adapter.CustomListAdapeter;
import telnera.com.telnera.adapter.CustomListAdapeter2;
import telnera.com.telnera.adapter.CustomListAdapeter3;
import telnera.com.telnera.adapter.CustomListAdapeter4;
import telnera.com.telnera.adapter.CustomListAdapeter5;
import telnera.com.telnera.dao.AirChanges;
import telnera.com.telnera.dao.BTUperCubeFeet;
import telnera.com.telnera.dao.BlastProduct;
import telnera.com.telnera.dao.Products;
import telnera.com.telnera.databinding.ResultActivityBinding;
import telnera.com.telnera.gson.PDFResponse;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.cache.plus.ImageRequest;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is itself the Volley listener for the profile image request made in getImage.
 * onResponse keeps the decoded bitmap and onErrorResponse ignores failures, so most state lives in
 * fields that the calculation methods fill and generatePDF reads later.
 */
public class ResultActivity extends AppCompatActivity implements Response.Listener<BitmapDrawable>, Response.ErrorListener {

    /**
     * Set once in onCreate from the result_activity layout; every view access in this class goes
     * through it, so it must be set before any listener or calculation method runs.
     */
    ResultActivityBinding resultActivityBinding;
    /**
     * Each RecyclerView needs its own LayoutManager, because one manager can only be attached to
     * one RecyclerView at a time; the calculation methods hand them out one per list.
     */
    LinearLayoutManager linearLayoutManager, linearLayoutManager1, linearLayoutManager2, linearLayoutManager3, linearLayoutManager4, linearLayoutManager5, linearLayoutManager6;
    /**
     * The adapters are created again on every calculation run with fresh label and value lists, so
     * nothing from an earlier run is carried over.
     */
    CustomListAdapeter customListAdapeter;
    CustomListAdapeter2 customListAdapeter2;
    CustomListAdapeter3 customListAdapeter3;
    CustomListAdapeter4 customListAdapeter4;
    CustomListAdapeter5 customListAdapeter5;
    /**
     * Log tag built from the simple class name, shared by every Log.d call in the class.
     */
    private String TAG = ResultActivity.class.getSimpleName();
    /**
     * Fixed name of the PDF that generatePDF overwrites on each report; on the share path the file
     * is renamed through Singleton.getUtils().renameFile before it is attached.
     */
    private String filename = "Sample.pdf";
    /**
     * Sub-directory name handed to getExternalFilesDir, so the PDF sits in this app's own external
     * files area, and to renameFile on the share path.
     */
    private String filepath = "MyResult";
    /**
     * Assigned at the end of calculation and calculationBlast; generatePDF opens a
     * FileOutputStream on it, so one of those methods must have run before a report is built.
     */
    File pdfFile;
    /**
     * Holds the report dialog most recently built by the share or view tap; the broadcast receiver
     * calls show on this field, so it reopens whichever dialog was built last.
     */
    Dialog dialog;
    Context context;
    /**
     * Filled asynchronously by onResponse and stays null until an image has arrived; generatePDF
     * uses it as the logo whenever strSavedImg is not exactly Urls.BASE_URL.
     */
    Bitmap bitmapProfile;
    /**
     * The fg_ fields hold a copy of the last calculation's inputs and results so that generatePDF
     * and the upload methods can read them long after the calculation method returned.
     */
    String fg_strOperaHrs, fg_strGLocation, strGInsulation, strGDoorOperaFreq, fg_strProduct;
    float fg_Length, fg_width, fg_Height, fg_InsulationThick, fg_internal_volume, fg_roomTemp, fg_RoomRH, fg_fProductQuan, fg_fProdStorageDensity,
            fg_product_load_in_kw, fg_fCoolTime, fg_fSafteyFac, fg_fTotalTransmission, fg_fTotalInternalLoad,
            fg_fDaily_product_loading, fg_fFreezTemp, fg_fIncomeTemp, fg_fFinalTemp, fg_hourly_eqipment_load,
            fg_infiltrationLoad, fg_fOofPerson, fg_fWorkHrs, fg_fLightIrrad, fg_fMotorRunHrs, fg_fTotalRatPower, fg_ambTemp;
    /**
     * Product properties kept as double for the PDF; on the cold room path they are widened from
     * the floats parsed out of the product row.
     */
    double fg_sp_heat_above_freez, fg_sp_heat_below_freez, fg_fLatentHeatFreez, fg_fRespiration;
    String fg_strCompresOperatingHrs;
    /**
     * Both flags are read from preferences in onCreate; islogin again at each profile tap.
     */
    boolean isBlast, islogin;
    /**
     * The ambient RH text exactly as stored in preferences; it is shown and uploaded as text and
     * parsed to a float only inside the calculations.
     */
    String fg_ambRH;
    /**
     * Rebuilt on each calculation with the ambient labels first and their values after them.
     */
    ArrayList<String> arrayListPdfData;
    String fg_productFamily;
    /**
     * Set only when the cold room product lookup finds a row; it stays false otherwise, and when
     * true the cold room list and PDF show the freezing temperature instead of NA.
     */
    boolean is_freez_temp_available;
    /**
     * Room database handle obtained in onCreate; the product, air change and BTU tables are all
     * queried through it on the main thread during the calculation.
     */
    AppDatabase appDatabase;
    SharedPreferences sharedPreferences;
    /**
     * The profile image address: either Urls.BASE_URL plus the stored path, or Urls.BASE_URL
     * alone, which generatePDF treats as the case with no profile image.
     */
    String strSavedImg;
    /**
     * Read from preferences in onCreate; id is sent as userId and strUserName as appUserName in
     * every upload, and strPh_no is printed in the PDF header.
     */
    private String strPh_no = "", id = "", strUserName = "";
    /**
     * Set from the dialog fields when the send or view button passes validation; the upload
     * response callbacks read them later to post the report details, so they must not be cleared
     * in between.
     */
    private String reportName = "", reportEmail = "", reportPhoneNo = "", reportRoomType = "", reportjobRef = "";

    /**
     * Reads preferences, builds the screen and listeners, then runs one of the two calculations;
     * the order matters because the calculations use the binding and the layout managers created
     * above them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that the anonymous listeners and dialogs below can use the activity as their
        // Context.
        context = this;
        /** get SharedPrefernce value */
        sharedPreferences = getSharedPreferences("telnera_shared_prefe", MODE_PRIVATE);
        // Obtained before the calculation runs, because both calculation methods query it at the
        // end of onCreate.
        appDatabase = AppDatabase.getDatabase(getApplicationContext());
        // Both flags default to false, so with no stored value the profile tap leads to login and
        // the cold room calculation is used.
        islogin = sharedPreferences.getBoolean("is_login", false);
        isBlast = sharedPreferences.getBoolean("is_blast", false);
        // Defaults to an empty string, which is not "null", so a missing key still goes through
        // the first branch below and requests Urls.BASE_URL alone.
        strSavedImg = sharedPreferences.getString("imageUrl", "");
        strPh_no = sharedPreferences.getString("phone", "");
        id = sharedPreferences.getString("id", "");
        strUserName = sharedPreferences.getString("name", "");
        Log.d(TAG, "onCreate:strSavedImg1 " + strSavedImg);
        // The stored value can be the literal text "null" in any case; only then is the address
        // set to Urls.BASE_URL alone without a request, while any other value is appended to
        // BASE_URL and fetched.
        if (strSavedImg != null && !strSavedImg.equalsIgnoreCase("null")) {
            strSavedImg = Urls.BASE_URL + strSavedImg;
            // Starts the asynchronous fetch early so that bitmapProfile is likely set before the
            // user asks for a PDF; the result arrives later in onResponse.
            getImage(strSavedImg);
        } else {
            strSavedImg = Urls.BASE_URL + "";
        }
        Log.d(TAG, "onCreate:strSavedImg2 " + strSavedImg);

        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding; every later use of resultActivityBinding depends on this call.
        resultActivityBinding = DataBindingUtil.setContentView(this, R.layout.result_activity);
        // Lets a touch on the root view dismiss the soft keyboard, using a helper from the shared
        // Singleton utilities.
        Singleton.getUtils().setHideKeyboardOnTouch(context, resultActivityBinding.getRoot());
        /** init layoutManager */
        linearLayoutManager = new LinearLayoutManager(this);
        // Seven separate managers are created, one for each possible list, because a RecyclerView
        // cannot share its LayoutManager with another.
        linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager5 = new LinearLayoutManager(this);
        linearLayoutManager6 = new LinearLayoutManager(this);

        /** set orientation layoutManager */
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Vertical is also the LinearLayoutManager default; setting it keeps every list scrolling
        // top to bottom.
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager5.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager6.setOrientation(LinearLayoutManager.VERTICAL);

        /** set navigation icon */
        resultActivityBinding.RaToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        // The toolbar becomes the action bar after its navigation icon is set; the built-in title
        // is hidden so only the custom title text view shows.
        setSupportActionBar(resultActivityBinding.RaToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The screen title is fixed text here rather than a string resource.
        resultActivityBinding.RaToolbarTitle.setText("Heat load summary");

        /** init fonts */
        resultActivityBinding.txtRaBack.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        // Each icon view gets the bundled icon font and one private-use character, so the glyph
        // that appears depends entirely on that font asset.
        resultActivityBinding.txtRaBack.setText(String.valueOf('\ue900'));

        resultActivityBinding.txtRaHome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.txtRaHome.setText(String.valueOf('\ue90c'));

        resultActivityBinding.txtRaNxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.txtRaNxt.setText(String.valueOf('\ue901'));

        resultActivityBinding.txtRaProfile.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.txtRaProfile.setText(String.valueOf('\ue919'));

        resultActivityBinding.txtRaRefresh.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.txtRaRefresh.setText(String.valueOf('\ue914'));

        resultActivityBinding.txtRaTrans.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.txtRaTrans.setText(String.valueOf('\ue916'));

        resultActivityBinding.txtRaCold.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.txtRaCold.setText(String.valueOf('\ue913'));

        resultActivityBinding.txtRaSetting.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.txtRaSetting.setText(String.valueOf('\ue910'));

        resultActivityBinding.txtRaResult.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.txtRaResult.setText(String.valueOf('\ue915'));

        resultActivityBinding.RaTxtSendIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.RaTxtSendIcon.setText(String.valueOf('\ue908'));

        resultActivityBinding.RaTxtPdfIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        resultActivityBinding.RaTxtPdfIcon.setText(String.valueOf('\ue911'));

        // The toolbar arrow and the back text view both just finish the activity, returning to
        // whatever screen started it.
        resultActivityBinding.RaToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        resultActivityBinding.txtRaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap builds a new dialog and stores it in the field, replacing the previous one that
        // the broadcast receiver would show.
        resultActivityBinding.RaRelaSendmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.alert_send_report);
                TextView txtSend = dialog.findViewById(R.id.asrTxtSend);
                final EditText edtCustomerName = dialog.findViewById(R.id.asrEdtCustomerName);
                final EditText edtJObREf = dialog.findViewById(R.id.asrEdtCustomerJobRef);
                final EditText edtRoomType = dialog.findViewById(R.id.asrEdtCustomerRoomType);
                final EditText edtEmail = dialog.findViewById(R.id.asrEdtCustomerEmailId);
                LinearLayout linLayView = dialog.findViewById(R.id.asrLinearView);

                // The same alert_send_report layout serves both buttons; here the view and cancel
                // row is hidden and only the send text is shown.
                linLayView.setVisibility(View.GONE);
                txtSend.setVisibility(View.VISIBLE);
                txtSend.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
                txtSend.setText(String.valueOf('\ue908'));
                // The label is the icon character from the font followed by the word Share, so the
                // icon and word share one text view.
                txtSend.setText(txtSend.getText().toString() + " Share");

                // The image address is read again on every tap, so a profile image changed since
                // onCreate is used in the next PDF.
                strSavedImg = sharedPreferences.getString("imageUrl", "");
                Log.d(TAG, "onCreate:strSavedImg1 " + strSavedImg);
                if (strSavedImg != null && !strSavedImg.equalsIgnoreCase("null")) {
                    strSavedImg = Urls.BASE_URL + strSavedImg;
                    getImage(strSavedImg);
                } else {
                    strSavedImg = Urls.BASE_URL + "";
                }
                // getImage is called in both branches here, so a request is queued even when the
                // address is only Urls.BASE_URL; onResponse keeps whichever bitmap arrives last.
                getImage(strSavedImg);
                // Checks run in a fixed order (name, job reference, room type, email present,
                // email valid); the first failure shows its alert and nothing else happens, so the
                // dialog stays open.
                txtSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reportName = edtCustomerName.getText().toString().trim();
                        reportjobRef = edtJObREf.getText().toString().trim();
                        reportRoomType = edtRoomType.getText().toString().trim();
                        reportEmail = edtEmail.getText().toString().trim();
                        // The phone number comes from the stored profile, not from the dialog,
                        // which has no phone field.
                        reportPhoneNo = sharedPreferences.getString("phone", "");
                        if (reportName.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter the Name");
                        } else if (reportjobRef.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter the job reference");
                        } else if (reportRoomType.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter the room type");

                        } else if (reportEmail.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter the email id");

                        } else if (!Singleton.getUtils().isValidEmail(reportEmail)) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter valid email id");

                        } else {
                            // The dialog is dismissed before generatePDF runs; the value 2 selects
                            // the share path at the end of generatePDF.
                            dialog.dismiss();
                            generatePDF(2, reportName, reportjobRef, reportRoomType, reportEmail);
                        }
                    }
                });

                /** get profile details */
                String strUserName = sharedPreferences.getString("name", "");
                // The profile fields are read from preferences each tap; the phone value read here
                // is not part of the check below.
                String strCompany = sharedPreferences.getString("company_name", "");
                String strPhone_no = sharedPreferences.getString("phone", "");
                String strAddr = sharedPreferences.getString("address", "");
                String strEmail = sharedPreferences.getString("email", "");

                Log.d(TAG, "onClick: " + strUserName + " " + strCompany + " " + strAddr + " " + strEmail);
                // If any of name, company, address or email is empty, the profile alert is shown
                // instead of the report dialog; that alert can later reopen this dialog through
                // the broadcast receiver.
                if (strUserName.length() == 0 || strCompany.length() == 0 || strAddr.length() == 0 || strEmail.length() == 0) {
                    getProfileAlert(context, "Please enter the profile details");
                } else {
                    dialog.show();
                }

            }
        });
        // Mirrors the share flow, but shows the view and cancel buttons instead of the send
        // button, and passes type 1 so the finished PDF opens in the viewer screen.
        resultActivityBinding.RaRelaViewPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.alert_send_report);
                TextView txtSend = dialog.findViewById(R.id.asrTxtSend);
                final EditText edtCustomerName = dialog.findViewById(R.id.asrEdtCustomerName);
                final EditText edtJObREf = dialog.findViewById(R.id.asrEdtCustomerJobRef);
                final EditText edtRoomType = dialog.findViewById(R.id.asrEdtCustomerRoomType);
                final EditText edtEmail = dialog.findViewById(R.id.asrEdtCustomerEmailId);
                LinearLayout linLayView = dialog.findViewById(R.id.asrLinearView);
                TextView txtView = dialog.findViewById(R.id.asrTxtView);
                TextView txtCancel = dialog.findViewById(R.id.asrCancel);
                // Here the view and cancel row is shown and the share button hidden, the reverse
                // of the share flow above.
                linLayView.setVisibility(View.VISIBLE);
                txtSend.setVisibility(View.GONE);

                txtView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
                txtView.setText(String.valueOf('\ue911'));
                txtView.setText(txtView.getText().toString() + " View");

                // Cancel only dismisses; the dialog object stays in the field and can still be
                // shown again by the broadcast receiver.
                txtCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                strSavedImg = sharedPreferences.getString("imageUrl", "");
                Log.d(TAG, "onCreate:strSavedImg1 " + strSavedImg);
                if (strSavedImg != null && !strSavedImg.equalsIgnoreCase("null")) {
                    strSavedImg = Urls.BASE_URL + strSavedImg;
                    getImage(strSavedImg);
                } else {
                    strSavedImg = Urls.BASE_URL + "";
                }
                // As in the share flow, a request is queued after the branch whatever the stored
                // value was.
                getImage(strSavedImg);
                // The same validation order as the share flow; only the text of the first alert
                // differs in letter case.
                txtView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reportName = edtCustomerName.getText().toString().trim();
                        reportjobRef = edtJObREf.getText().toString().trim();
                        reportRoomType = edtRoomType.getText().toString().trim();
                        reportEmail = edtEmail.getText().toString().trim();
                        reportPhoneNo = sharedPreferences.getString("phone", "");
                        if (reportName.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter the name");
                        } else if (reportjobRef.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter the job reference");
                        } else if (reportRoomType.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter the room type");

                        } else if (reportEmail.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter the email id");

                        } else if (!Singleton.getUtils().isValidEmail(reportEmail)) {
                            Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Please enter valid email id");
                        } else {
                            dialog.dismiss();
                            // The flag is set after dismiss, so it only matters if this same
                            // dialog object is shown again, which the broadcast receiver can do.
                            dialog.setCanceledOnTouchOutside(false);
                            // The value 1 makes generatePDF start PdfViewActivity after the file
                            // is written.
                            generatePDF(1, reportName, reportjobRef, reportRoomType, reportEmail);
                        }
                    }
                });

                /** get profile details */
                String strUserName = sharedPreferences.getString("name", "");
                String strCompany = sharedPreferences.getString("company_name", "");
                String strPhone_no = sharedPreferences.getString("phone", "");
                String strAddr = sharedPreferences.getString("address", "");
                String strEmail = sharedPreferences.getString("email", "");

                Log.d(TAG, "onClick: " + strUserName + " " + strCompany + " " + strAddr + " " + strEmail);
                // Same profile gate as the share flow: any empty field among name, company,
                // address and email opens the profile alert rather than this dialog.
                if (strUserName.length() == 0 || strCompany.length() == 0 || strAddr.length() == 0 || strEmail.length() == 0) {
                    getProfileAlert(context, "Please enter the profile details");
                } else {
                    dialog.show();
                }

            }
        });
        // Starts SelectionActivity without finishing this one, so this screen stays on the back
        // stack.
        resultActivityBinding.txtRaHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectionActivity.class);
                startActivity(intent);
            }
        });
        resultActivityBinding.txtRaProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // islogin is read again here, so a login made elsewhere is seen at once.
                islogin = sharedPreferences.getBoolean("is_login", false);
                // A logged-in user goes to the profile screen; otherwise login opens with an
                // intentfrom extra naming the caller.
                if (islogin) {
                    Intent intent = new Intent(context, ProfileActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // The extra lets LoginActivity know which screen sent the user.
                    intent.putExtra("intentfrom", "CalActivity");
                    startActivity(intent);
                }
            }
        });
        // Each of the next three icons opens its input screen without finishing this one, so
        // returning here shows the results computed when this activity was created.
        resultActivityBinding.txtRaTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadActivity.class);
                startActivity(intent);
            }
        });
        resultActivityBinding.txtRaCold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDeatilsActivity.class);
                startActivity(intent);
            }
        });
        resultActivityBinding.txtRaSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OthersDetailsActivity.class);
                startActivity(intent);
            }
        });
        // Exactly one calculation runs per creation of the activity; either one fills the fg_
        // fields and pdfFile that generatePDF later needs.
        if (isBlast) {
            calculationBlast();
        } else {
            calculation();
        }
    }

    /** cold room calculation */
    public void calculation() {

        /** receive cold room data in shared pref*/
        float fLength = sharedPreferences.getFloat("fLength", 0);
        // Missing float keys read as 0, so a dimension that was never saved gives zero or negative
        // inner dimensions and a matching internal volume.
        float fwidth = sharedPreferences.getFloat("fwidth", 0);
        float fHeight = sharedPreferences.getFloat("fHeight", 0);
        float ambTemp = sharedPreferences.getFloat("ambTemp", 0);
        float roomTemp = sharedPreferences.getFloat("roomTemp", 0);
        String strLocation = sharedPreferences.getString("strLocation", "");
        String strInsulation = sharedPreferences.getString("strInsulation", "");
        float fInsulationThick = sharedPreferences.getFloat("fInsulationThick", 0);
        // The wall thickness is read but only logged; the insulation thickness is the value used
        // for volume and transmission.
        float fWallThick = sharedPreferences.getFloat("fWallThick", 0);
        float fRoomRH = sharedPreferences.getFloat("fRoomRH", 0);
        // The text is kept both locally and in fg_ambRH; it is parsed with Float.parseFloat
        // further down, which throws NumberFormatException if it is empty or not numeric.
        String ambRh = fg_ambRH = sharedPreferences.getString("ambRh", "");
        float f_U_value, temp_coeff, ambCalcTemp;
        float fTotalTransmission, fIncomeTemp, fFinalTemp;


        // The test is case-sensitive: only insulation text containing the exact letters PUF gets
        // 0.023; every other value, including an empty string, gets 0.027, which divides the
        // thickness in the U-value below.
        if (strInsulation.contains("PUF")) {
            temp_coeff = 0.023f;
        } else {
            temp_coeff = 0.027f;
        }
        Log.d(TAG, "calculation:temp_coeff " + strInsulation);
        Log.d(TAG, "calculation:temp_coeff2 " + temp_coeff);
        /** outside ambient used for the transmission load only */
        if (strLocation.equalsIgnoreCase("outside")) {
            ambCalcTemp = ambTemp + 4f;
        } else {
            ambCalcTemp = ambTemp - 7f;
        }

        /** calculation */
        Log.d(TAG, "calculation:fLength " + fLength);
        Log.d(TAG, "calculation:fwidth " + fwidth);
        Log.d(TAG, "calculation:fHeight " + fHeight);
        Log.d(TAG, "calculation:fInsulationThick " + fInsulationThick);

        /** internal volume calculation */
        float internalVolume = ((fLength - 2 * (fInsulationThick / 1000)) * (fwidth - 2 * (fInsulationThick / 1000)) * (fHeight - 2 * (fInsulationThick / 1000)));

        // The internal volume multiplies each outer dimension in metres minus twice the insulation
        // thickness converted from mm. Example: 5 × 4 × 3 m with 100 mm of insulation gives 4.8 ×
        // 3.8 × 2.8 = 51.072 m³. Insulation of half a dimension or more makes that factor zero or
        // negative, and the volume with it.
        Log.d(TAG, "validation:ans " + internalVolume);
        Log.d(TAG, "validation:111 " + fLength * fHeight);
        Log.d(TAG, "validation:222 " + (1 / ((.1f) + (fInsulationThick / (temp_coeff)) + (.05f))));
        // Example: ambCalcTemp 39 and room 2 give a difference of 37; a room warmer than
        // ambCalcTemp makes it negative and turns every transmission term negative.
        float fTempDiff = (ambCalcTemp - roomTemp);
        Log.d(TAG, "validation:333 " + fTempDiff);

        /** transmission load calculation */
        f_U_value = ((1 / ((.1f) + ((fInsulationThick / 1000) / (temp_coeff)) + (.05f))));
        Log.d(TAG, "calculation:f_U_value " + f_U_value);

        // Each face load is area times temperature difference times U, divided by 1000 to give kW.
        // Example: a 5 m by 3 m wall with a difference of 37 and U 0.2223 gives about 0.1234 kW.
        float final_W_E = ((fLength * fHeight) * fTempDiff * f_U_value) / 1000;
        Log.d(TAG, "validation:A " + final_W_E);
        Log.d(TAG, "validation:fTempDiff " + fTempDiff);
        // The wall made of width and height. Example: 4 m by 3 m with the same difference and U
        // gives about 0.0987 kW.
        float final_S_N = (fwidth * fHeight * fTempDiff * f_U_value) / 1000;
        Log.d(TAG, "validation:B " + final_S_N);
        // Recomputes the length-by-height face with the U formula written inline, so it equals
        // final_W_E; together they stand for the two opposite long walls.
        float final_W_E_door = ((fLength * fHeight) * fTempDiff * (1 / ((.1f) + (fInsulationThick / 1000 / temp_coeff) + (.05f)))) / 1000;
        Log.d(TAG, "validation:C " + final_W_E_door);
        // Copies the width-by-height value for the opposite short wall.
        float final_S_N_door = final_S_N;
        Log.d(TAG, "validation:D " + final_S_N_door);
        // The roof term uses the floor plan area. Example: 5 m by 4 m, difference 37 and U 0.2223
        // give about 0.1645 kW; Roof_S copies it for the floor.
        float Roof_F = (fTempDiff * (fLength * fwidth) * f_U_value) / 1000;
        Log.d(TAG, "validation:Roof " + Roof_F);
        float Roof_S = Roof_F;
        Log.d(TAG, "validation:Floor " + Roof_S);
        // Six faces with three distinct values, each counted twice. Example from above: 2 ×
        // (0.1234 + 0.0987 + 0.1645) is about 0.7732 kW.
        fTotalTransmission = final_W_E + final_S_N + final_W_E_door + final_S_N_door + Roof_F + Roof_S;
        Log.d(TAG, "validation:fTotalTransmission " + fTotalTransmission);

        /** product load calculation */
        float fProdStorageDensity;

        // The storage density and daily load saved in preferences are read but the code below
        // computes both again from quantity, volume and loading percent.
        float fProductQuan = sharedPreferences.getFloat("fProductQuan", 0);
        float fProdStorageDensitys = sharedPreferences.getFloat("fProdStorageDensity", 0);
        float fProdLoadingPer = sharedPreferences.getFloat("fProdLoadingPer", 0);
        float fDailyProdLoads = sharedPreferences.getFloat("fDailyProdLoad", 0);

        fIncomeTemp = sharedPreferences.getFloat("fIncomeTemp", 0);
        fFinalTemp = sharedPreferences.getFloat("fFinalTemp", 0);
        float fCoolTime = sharedPreferences.getFloat("fCoolTime", 0);
        String strProduct = sharedPreferences.getString("product", "");

        // Density is quantity over internal volume, rounded by the shared helper. Example: 1000 kg
        // in 51.072 m³ is about 19.58 kg/m³; a zero volume gives Infinity.
        fProdStorageDensity = Singleton.getUtils().roundedFloat(fProductQuan / internalVolume);
        Log.d(TAG, "calculation:fProdStorageDensity " + fProdStorageDensity);

        String sp_heat_above_freezing, sp_heat_below_freezing, latent_heat_freez, respiration_heat, product_family;
        float fSpHeatAboveFreezing, fSpHeatBelowFreezing, fLatentHeatFreez, fRespiration;
        double fFreezTemp;
        /** get product based on selected product details */
        List<Products> productsList = appDatabase.productsDao().getProducts(strProduct);
        if (productsList.size() != 0) {
            Log.d(TAG, "getValidation: " + productsList.size());
            Log.d(TAG, "getValidation: " + productsList.get(0).freezing_temp);
            sp_heat_above_freezing = (productsList.get(0).sp_heat_above_freezing);
            fSpHeatAboveFreezing = Float.parseFloat(sp_heat_above_freezing);
            sp_heat_below_freezing = (productsList.get(0).sp_heat_below_freezing);
            fSpHeatBelowFreezing = Float.parseFloat(sp_heat_below_freezing);
            // The freezing temperature is already numeric on the row, so unlike the other
            // properties it is not parsed.
            fFreezTemp = productsList.get(0).freezing_temp;
            latent_heat_freez = (productsList.get(0).latent_heat_freez);
            fLatentHeatFreez = Float.parseFloat(latent_heat_freez);
            respiration_heat = (productsList.get(0).respiration_heat);
            fRespiration = Float.parseFloat(respiration_heat);
            product_family = (productsList.get(0).product_family);
            // Set only in this branch; when no row matches, the field keeps its earlier value,
            // which is false on a fresh activity.
            is_freez_temp_available = productsList.get(0).is_freez_point_available;

            Log.d(TAG, "getValidation: sp_heat_above_freez " + fSpHeatAboveFreezing);
            Log.d(TAG, "getValidation:sp_heat_below_freez  " + fSpHeatBelowFreezing);
            Log.d(TAG, "getValidation:fFreezTemp  " + fFreezTemp);
            Log.d(TAG, "getValidation:fLatentHeatFreez  " + fLatentHeatFreez);
            Log.d(TAG, "getValidation: fRespiration " + fRespiration);

        } else {
            // With no matching product every property is 0 and the family is empty, so product
            // heat loads become zero except where a zero freezing point still changes the degree
            // splits below.
            fSpHeatAboveFreezing = 0f;
            fSpHeatBelowFreezing = 0f;
            fFreezTemp = 0f;
            fLatentHeatFreez = 0f;
            fRespiration = 0f;
            product_family = "";
        }

        /** product calculations with 6 variable */
        double product_a_value = ((fIncomeTemp) - (fFreezTemp));
        float product_b_value = ((fIncomeTemp) - (fFinalTemp));
        double product_c_min = (product_a_value < product_b_value) ? product_a_value : product_b_value;
        double product_c_max = (product_c_min > 0) ? product_c_min : 0;

        // The degrees cooled below freezing are min(freezing − final, incoming − final), floored
        // at 0. With the same example, min(−4, 28) is negative, so it becomes 0; a final of −18
        // would give min(16, 48) = 16.
        double product_d_value = (fFreezTemp - (fFinalTemp));
        double product_f_min = (product_d_value < product_b_value) ? product_d_value : product_b_value;
        double product_f_max = (product_f_min > 0) ? product_f_min : 0;

        Log.d(TAG, "getValidation:product_a_value   " + product_a_value);
        Log.d(TAG, "getValidation:product_b_value  " + product_b_value);
        Log.d(TAG, "getValidation: product_c_min " + product_c_min);
        Log.d(TAG, "getValidation:product_c_max  " + product_c_max);
        Log.d(TAG, "getValidation:product_d_value  " + product_d_value);
        Log.d(TAG, "getValidation:product_e_value  " + product_b_value);
        Log.d(TAG, "getValidation:product_f_min  " + product_f_min);
        Log.d(TAG, "getValidation: product_f_max " + product_f_max);


        /** other factor calculation */
        float fDaily_product_loading = fProductQuan * fProdLoadingPer / 100;
        Log.d(TAG, "getValidation: fDaily_product_loading " + fDaily_product_loading);
        float fReezRequireOrNot;
        // Latent heat counts only when the product crosses the freezing point: incoming strictly
        // above it and final strictly below it; a temperature equal to the freezing point counts
        // as not crossing.
        if ((fFinalTemp < fFreezTemp) && (fIncomeTemp > fFreezTemp)) {
            fReezRequireOrNot = 1;
        } else {
            fReezRequireOrNot = 0;
        }
        Log.d(TAG, "getValidation: fReezRequireOrNot " + fReezRequireOrNot);
        // Sensible heat above freezing is daily load × specific heat × degrees above freezing.
        // Example: 100 kg × 3.6 × 28 is 10080 kJ.
        double fSenSible_heat_load_above_freez = fDaily_product_loading * fSpHeatAboveFreezing * product_c_max;
        Log.d(TAG, "getValidation: fSenSible_heat_load_above_freez " + fSenSible_heat_load_above_freez);
        double fSenSible_heat_load_below_freez = fDaily_product_loading * fSpHeatBelowFreezing * product_f_max;
        Log.d(TAG, "getValidation: fSenSible_heat_load_below_freez " + fSenSible_heat_load_below_freez);
        // The latent heat is multiplied by 1 or 0 from the crossing test, so it vanishes when the
        // product does not cross freezing.
        float latent_heat_load_freez = fDaily_product_loading * fLatentHeatFreez * fReezRequireOrNot;
        Log.d(TAG, "getValidation: latent_heat_load_freez " + latent_heat_load_freez);
        // Respiration uses the whole stored quantity rather than the daily load.
        float respiration_heat_load_freez = fRespiration * fProductQuan;
        Log.d(TAG, "getValidation: respiration_heat_load_freez " + respiration_heat_load_freez);

        // The four parts are added in kJ before being spread over the cooling time.
        double product_load_in_kj = fSenSible_heat_load_above_freez + fSenSible_heat_load_below_freez + latent_heat_load_freez + respiration_heat_load_freez;
        Log.d(TAG, "getValidation: product_load_in_kj " + product_load_in_kj);
        // The cooling time in hours is converted to seconds, so kJ per second gives kW. Example:
        // 10080 kJ over 24 h (86400 s) is about 0.1167 kW; a cooling time of 0 gives Infinity.
        double product_load_in_kw = product_load_in_kj / (((fCoolTime * 60) * 60));
        Log.d(TAG, "getValidation: product_load_in_kw " + product_load_in_kw);


        /** get cold room data from shared pref */
        String strSafteyFac = sharedPreferences.getString("strSafteyFac", "");
        // These inputs are stored as text, so each is parsed below; the door frequency is kept as
        // text and mapped to a factor later.
        String strNOofPerson = sharedPreferences.getString("strNOofPerson", "");
        String strLightIrrad = sharedPreferences.getString("strLightIrrad", "");
        String strOperaHrs = sharedPreferences.getString("strOperaHrs", "");
        String strMotorRunHrs = sharedPreferences.getString("strMotorRunHrs", "");
        String strWorkHrs = sharedPreferences.getString("strWorkHrs", "");
        String strTotalRatPower = sharedPreferences.getString("strTotalRatPower", "");
        String strCompresOperatingHrs = sharedPreferences.getString("strCompresOperatingHrs", "");
        String srDoorOperatingFreq = sharedPreferences.getString("srDoorOperatingFreq", "");

        Log.d(TAG, "calculation:pro ss " + strNOofPerson
                + " " + strSafteyFac + " " + strLightIrrad + " " + strOperaHrs + " " + strMotorRunHrs + " " + strWorkHrs + " " + strTotalRatPower + " "
                + strCompresOperatingHrs + " " + srDoorOperatingFreq);

        Log.d(TAG, "calculation:pro " + product_family + " " + strProduct + " " + fCoolTime + " " + fProductQuan + " " + fProdStorageDensity + " " + fIncomeTemp + " " + fFinalTemp + " " + fProdLoadingPer + " "
                + fFreezTemp + " " + fSpHeatAboveFreezing + " " + fSpHeatBelowFreezing + " " + fg_fLatentHeatFreez + " " + fg_fRespiration);

        Log.d(TAG, "calculation:pro ambrh " + fLength
                + " " + fwidth + " " + fHeight + " " + ambTemp + " " + roomTemp + " " + strLocation + " " + strInsulation + " " + fInsulationThick + " " + fWallThick + " " + fRoomRH
                + "  " + ambRh + " " + fFreezTemp + " " + fRespiration + " " + fSpHeatAboveFreezing + " " + fSpHeatBelowFreezing + " " + fLatentHeatFreez);


        // Float.valueOf throws NumberFormatException on an empty or non-numeric string, so any
        // missing factor stops the calculation here, before any list is filled.
        float fSafteyFac = Float.valueOf(strSafteyFac);
        float fOofPerson = Float.valueOf(strNOofPerson);
        float fLightIrrad = Float.valueOf(strLightIrrad);
        float fOperaHrs = Float.valueOf(strOperaHrs);
        float fMotorRunHrs = Float.valueOf(strMotorRunHrs);
        float fWokingHrs = Float.valueOf(strWorkHrs);
        float fTotalPower = Float.valueOf(strTotalRatPower);
        float fCompraserRun = Float.valueOf(strCompresOperatingHrs);
        // Reads the same key again; the value is the one already read above.
        srDoorOperatingFreq = sharedPreferences.getString("srDoorOperatingFreq", "");
        // The motor running hours are stored in an fg_ field here because the PDF and upload show
        // them, while the local fMotorRunHrs feeds the motor load.
        fg_fMotorRunHrs = Float.parseFloat(strMotorRunHrs);

        /** infiltration and other load */
        Log.d(TAG, "calculation:11roomTemp " + roomTemp);
        Log.d(TAG, "calculation:11internal_volume " + internalVolume);
        // Rooms above 0 °C and rooms at or below 0 °C use different air change rows, chosen by
        // this flag in the query below.
        boolean fg_IsRoomTempGrater0 = roomTemp > 0;
        /** internal volume in cubic feet */
        float internalVolumeCubicFeet = (float) (internalVolume * 35.3147);
        // This is the internal volume converted from cubic metres to cubic feet, the unit used
        // to search the air change table. Example: 51.072 m³ becomes about 1803.6 ft³.
        Log.d(TAG, "calculation: internal_volume" + internalVolumeCubicFeet + " " + fg_IsRoomTempGrater0);

        List<BTUperCubeFeet> btUperCubeFeetList;
        // This looks up the air change rows whose volume range holds internalVolumeCubicFeet. When
        // several rows come back, the loop keeps the last one's value. When none do, air_change
        // stays 0 and the division in other_cfm gives Infinity or NaN.
        List<AirChanges> airChangesList = appDatabase.airChangesDao().getbetweenAirChangeList(internalVolumeCubicFeet, fg_IsRoomTempGrater0);
        // Only the size of the result is logged; the loop below keeps the value from the last row.
        Log.d(TAG, "calculation:11airChangesList " + airChangesList.size());
        double air_change = 0;
        if (airChangesList.size() != 0) {
            for (int i = 0; i < airChangesList.size(); i++) {
                air_change = (airChangesList.get(i).air_change);
                Log.d(TAG, "calculation:air_change val " + airChangesList.get(i).air_change);
            }
        }


        // The ambient RH text is parsed here; it is compared below for exact equality with 50 or
        // 60.
        float fAmbRh = Float.parseFloat(ambRh);

        // The BTU row is picked by RH exactly 50 or 60 and an ambient band: up to 36.4 uses 35.0,
        // above 36.4 up to 39.24 uses 37.8, and above 39.2 uses 40.6. Because the branches are
        // tested in order, an ambient of 39.22 takes the 37.8 branch.
        if (fAmbRh == 50 && ambTemp <= 36.4) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 35.0);
            Log.d(TAG, "calculation:fanmb 1  call");

        } else if (fAmbRh == 60 && ambTemp <= 36.4) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 35.0);
            Log.d(TAG, "calculation:fanmb 2  call");

        } else if (fAmbRh == 50 && (36.4 < ambTemp && ambTemp <= 39.24)) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 37.8);
            Log.d(TAG, "calculation:fanmb 3  call");

        } else if (fAmbRh == 60 && (36.4 < ambTemp && ambTemp <= 39.24)) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 37.8);
            Log.d(TAG, "calculation:fanmb 4  call");

        } else if (fAmbRh == 50 && ambTemp > 39.2) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 40.6);
            Log.d(TAG, "calculation:fanmb 5  call");

        } else if (fAmbRh == 60 && ambTemp > 39.2) {
            Log.d(TAG, "calculation: " + roomTemp + "  " + fAmbRh + "  " + 40.6);
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 40.6);
            Log.d(TAG, "calculation:fanmb 6  call");
            Log.d(TAG, "calculation:fanmb 61 " + btUperCubeFeetList.size());

        } else {
            btUperCubeFeetList = null;
        }
        // Only the first returned row's BTU value is used; with no rows the value stays 0, which
        // makes the infiltration heat 0.
        double other_btu_per_cubic = 0;
        if (btUperCubeFeetList.size() != 0) {
            other_btu_per_cubic = (btUperCubeFeetList.get(0).btu_value);
            Log.d(TAG, "calculation:btUperCubeFeetList.get(0).btu_value " + btUperCubeFeetList.get(0).btu_value);
        }
        Log.d(TAG, "calculation:other_btu_per_cubic " + other_btu_per_cubic);
        // The entering factor is 0.035 when the room is above 0 °C and 0.0228 otherwise; it scales
        // the infiltration heat below.
        float fg_ent_inside_freez1 = roomTemp > 0 ? 0.035f : 0.0228f;
        Log.d(TAG, "calculation: " + fg_ent_inside_freez1);
        // Celsius to Fahrenheit for the velocity formula. Example: a room of 2 °C is 35.6 °F and
        // an ambient of 35 °C is 95 °F.
        double other_room_temp = (1.8 * roomTemp) + 32;
        double other_amb_temp = (1.8 * ambTemp) + 32;
        Log.d(TAG, "calculationamp temp: " + other_room_temp + "other_amb_temp   " +
                 other_amb_temp);
        Log.d(TAG, "calculation:other_door_opert_freq " + srDoorOperatingFreq);
        // The door factor is 0.6 for light and 1 for normal, both matched ignoring case; any other
        // text, including an empty string, gets 2.
        double  other_door_opert_freq = srDoorOperatingFreq.equalsIgnoreCase("light") ? 0.6 : srDoorOperatingFreq.equalsIgnoreCase("normal") ? 1 : 2;
        double other_btu_per_hr_going;
        Log.d(TAG, "calculation:math sqrt 7 " + Math.sqrt(7));
        // Velocity is 100 × √8 / √7 × √(ΔF / 60). Example: 95 − 35.6 = 59.4 gives √0.99 ≈ 0.995,
        // and 100 × 1.069 × 0.995 ≈ 106.4; a room warmer than ambient gives the square root of a
        // negative number, which is NaN.
        float other_velocity = (float) (100 * (Math.sqrt(8.0)) / (Math.sqrt(7.0)) * (Math.sqrt(other_amb_temp - other_room_temp) / Math.sqrt(60.0)));
        // Example: 4 × 8 × 106.4 ≈ 3404, divided by an air change value of 20, gives about 170.2.
        double other_cfm = (4 * 8 * other_velocity) / air_change;
        // Per minute flow times BTU per cubic foot times 60 gives BTU per hour. Example: 170.2 ×
        // 2.0 × 60 ≈ 20424.
        other_btu_per_hr_going = other_cfm * other_btu_per_cubic * 60;
        Log.d(TAG, "calculation:btu_per_hr_going_inside " + other_btu_per_hr_going + " " + fg_ent_inside_freez1 + " " + 1f + " " + other_door_opert_freq);
        double other_together_heat;
        // Dividing by 12000 gives tons of refrigeration and 3.52 converts tons to kW, then the
        // entering and door factors scale it. Example: 20424 / 12000 × 3.52 × 0.035 × 1 is about
        // 0.21 kW.
        other_together_heat = ((other_btu_per_hr_going / 12000) * 3.52 * fg_ent_inside_freez1 * 1f * other_door_opert_freq);
        Log.d(TAG, "calculation:+fVelocity_air_filteration " + other_velocity);
        Log.d(TAG, "calculation:+fCFM_of_filteration " + other_cfm);
        Log.d(TAG, "calculation:+btu_per_hr_going_inside_room " + other_btu_per_hr_going);
        Log.d(TAG, "calculation:+othe_total_heat_filteration " + other_together_heat);

        /** internal factor */
        float fPeopleLoad, fLightingLoad, fMotorLoad, fTotalInternalLoad;

        // People load is workers × hours × (270 − 6 × room temperature) / 1000 / 24. Example: 2
        // workers for 8 h in a 2 °C room give 16 × 258 / 1000 / 24 ≈ 0.172 kW.
        fPeopleLoad = ((fOofPerson * fWokingHrs) * (270 - roomTemp * 6) / 1000) / 24;

        // Lighting is watts per square metre × operating hours × floor area / 1000 / 24. Example:
        // 10 × 8 × 20 / 1000 / 24 ≈ 0.0667 kW.
        fLightingLoad = ((fLightIrrad * fOperaHrs * ( fLength * fwidth)) / 1000) / 24;

        // Motor load is rated kW × running hours × 0.0415. Example: 1000 W for 8 h gives 1 × 8 ×
        // 0.0415 = 0.332 kW.
        fMotorLoad = (float) (((fTotalPower / 1000) * fMotorRunHrs) * 0.0415);
        Log.d(TAG, "calculation:ASP " + fPeopleLoad);
        Log.d(TAG, "calculation:ASP " + ( fLength * fwidth));
        Log.d(TAG, "calculation:ASP " + fLightingLoad);
        Log.d(TAG, "calculation:ASP " + fMotorLoad);
        Log.d(TAG, "calculation:ASP " + fSafteyFac);
        // The three internal parts are summed. Example from above: 0.172 + 0.0667 + 0.332 ≈ 0.571
        // kW, also stored for the PDF.
        fTotalInternalLoad = (fPeopleLoad + fLightingLoad + fMotorLoad);
        fg_fTotalInternalLoad = fTotalInternalLoad;

        /** hourly equipment calculation */
        double fRefrigrationLoad = fTotalTransmission + product_load_in_kw + other_together_heat + fTotalInternalLoad;
        Log.d(TAG, "calculation:fRefrigrationLoad " + fRefrigrationLoad);
        // A safety factor in percent becomes a multiplier. Example: 10 gives 1.1.
        double f_safty = (fSafteyFac + 100) / 100;
        double dRefrigiration_load_factor = fRefrigrationLoad * f_safty;
        Log.d(TAG, "calculation:dRefrigiration_load_factor " + dRefrigiration_load_factor);
        // The daily load is spread over the compressor running hours. Example: 1.5 kW × 1.1 × 24 /
        // 18 = 2.2 kW; zero hours give Infinity.
        double fHourly = (dRefrigiration_load_factor * 24) / fCompraserRun;
        Log.d(TAG, "calculation:hourly_eqipment_load " + fHourly);

        // Each section's labels and values are paired by index in its adapter, so both lists must
        // keep the same length and order.
        ArrayList<String> ambLabels = new ArrayList<>();
        ArrayList<String> ambValues = new ArrayList<>();
        arrayListPdfData = new ArrayList<>();

        Log.d(TAG, "calculation:hourly_eqipment_load " + fHourly);


        ambLabels.add("Ambient temperature");
        ambLabels.add("Ambient RH");

        // The degree sign comes from an HTML string resource; joining a Spanned to a String with +
        // uses its text, so any styling is dropped.
        Spanned degreeSymbol = Html.fromHtml(getResources().getString(R.string.h_degrees));
        ambValues.add(ambTemp + " " + degreeSymbol);
        ambValues.add(ambRh + " " + "%");

        arrayListPdfData.add("Ambient temperature");
        arrayListPdfData.add("Ambient RH");
        arrayListPdfData.add(ambTemp + " " + degreeSymbol);
        arrayListPdfData.add(ambRh + " " + "%");


        // Stored for the PDF's ambient row and the upload.
        fg_ambTemp = ambTemp;
        // Ten room labels, matched one for one by the ten values added after them.
        ArrayList<String> roomLabels = new ArrayList<>();
        ArrayList<String> roomValues = new ArrayList<>();
        roomLabels.add("Room length");
        roomLabels.add("Room width");
        roomLabels.add("Room height");
        roomLabels.add("Insulation thickness");
        roomLabels.add("Wall insulation material");
        roomLabels.add("Room internal volume");
        roomLabels.add("Cold room location");
        roomLabels.add("Room temperature");
        roomLabels.add("Room RH");
        roomLabels.add("Door opening frequency");

        roomValues.add(fLength + " " + "m");
        roomValues.add(fwidth + " " + "m");
        roomValues.add(fHeight + " " + "m");
        roomValues.add(fInsulationThick + " " + "mm");
        roomValues.add("" + strInsulation);
        Spanned meterCubeSymbol = Html.fromHtml(getResources().getString(R.string.h_meter_cube));
        // The volume is shown with two decimals and the cubic metre sign from an HTML resource.
        roomValues.add("" + Singleton.getUtils().GetTwoDecimalFloat(internalVolume) + " " + meterCubeSymbol);
        roomValues.add("" + strLocation);
        roomValues.add(roomTemp + " " + degreeSymbol);
        roomValues.add(fRoomRH + " " + "%");
        roomValues.add("" + srDoorOperatingFreq);

        // The room values are copied into the fg_ fields that generatePDF and the upload read.
        fg_Length = fLength;
        fg_width = fwidth;
        fg_Height = fHeight;
        fg_InsulationThick = fInsulationThick;
        strGInsulation = strInsulation;
        fg_internal_volume = internalVolume;
        fg_strGLocation = strLocation;
        fg_roomTemp = roomTemp;
        fg_RoomRH = fRoomRH;
        strGDoorOperaFreq = srDoorOperatingFreq;

        // Twelve product labels matched by twelve values; the freezing row is always present,
        // either with a value or NA.
        ArrayList<String> prodLabels = new ArrayList<>();
        ArrayList<String> prodValues = new ArrayList<>();

        prodLabels.add("Product");
        prodLabels.add("Product family");
        prodLabels.add("Product quantity");
        prodLabels.add("Product storage density");
        prodLabels.add("Daily product loading");
        prodLabels.add("Product incoming temp");
        prodLabels.add("Product final temp");
        prodLabels.add("Specific heat above freezing");
        prodLabels.add("Specific heat below freezing");
        prodLabels.add("Freezing temp");
        prodLabels.add("Latent heat of freezing");
        prodLabels.add("Respiration heat");


        prodValues.add("" + strProduct);
        prodValues.add("" + product_family);
        // Quantity, density and daily loading pass through the shared rounding helper before
        // display.
        prodValues.add(Singleton.getUtils().roundedFloat(fProductQuan) + " " + "kg");
        Spanned kgPerMeterCube = Html.fromHtml(getResources().getString(R.string.h_kg_per_meter_cube));
        prodValues.add(Singleton.getUtils().roundedFloat(fProdStorageDensity) + " " + kgPerMeterCube);
        prodValues.add(Singleton.getUtils().roundedFloat(fDaily_product_loading) + " " + "kg");
        prodValues.add(fIncomeTemp + " " + degreeSymbol);
        prodValues.add(fFinalTemp + " " + degreeSymbol);
        prodValues.add(fSpHeatAboveFreezing + " " + "kJ/kg" + degreeSymbol);
        prodValues.add(fSpHeatBelowFreezing + " " + "kJ/kg" + degreeSymbol);
        // The freezing temperature is shown only for products whose row marks a freezing point;
        // otherwise the row reads NA.
        if (is_freez_temp_available) {
            prodValues.add(fFreezTemp + " " + degreeSymbol);
        } else {
            prodValues.add("NA");
        }
        prodValues.add(fLatentHeatFreez + " " + "kJ/kg");
        // Respiration is shown with two decimals and the unit text W/kg*24 h.
        prodValues.add(Singleton.getUtils().GetTwoDecimalFloat(fRespiration) + " " + "W/kg" + "*24 h");


        /** assigning val to PDF */
        fg_strProduct = strProduct;
        fg_fProductQuan = fProductQuan;
        fg_fProdStorageDensity = fProdStorageDensity;
        fg_fDaily_product_loading = fDaily_product_loading;
        fg_fIncomeTemp = fIncomeTemp;
        fg_fFinalTemp = fFinalTemp;
        fg_productFamily = product_family;
        fg_sp_heat_above_freez = fSpHeatAboveFreezing;
        fg_sp_heat_below_freez = fSpHeatBelowFreezing;
        // The freezing temperature is narrowed from double to float for storage.
        fg_fFreezTemp = (float) fFreezTemp;
        fg_fLatentHeatFreez = fLatentHeatFreez;
        fg_fRespiration = fRespiration;

        // Six factor labels matched by six values; the operating hours are shown as the original
        // text rather than the parsed number.
        ArrayList<String> factorLabels = new ArrayList<>();
        ArrayList<String> factorValues = new ArrayList<>();
        factorLabels.add("No. of workers");
        factorLabels.add("Working time");
        factorLabels.add("Total rated power of all  motors");
        factorLabels.add("Running time");
        factorLabels.add("Lighting ");
        factorLabels.add("Operating time");
        factorValues.add("" + fOofPerson);
        factorValues.add(fWokingHrs + " " + "h");
        factorValues.add(fTotalPower + " " + "W");
        factorValues.add(fMotorRunHrs + " " + "h");
        Spanned weberPerMeterSquare = Html.fromHtml(getResources().getString(R.string.h_weber_meter_square));
        factorValues.add(fLightIrrad + " " + weberPerMeterSquare);
        factorValues.add(strOperaHrs + " " + "h");


        // The factor inputs are copied to fg_ fields for the Internal Factors table in the PDF.
        fg_fOofPerson = fOofPerson;
        fg_fTotalRatPower = fTotalPower;
        fg_fLightIrrad = fLightIrrad;
        fg_fWorkHrs = fWokingHrs;
        fg_strOperaHrs = strOperaHrs;
        Log.d(TAG, "calculation:size " + factorLabels.size() + "     " + factorValues.size());

        // Eight result labels matched by eight values, ending with the hourly equipment load.
        ArrayList<String> analyticLabels = new ArrayList<>();
        ArrayList<String> analyticValues = new ArrayList<>();

        analyticLabels.add("Transmission load ");
        analyticLabels.add("Product load ");
        analyticLabels.add("Infiltration load");
        analyticLabels.add("Internal load");
        analyticLabels.add("Safety factor");
        analyticLabels.add("Cooling time");
        analyticLabels.add("Compressor operating time");
        analyticLabels.add("Hourly equipment load");

        // String.format with %.2f follows the device's default locale, so the decimal mark can
        // differ between devices.
        String prod_load_in_kw = String.format("%.2f", product_load_in_kw);
        String infiltration_load = String.format("%.2f", other_together_heat);
        String internal_load = String.format("%.2f", fTotalInternalLoad);
        String f_comprs_load = String.format("%.2f", fHourly);

        analyticValues.add(Singleton.getUtils().GetTwoDecimalFloat(fTotalTransmission) + " " + "kW");
        analyticValues.add(prod_load_in_kw + " " + "kW");
        analyticValues.add(infiltration_load + " " + "kW");
        analyticValues.add(internal_load + " " + "kW");
        analyticValues.add(fSafteyFac + " " + "%");
        analyticValues.add(fCoolTime + " " + "h");
        // The compressor hours are shown as the original text.
        analyticValues.add(strCompresOperatingHrs + " " + "h");
        analyticValues.add(f_comprs_load + " " + "kW");


        // The results are copied into the fg_ fields; doubles are cast to float for storage.
        fg_fTotalTransmission = fTotalTransmission;
        fg_product_load_in_kw = (float) product_load_in_kw;
        fg_infiltrationLoad = (float) other_together_heat;
        fg_fSafteyFac = fSafteyFac;
        fg_fCoolTime = fCoolTime;
        fg_strCompresOperatingHrs = strCompresOperatingHrs;
        fg_hourly_eqipment_load = (float) fHourly;

        // Each list gets its own layout manager and a new adapter built from the lists above.
        resultActivityBinding.RaRecyclerView.setLayoutManager(linearLayoutManager);
        customListAdapeter = new CustomListAdapeter(context, ambLabels, ambValues);
        resultActivityBinding.RaRecyclerView.setAdapter(customListAdapeter);

        resultActivityBinding.RaRecyclerView2.setLayoutManager(linearLayoutManager1);
        customListAdapeter2 = new CustomListAdapeter2(context, roomLabels, roomValues);
        resultActivityBinding.RaRecyclerView2.setAdapter(customListAdapeter2);


        resultActivityBinding.RaRecyclerView3.setLayoutManager(linearLayoutManager2);
        customListAdapeter3 = new CustomListAdapeter3(context, prodLabels, prodValues);
        resultActivityBinding.RaRecyclerView3.setAdapter(customListAdapeter3);


        resultActivityBinding.RaRecyclerView4.setLayoutManager(linearLayoutManager3);
        customListAdapeter4 = new CustomListAdapeter4(context, factorLabels, factorValues);
        resultActivityBinding.RaRecyclerView4.setAdapter(customListAdapeter4);
        // The internal factors section is shown for a cold room; calculationBlast hides it.
        resultActivityBinding.RaRecyclerView4.setVisibility(View.VISIBLE);
        resultActivityBinding.RaLinear4.setVisibility(View.VISIBLE);

        resultActivityBinding.RaRecyclerView5.setLayoutManager(linearLayoutManager4);
        customListAdapeter5 = new CustomListAdapeter5(context, analyticLabels, analyticValues);
        resultActivityBinding.RaRecyclerView5.setAdapter(customListAdapeter5);

        Log.d(TAG, "calculation: call");
        // Sections 6 and 7 are hidden on both calculation paths.
        resultActivityBinding.RaLinear6.setVisibility(View.GONE);
        resultActivityBinding.RaLinear7.setVisibility(View.GONE);
        resultActivityBinding.RaRecyclerView6.setVisibility(View.GONE);
        resultActivityBinding.RaRecyclerView7.setVisibility(View.GONE);

        Log.d(TAG, "calculation: call");

        /** initial setup for PDF file */
        File files = new File(String.valueOf((getExternalFilesDir(filepath))));
        // getExternalFilesDir creates and returns this app's directory for the given name; the PDF
        // path is that directory plus the fixed file name.
        File path = new File(files.getAbsolutePath(), filename);
        // mkdir creates only the last directory level, which is all that can be missing here.
        if (!files.exists()) {
            files.mkdir();
            Log.d(TAG, "onCreate: mk dir call");
        }
        /** create the empty PDF file if missing */
        if (!path.exists()) {
            // An IOException is only printed, so pdfFile is still set below and any problem shows
            // up later when generatePDF opens the stream.
            try {
                path.createNewFile();
                Log.d(TAG, "onCreate: " + path + "call");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "onCreate: " + path.getAbsolutePath());
        // Every later report is written to this same file, replacing its contents.
        pdfFile = new File(path.getAbsolutePath());
    }

    /** multiple function depended on the type
     * if type = 1 PDF shown in Viewer App
     * otherwise send report to mail*/
    private void generatePDF(int type, String customerName, String customerJobRef, String customerRoomType, String customer_email_id) {

        // This writes the whole report to pdfFile from the fg_ fields, so calculation or
        // calculationBlast must have run first. The server upload runs only if every PDF step
        // succeeds. Any exception is printed and shown in a toast, and the upload and the view or
        // share step are skipped.
        String strLclLogo = "logo_telnera.png";

        // A4 page with margins of 2 points left and right, 50 at the top and 38 at the bottom.
        Document document = new Document(PageSize.A4, 2, 2, 50, 38);
        /** assigning font for degree symbol */
        Font font = new Font(Font.FontFamily.HELVETICA, 10);
        // The degree sign is drawn as a small o raised 3 pt, followed by C. degreeChunk and
        // celPhrase are the same objects added to several product rows.
        Chunk degreeChunk = new Chunk("o", font);
        degreeChunk.setTextRise(3f);
        Phrase celPhrase = new Phrase("C");

        // An empty company name or email is printed as NA in the header.
        String strCompany_name = sharedPreferences.getString("company_name", "");
        String strEmail = sharedPreferences.getString("email", "");
        if (strCompany_name.length() == 0) {
            strCompany_name = "NA";
        }
        if (strEmail.length() == 0) {
            strEmail = "NA";
        }

        // The stream is closed by try-with-resources after document.close below;
        // PdfWriter.getInstance must be called before document.open so the writer receives the
        // content.
        try (FileOutputStream pdfOut = new FileOutputStream(pdfFile)) {
            Log.d(TAG, "generatePDF: " + pdfFile);
            Log.d(TAG, "generatePDF: " + new File(String.valueOf(pdfFile)));
            PdfWriter.getInstance(document, pdfOut);
            document.open();
            // A two-column table holding a spacer row, the blue title and another spacer row.
            PdfPTable headerTable = new PdfPTable(2);
            PdfPCell headerCell = new PdfPCell(new Phrase("HEAT LOAD SUMMARY", FontFactory.getFont("Helvetica-Bold", 14, new BaseColor(38, 133, 216))));
            headerCell.setFixedHeight(25);
            headerCell.setColspan(2);
            headerCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            headerCell.setBackgroundColor(BaseColor.WHITE);
            PdfPCell spaceCell1 = new PdfPCell(new Phrase(""));
            spaceCell1.setFixedHeight(15);
            spaceCell1.setColspan(2);
            // PdfPTable.addCell(PdfPCell) adds a copy and returns it, so the border is removed on
            // the copy and spaceCell1 itself can be added again.
            headerTable.addCell(spaceCell1).setBorder(PdfPCell.NO_BORDER);
            headerTable.addCell(headerCell).setBorder(PdfPCell.NO_BORDER);
            headerTable.addCell(spaceCell1).setBorder(PdfPCell.NO_BORDER);
            Bitmap bitmapLogo = null;
            // When strSavedImg is exactly Urls.BASE_URL the bundled logo asset is loaded;
            // otherwise the fetched profile bitmap is used. Either way it is scaled by the shared
            // helper with 280 and 125.
            if (strSavedImg.equalsIgnoreCase(Urls.BASE_URL)) {
                InputStream is = getAssets().open(strLclLogo);
                bitmapLogo = BitmapFactory.decodeStream(is);
                is.close();
                bitmapLogo = Singleton.getUtils().scaleBitmap(bitmapLogo, 280, 125);
            } else {
                bitmapLogo = bitmapProfile;
                bitmapLogo = Singleton.getUtils().scaleBitmap(bitmapLogo, 280, 125);
            }

            // The bitmap is compressed to PNG bytes because iText builds its Image from encoded
            // image data.
            ByteArrayOutputStream logoStream = new ByteArrayOutputStream();
            bitmapLogo.compress(Bitmap.CompressFormat.PNG, 100, logoStream);
            byte[] logoBytes = logoStream.toByteArray();
            Image imageCompanyLogo = Image.getInstance(logoBytes);
            /**assign the proper height */
            if (bitmapLogo.getHeight() >= 125) {
                imageCompanyLogo.scaleAbsoluteHeight(125);
            }
            Log.d(TAG, "generatePDF:hw1 " + imageCompanyLogo.getHeight() + " " + imageCompanyLogo.getWidth());
            Log.d(TAG, "generatePDF:hw2 " + imageCompanyLogo.getScaledHeight() + "  " + imageCompanyLogo.getScaledWidth());
            // A two-column header with the logo on the left and company, email and phone on the
            // right; setKeepTogether keeps it from splitting across pages.
            PdfPTable companyDetailsTable = new PdfPTable(2);
            companyDetailsTable.setKeepTogether(true);
            PdfPCell companyLogoPic;
            // The image goes into the cell only when a profile image is used; with the bundled
            // asset the cell is empty, though the bundled bitmap's height still decides the spacer
            // below.
            if (!strSavedImg.equalsIgnoreCase(Urls.BASE_URL)) {
                companyLogoPic = new PdfPCell(imageCompanyLogo);
            } else {
                companyLogoPic = new PdfPCell(new Phrase(""));
            }

            // A rowspan of 3 lets the logo stand beside the three detail rows in the right column.
            companyLogoPic.setRowspan(3);
            companyLogoPic.setHorizontalAlignment(Element.ALIGN_LEFT);
            companyLogoPic.setBorder(PdfPCell.NO_BORDER);

            PdfPCell companyName = new PdfPCell(new Phrase(strCompany_name));
            PdfPCell email = new PdfPCell(new Phrase(strEmail));
            // The phone number was read in onCreate, so a later profile change shows only after
            // the activity is recreated.
            PdfPCell phoneNo = new PdfPCell(new Phrase(strPh_no));
            companyName.setBorder(PdfPCell.NO_BORDER);
            email.setFixedHeight(20);
            companyName.setFixedHeight(20);
            phoneNo.setFixedHeight(20);
            companyName.setHorizontalAlignment(Element.ALIGN_RIGHT);
            email.setBorder(PdfPCell.NO_BORDER);
            email.setHorizontalAlignment(Element.ALIGN_RIGHT);
            phoneNo.setBorder(PdfPCell.NO_BORDER);
            phoneNo.setHorizontalAlignment(Element.ALIGN_RIGHT);

            // The cells fill left to right: the logo cell first, then name, email and phone, each
            // taking the right column of one of the three spanned rows.
            companyDetailsTable.addCell(companyLogoPic);
            companyDetailsTable.addCell(companyName);
            companyDetailsTable.addCell(email);
            companyDetailsTable.addCell(phoneNo);
            // A logo shorter than 125 pixels gets a 70 point blank row under it.
            if (bitmapLogo.getHeight() < 125) {
                PdfPCell logoSpacerCell;
                logoSpacerCell = new PdfPCell(new Phrase(""));
                logoSpacerCell.setFixedHeight(70);
                logoSpacerCell.setColspan(2);
                companyDetailsTable.addCell(logoSpacerCell).setBorder(PdfPCell.NO_BORDER);
            }

            // spaceCell1 still has a colspan of 2 here, matching this table; it is widened to 4
            // only later.
            companyDetailsTable.addCell(spaceCell1).setBorder(PdfPCell.NO_BORDER);

            // A four-column table in which each row holds two label and value pairs.
            PdfPTable generatedTable = new PdfPTable(4);
            generatedTable.setTableEvent(new MyTableEvent());
            PdfPCell headingCell = new PdfPCell(new Phrase(" Project Details", FontFactory.getFont("Helvetica", 14, BaseColor.WHITE)));
            headingCell.setColspan(4);
            headingCell.setFixedHeight(23);
            headingCell.setBorder(PdfPCell.NO_BORDER);
            headingCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            headingCell.setBackgroundColor(new BaseColor(38, 133, 216));
            generatedTable.addCell(headingCell);

            // Each label cell is a fixed 30 points high; the value cell after it completes the
            // pair.
            PdfPCell cel1 = new PdfPCell(new Phrase(" Room name", font));
            cel1.setBorderWidthRight(.5f);
            cel1.setFixedHeight(30);
            cel1.setBorderColorRight(BaseColor.WHITE);
            cel1.setBorder(PdfPCell.NO_BORDER);
            Log.d(TAG, "generatePDF:cel1 " + cel1.getWidth());

            generatedTable.addCell(cel1);

            // The room name row shows the room type typed in the dialog.
            PdfPCell cel2 = new PdfPCell(new Phrase(": " + customerRoomType, font));
            cel2.setBorderWidthLeft(.5f);
            cel2.setFixedHeight(30);
            cel2.setBorderColorLeft(BaseColor.WHITE);
            cel2.setBorder(PdfPCell.NO_BORDER);

            generatedTable.addCell(cel2);

            PdfPCell cel3 = new PdfPCell(new Phrase("Customer name", font));
            cel3.setBorderWidthRight(.5f);
            cel3.setFixedHeight(30);
            cel3.setPaddingBottom(5);
            cel3.setBorderColorRight(BaseColor.WHITE);
            cel3.setBorder(PdfPCell.NO_BORDER);
            generatedTable.addCell(cel3);
            PdfPCell cel4 = new PdfPCell(new Phrase(": " + customerName, font));
            cel4.setBorderWidthLeft(.5f);
            cel4.setFixedHeight(30);
            cel4.setPaddingBottom(5);
            cel4.setBorderColorLeft(BaseColor.WHITE);
            cel4.setBorder(PdfPCell.NO_BORDER);

            generatedTable.addCell(cel4);
            PdfPCell cel5 = new PdfPCell(new Phrase(" Project reference", font));
            cel5.setBorderWidthRight(.5f);
            cel5.setPaddingBottom(8);
            // Rectangle.BOTTOM is the bottom edge, so these rows draw only a bottom rule, while the
            // rows above have no border.
            cel5.setBorder(Rectangle.BOTTOM);
            cel5.setBorderColorRight(BaseColor.WHITE);
            generatedTable.addCell(cel5);
            PdfPCell cel6 = new PdfPCell(new Phrase(": " + customerJobRef, font));
            cel6.setBorderWidthLeft(.5f);
            cel6.setPaddingBottom(8);
            cel6.setBorderColorLeft(BaseColor.WHITE);
            cel6.setBorder(Rectangle.BOTTOM);
            generatedTable.addCell(cel6);
            PdfPCell cel7 = new PdfPCell(new Phrase("E-Mail ID", font));
            cel7.setBorderWidthRight(.5f);
            cel7.setPaddingBottom(8);
            cel7.setBorder(Rectangle.BOTTOM);
            cel7.setBorderColorRight(BaseColor.WHITE);
            generatedTable.addCell(cel7);
            // Joining a Chunk to a String uses its text, so this cell is a plain colon and the
            // email address.
            Chunk colon = new Chunk(": ");
            PdfPCell cel9 = new PdfPCell(new Phrase(colon + customer_email_id, font));
            cel9.setBorderWidthLeft(.5f);
            cel9.setPaddingBottom(8);
            cel9.setBorder(Rectangle.BOTTOM);
            cel9.setBorderColorLeft(BaseColor.WHITE);
            generatedTable.addCell(cel9);

            // The ambient table holds the temperature and RH pairs.
            PdfPTable generatedTableAmb = new PdfPTable(4);
            generatedTableAmb.setTableEvent(new MyTableEvent());
            PdfPCell headingCellAmb = new PdfPCell(new Phrase(" Ambient Definition", FontFactory.getFont("Helvetica", 14, BaseColor.WHITE)));
            headingCellAmb.setColspan(4);
            headingCellAmb.setFixedHeight(23);
            headingCellAmb.setHorizontalAlignment(Element.ALIGN_LEFT);
            headingCellAmb.setBackgroundColor(new BaseColor(38, 133, 216));
            generatedTableAmb.addCell(headingCellAmb);
            PdfPCell cel1Amb = new PdfPCell(new Phrase(" Ambient temperature", font));
            cel1Amb.setBorderWidthRight(.5f);
            cel1Amb.setFixedHeight(30);
            cel1Amb.setBorder(PdfPCell.NO_BORDER);
            cel1Amb.setBorderColorRight(BaseColor.WHITE);
            generatedTableAmb.addCell(cel1Amb);

            Chunk aDegree = new Chunk("o", font);
            aDegree.setTextRise(3f);
            // The degree sign is built from a raised small o followed by C, as in the other
            // temperature cells.
            Phrase cel2AmbPh = new Phrase(": " + fg_ambTemp + " ", font);
            cel2AmbPh.add(aDegree);
            cel2AmbPh.add(new Phrase("C"));
            PdfPCell cel2Amb = new PdfPCell(cel2AmbPh);
            cel2Amb.setBorderColorLeft(BaseColor.WHITE);
            cel2Amb.setBorderWidthLeft(.5f);
            cel2Amb.setFixedHeight(30);

            cel2Amb.setBorder(PdfPCell.NO_BORDER);
            generatedTableAmb.addCell(cel2Amb);

            PdfPCell cel3Amb = new PdfPCell(new Phrase("Ambient RH", font));
            cel3Amb.setBorderWidthRight(.5f);
            cel3Amb.setFixedHeight(30);
            cel3Amb.setBorderColorRight(BaseColor.WHITE);
            cel3Amb.setBorder(PdfPCell.NO_BORDER);
            // These two cells are added to the project table here and to the ambient table below,
            // so the Ambient RH pair appears in both sections; addCell copies them, so each table
            // gets its own cells.
            generatedTable.addCell(cel3Amb);
            PdfPCell cel4Amb = new PdfPCell(new Phrase(": " + fg_ambRH + " " + "%", font));
            cel4Amb.setBorderWidthLeft(.5f);
            cel4Amb.setFixedHeight(30);
            cel4Amb.setBorderColorLeft(BaseColor.WHITE);
            cel4Amb.setBorder(PdfPCell.NO_BORDER);

            generatedTable.addCell(cel4Amb);
            generatedTableAmb.addCell(cel3Amb);
            generatedTableAmb.addCell(cel4Amb);


            // Room table rows in order: length | internal volume, width | location, height |
            // temperature, thickness | RH, insulation | door frequency.
            PdfPTable generatedTableRoom = new PdfPTable(4);
            generatedTableRoom.setTableEvent(new MyTableEvent());
            generatedTableRoom.setTotalWidth(600f);
            PdfPCell headingCellRoom = new PdfPCell(new Phrase(" Room Definition", FontFactory.getFont("Helvetica", 14, BaseColor.WHITE)));
            headingCellRoom.setColspan(4);
            headingCellRoom.setFixedHeight(23);
            headingCellRoom.setHorizontalAlignment(Element.ALIGN_LEFT);
            headingCellRoom.setBackgroundColor(new BaseColor(38, 133, 216));
            generatedTableRoom.addCell(headingCellRoom);
            PdfPCell cel1Room = new PdfPCell(new Phrase(" Room length ", font));
            cel1Room.setBorderWidthRight(.5f);
            cel1Room.setFixedHeight(30);
            cel1Room.setBorderColorRight(BaseColor.WHITE);
            cel1Room.setBorder(PdfPCell.NO_BORDER);

            generatedTableRoom.addCell(cel1Room);
            PdfPCell cel2Room = new PdfPCell(new Phrase(": " + fg_Length + " m", font));
            cel2Room.setFixedHeight(30);
            cel2Room.setBorderWidthLeft(.5f);
            cel2Room.setBorderColorLeft(BaseColor.WHITE);
            cel2Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel2Room);

            PdfPCell cel5Room = new PdfPCell(new Phrase("Room internal volume", font));
            cel5Room.setFixedHeight(30);
            cel5Room.setBorderWidthRight(.5f);
            cel5Room.setBorderColorRight(BaseColor.WHITE);
            cel5Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel5Room);
            Chunk volumeSuperscript = new Chunk("3", font);
            volumeSuperscript.setTextRise(3F);
            // The volume uses two decimals and a raised 3 after m for cubic metres.
            Phrase cel6RoomPh = new Phrase(": " + Singleton.getUtils().GetTwoDecimalFloat(fg_internal_volume) + " m", font);
            cel6RoomPh.add(volumeSuperscript);
            PdfPCell cel6Room = new PdfPCell(cel6RoomPh);
            cel6Room.setFixedHeight(30);
            cel6Room.setBorderWidthLeft(.5f);
            cel6Room.setBorderColorLeft(BaseColor.WHITE);
            cel6Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel6Room);

            PdfPCell cel7Room = new PdfPCell(new Phrase(" Room width", font));
            cel7Room.setFixedHeight(30);
            cel7Room.setBorderWidthRight(.5f);
            cel7Room.setBorderColorRight(BaseColor.WHITE);
            cel7Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel7Room);
            PdfPCell cel8Room = new PdfPCell(new Phrase(": " + fg_width + " m", font));
            cel8Room.setFixedHeight(30);
            cel8Room.setBorderWidthLeft(.5f);
            cel8Room.setBorderColorLeft(BaseColor.WHITE);
            cel8Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel8Room);

            // Only the label text differs between the two room types; the value cell after it is
            // the same.
            if (!isBlast) {
                PdfPCell cel9Room = new PdfPCell(new Phrase("Cold room location", font));
                cel9Room.setFixedHeight(30);
                cel9Room.setBorderWidthRight(.5f);
                cel9Room.setBorderColorRight(BaseColor.WHITE);
                cel9Room.setBorder(PdfPCell.NO_BORDER);
                generatedTableRoom.addCell(cel9Room);
            } else {
                PdfPCell cel9Room = new PdfPCell(new Phrase("Cold room position", font));
                cel9Room.setFixedHeight(30);
                cel9Room.setBorderWidthRight(.5f);
                cel9Room.setBorderColorRight(BaseColor.WHITE);
                cel9Room.setBorder(PdfPCell.NO_BORDER);
                generatedTableRoom.addCell(cel9Room);
            }
            PdfPCell cel10Room = new PdfPCell(new Phrase(": " + fg_strGLocation, font));
            cel10Room.setFixedHeight(30);
            cel10Room.setBorderWidthLeft(.5f);
            cel10Room.setBorderColorLeft(BaseColor.WHITE);
            cel10Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel10Room);

            PdfPCell cel13Room = new PdfPCell(new Phrase(" Room height ", font));
            cel13Room.setFixedHeight(30);
            cel13Room.setBorderWidthRight(.5f);
            cel13Room.setBorderColorRight(BaseColor.WHITE);
            cel13Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel13Room);
            PdfPCell cel14Room = new PdfPCell(new Phrase(": " + fg_Height + " m", font));
            cel14Room.setFixedHeight(30);
            cel14Room.setBorderWidthLeft(.5f);
            cel14Room.setBorderColorLeft(BaseColor.WHITE);
            cel14Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel14Room);
            PdfPCell cel15Room = new PdfPCell(new Phrase("Room temperature", font));
            cel15Room.setFixedHeight(30);
            cel15Room.setBorderWidthRight(.5f);
            cel15Room.setBorderColorRight(BaseColor.WHITE);
            cel15Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel15Room);
            Chunk cRoom = new Chunk("o", font);
            cRoom.setTextRise(3f);
            Phrase cel16RoomPh = new Phrase(": " + fg_roomTemp + " ", font);
            cel16RoomPh.add(cRoom);
            cel16RoomPh.add(new Phrase("C"));
            PdfPCell cel16Room = new PdfPCell(cel16RoomPh);
            cel16Room.setFixedHeight(30);
            cel16Room.setBorderWidthLeft(.5f);
            cel16Room.setBorderColorLeft(BaseColor.WHITE);
            cel16Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel16Room);
            // The blast label reads wall thickness, but its value is the same fg_InsulationThick
            // used for the cold room.
            if (!isBlast) {
                PdfPCell cel17Room = new PdfPCell(new Phrase(" Insulation thickness ", font));
                cel17Room.setFixedHeight(30);
                cel17Room.setBorderWidthRight(.5f);
                cel17Room.setBorder(PdfPCell.NO_BORDER);
                cel17Room.setBorderColorRight(BaseColor.WHITE);
                generatedTableRoom.addCell(cel17Room);
            } else {
                PdfPCell cel17Room = new PdfPCell(new Phrase(" Wall thickness ", font));
                cel17Room.setFixedHeight(30);
                cel17Room.setBorderWidthRight(.5f);
                cel17Room.setBorderColorRight(BaseColor.WHITE);
                cel17Room.setBorder(PdfPCell.NO_BORDER);
                generatedTableRoom.addCell(cel17Room);
            }
            PdfPCell cel18Room = new PdfPCell(new Phrase(": " + fg_InsulationThick + " mm", font));
            cel18Room.setFixedHeight(30);
            cel18Room.setBorderWidthLeft(.5f);
            cel18Room.setBorderColorLeft(BaseColor.WHITE);
            cel18Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel18Room);

            PdfPCell cel19Room = new PdfPCell(new Phrase("Room RH", font));
            cel19Room.setFixedHeight(30);
            cel19Room.setBorderWidthRight(.5f);
            cel19Room.setBorderColorRight(BaseColor.WHITE);
            cel19Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel19Room);
            PdfPCell cel20Room = new PdfPCell(new Phrase(": " + fg_RoomRH + " " + "%", font));
            cel20Room.setFixedHeight(30);
            cel20Room.setBorderWidthLeft(.5f);
            cel20Room.setBorderColorLeft(BaseColor.WHITE);
            cel20Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel20Room);
            if (!isBlast) {
                PdfPCell cel21Room = new PdfPCell(new Phrase(" Wall insulation material", font));
                cel21Room.setFixedHeight(30);
                cel21Room.setBorderWidthRight(.5f);
                cel21Room.setBorderColorRight(BaseColor.WHITE);
                cel21Room.setBorder(PdfPCell.NO_BORDER);
                generatedTableRoom.addCell(cel21Room);
            } else {
                PdfPCell cel21Room = new PdfPCell(new Phrase(" Wall insulation", font));
                cel21Room.setFixedHeight(30);
                cel21Room.setBorderWidthRight(.5f);
                cel21Room.setBorderColorRight(BaseColor.WHITE);
                cel21Room.setBorder(PdfPCell.NO_BORDER);
                generatedTableRoom.addCell(cel21Room);
            }

            Phrase cel22RoomPh;
            // The printed material is fixed text chosen only by whether the insulation contains
            // PUF; the stored insulation name itself is not printed.
            if (strGInsulation.contains("PUF")) {
                Chunk materialSuperscript = new Chunk("3", font);
                materialSuperscript.setTextRise(3f);
                cel22RoomPh = new Phrase("PUF 40 kg/m", font);
                cel22RoomPh.add(materialSuperscript);

            } else {
                Chunk materialSuperscript = new Chunk("3", font);
                materialSuperscript.setTextRise(3f);
                cel22RoomPh = new Phrase("PS 56 kg/m", font);
                cel22RoomPh.add(materialSuperscript);
            }

            // The material phrase is wrapped after a colon so the raised 3 stays in the same line.
            Phrase colonMaterialPhrase = new Phrase(": ");
            colonMaterialPhrase.add(cel22RoomPh);
            PdfPCell cel22Room = new PdfPCell(colonMaterialPhrase);
            cel22Room.setFixedHeight(30);
            cel22Room.setBorderWidthLeft(.5f);
            cel22Room.setBorderColorLeft(BaseColor.WHITE);
            cel22Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel22Room);
            PdfPCell cel23Room = new PdfPCell(new Phrase("Door opening frequency", font));
            cel23Room.setFixedHeight(30);
            cel23Room.setBorderWidthRight(.5f);
            cel23Room.setBorderColorRight(BaseColor.WHITE);
            cel23Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel23Room);
            PdfPCell cel24Room = new PdfPCell(new Phrase(": " + strGDoorOperaFreq, font));
            cel24Room.setFixedHeight(30);
            cel24Room.setBorderWidthLeft(.5f);
            cel24Room.setBorderColorLeft(BaseColor.WHITE);
            cel24Room.setBorder(PdfPCell.NO_BORDER);
            generatedTableRoom.addCell(cel24Room);


            // The product table has a different row set for each room type.
            PdfPTable generatedTableProduct = new PdfPTable(4);
            generatedTableProduct.setTableEvent(new MyTableEvent());
            PdfPCell headingCellProduct = new PdfPCell(new Phrase(" Product Definition", FontFactory.getFont("Helvetica", 14, BaseColor.WHITE)));
            headingCellProduct.setColspan(4);
            headingCellProduct.setFixedHeight(23);
            headingCellProduct.setHorizontalAlignment(Element.ALIGN_LEFT);
            headingCellProduct.setBackgroundColor(new BaseColor(38, 133, 216));
            generatedTableProduct.addCell(headingCellProduct);

            // Cold room rows in order: product | family, quantity | specific heat above, density |
            // specific heat below, daily loading | freezing, incoming | latent heat, final |
            // respiration.
            if (!isBlast) {
                PdfPCell cel1Product = new PdfPCell(new Phrase(" Product", font));
                cel1Product.setFixedHeight(30);
                cel1Product.setBorderWidthRight(.5f);
                cel1Product.setBorderColorRight(BaseColor.WHITE);
                cel1Product.setBorder(PdfPCell.NO_BORDER);

                generatedTableProduct.addCell(cel1Product);
                PdfPCell cel2Product = new PdfPCell(new Phrase(": " + fg_strProduct, font));
                cel2Product.setFixedHeight(30);
                cel2Product.setBorderWidthLeft(.5f);
                cel2Product.setBorderColorLeft(BaseColor.WHITE);
                cel2Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel2Product);

                PdfPCell cel3Product = new PdfPCell(new Phrase("Product family", font));
                cel3Product.setFixedHeight(30);
                cel3Product.setBorderWidthRight(.5f);
                cel3Product.setBorderColorRight(BaseColor.WHITE);
                cel3Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel3Product);
                PdfPCell cel4Product = new PdfPCell(new Phrase(": " + fg_productFamily, font));
                cel4Product.setFixedHeight(30);
                cel4Product.setBorderWidthLeft(.5f);
                cel4Product.setBorderColorLeft(BaseColor.WHITE);
                cel4Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel4Product);
                PdfPCell cel5Product = new PdfPCell(new Phrase(" Product quantity ", font));
                cel5Product.setFixedHeight(30);
                cel5Product.setBorderWidthRight(.5f);
                cel5Product.setBorderColorRight(BaseColor.WHITE);
                cel5Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel5Product);
                PdfPCell cel6Product = new PdfPCell(new Phrase(": " + Singleton.getUtils().roundedFloat(fg_fProductQuan) + " " + "kg", font));
                cel6Product.setBorderWidthLeft(.5f);
                cel6Product.setFixedHeight(30);
                cel6Product.setBorderColorLeft(BaseColor.WHITE);
                cel6Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel6Product);
                PdfPCell cel7Product = new PdfPCell(new Phrase("Specific heat above freezing ", font));
                cel7Product.setFixedHeight(30);
                cel7Product.setBorderWidthRight(.5f);
                cel7Product.setBorderColorRight(BaseColor.WHITE);
                cel7Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel7Product);
                Phrase cel8ProductPhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(fg_sp_heat_above_freez) + " kJ/kg ", font);
                cel8ProductPhrase.add(degreeChunk);
                cel8ProductPhrase.add(celPhrase);
                PdfPCell cel8Product = new PdfPCell(cel8ProductPhrase);
                cel8Product.setFixedHeight(30);
                cel8Product.setBorderWidthLeft(.5f);

                cel8Product.setBorderColorLeft(BaseColor.WHITE);
                cel8Product.setBorder(PdfPCell.NO_BORDER);

                generatedTableProduct.addCell(cel8Product);
                PdfPCell cel9Product = new PdfPCell(new Phrase(" Product storage density ", font));
                cel9Product.setBorderWidthRight(.5f);
                cel9Product.setFixedHeight(30);
                cel9Product.setBorderColorRight(BaseColor.WHITE);
                cel9Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel9Product);
                Chunk densitySuperscript = new Chunk("3", font);
                // The density superscript is raised 4 points, one more than the other
                // superscripts.
                densitySuperscript.setTextRise(4f);

                Phrase cel10ProductPhrase = new Phrase(": " + Singleton.getUtils().roundedFloat(fg_fProdStorageDensity) + " kg/m", font);
                cel10ProductPhrase.add(densitySuperscript);
                PdfPCell cel10Product = new PdfPCell(cel10ProductPhrase);
                cel10Product.setFixedHeight(30);
                cel10Product.setBorderWidthLeft(.5f);
                cel10Product.setBorderColorLeft(BaseColor.WHITE);
                cel10Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel10Product);
                PdfPCell cel11Product = new PdfPCell(new Phrase("Specific heat below freezing", font));
                cel11Product.setFixedHeight(30);
                cel11Product.setBorderWidthRight(.5f);
                cel11Product.setBorderColorRight(BaseColor.WHITE);
                cel11Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel11Product);
                Phrase cel12ProductPhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(fg_sp_heat_below_freez) + " kJ/kg ", font);
                cel12ProductPhrase.add(degreeChunk);
                cel12ProductPhrase.add(celPhrase);
                PdfPCell cel12Product = new PdfPCell(cel12ProductPhrase);
                cel12Product.setFixedHeight(30);
                cel12Product.setBorderWidthLeft(.5f);
                cel12Product.setBorderColorLeft(BaseColor.WHITE);
                cel12Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel12Product);
                PdfPCell cel13Product = new PdfPCell(new Phrase(" Daily product loading ", font));
                cel13Product.setBorderWidthRight(.5f);
                cel13Product.setFixedHeight(30);
                cel13Product.setBorderColorRight(BaseColor.WHITE);
                cel13Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel13Product);
                PdfPCell cel14Product = new PdfPCell(new Phrase(": " + Singleton.getUtils().roundedFloat(fg_fDaily_product_loading) + " " + "kg", font));
                cel14Product.setFixedHeight(30);
                cel14Product.setBorderWidthLeft(.5f);
                cel14Product.setBorderColorLeft(BaseColor.WHITE);
                cel14Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel14Product);
                PdfPCell cel15Product = new PdfPCell(new Phrase("Freezing temp", font));
                cel15Product.setFixedHeight(30);
                cel15Product.setBorderWidthRight(.5f);
                cel15Product.setBorderColorRight(BaseColor.WHITE);
                cel15Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel15Product);
                Phrase cel16ProductPhrase;
                // The freezing cell prints NA when the product has no freezing point; that phrase
                // gets no font, so it uses iText's default.
                if (is_freez_temp_available) {
                    cel16ProductPhrase = new Phrase(": " + fg_fFreezTemp + " ", font);
                    cel16ProductPhrase.add(degreeChunk);
                    cel16ProductPhrase.add(celPhrase);
                } else {
                    cel16ProductPhrase = new Phrase("NA");
                }
                PdfPCell cel16Product = new PdfPCell(cel16ProductPhrase);
                cel16Product.setFixedHeight(30);
                cel16Product.setBorderWidthLeft(.5f);
                cel16Product.setBorderColorLeft(BaseColor.WHITE);
                cel16Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel16Product);
                PdfPCell cel17Product = new PdfPCell(new Phrase(" Product incoming temp ", font));
                cel17Product.setFixedHeight(30);
                cel17Product.setBorderWidthRight(.5f);
                cel17Product.setBorderColorRight(BaseColor.WHITE);
                cel17Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel17Product);
                Phrase cel18ProductPhrase = new Phrase(": " + fg_fIncomeTemp + " ", font);
                cel18ProductPhrase.add(degreeChunk);
                cel18ProductPhrase.add(celPhrase);
                PdfPCell cel18Product = new PdfPCell(cel18ProductPhrase);
                cel18Product.setFixedHeight(30);
                cel18Product.setBorderWidthLeft(.5f);
                cel18Product.setBorderColorLeft(BaseColor.WHITE);
                cel18Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel18Product);
                PdfPCell cel19Product = new PdfPCell(new Phrase("Latent heat of freezing", font));
                cel19Product.setFixedHeight(30);
                cel19Product.setBorderWidthRight(.5f);
                cel19Product.setBorderColorRight(BaseColor.WHITE);
                cel19Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel19Product);
                // Latent heat has no temperature unit, so no degree sign is added.
                Phrase cel20ProductPhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(fg_fLatentHeatFreez) + " kJ/kg ", font);
                PdfPCell cel20Product = new PdfPCell(cel20ProductPhrase);
                cel20Product.setFixedHeight(30);
                cel20Product.setBorderWidthLeft(.5f);
                cel20Product.setBorderColorLeft(BaseColor.WHITE);
                cel20Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel20Product);
                PdfPCell cel21Product = new PdfPCell(new Phrase(" Product final temp ", font));
                cel21Product.setFixedHeight(30);
                cel21Product.setBorderWidthRight(.5f);
                cel21Product.setBorderColorRight(BaseColor.WHITE);
                cel21Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel21Product);
                Phrase cel22ProductPhrase = new Phrase(": " + fg_fFinalTemp + " ", font);
                cel22ProductPhrase.add(degreeChunk);
                cel22ProductPhrase.add(celPhrase);
                PdfPCell cel22Product = new PdfPCell(cel22ProductPhrase);
                cel22Product.setFixedHeight(30);
                cel22Product.setBorderWidthLeft(.5f);
                cel22Product.setBorderColorLeft(BaseColor.WHITE);
                cel22Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel22Product);
                PdfPCell cel23Product = new PdfPCell(new Phrase("Respiration heat ", font));
                cel23Product.setFixedHeight(30);
                cel23Product.setBorderWidthRight(.5f);
                cel23Product.setBorderColorRight(BaseColor.WHITE);
                cel23Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel23Product);
                PdfPCell cel24Product = new PdfPCell(new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(fg_fRespiration) + " " + "W/kg" + "*24 h", font));
                cel24Product.setFixedHeight(30);
                cel24Product.setBorderWidthLeft(.5f);
                cel24Product.setBorderColorLeft(BaseColor.WHITE);
                cel24Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel24Product);
            } else {
                PdfPCell cel3Product = new PdfPCell(new Phrase(" Product family ", font));
                cel3Product.setFixedHeight(30);
                cel3Product.setBorderWidthRight(.5f);
                cel3Product.setBorderColorRight(BaseColor.WHITE);
                cel3Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel3Product);
                PdfPCell cel4Product = new PdfPCell(new Phrase(": " + fg_productFamily, font));
                cel4Product.setFixedHeight(30);
                cel4Product.setBorderWidthLeft(.5f);
                cel4Product.setBorderColorLeft(BaseColor.WHITE);
                cel4Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel4Product);
                PdfPCell cel23Product = new PdfPCell(new Phrase("Respiration heat ", font));
                cel23Product.setFixedHeight(30);
                cel23Product.setBorderWidthRight(.5f);
                cel23Product.setBorderColorRight(BaseColor.WHITE);
                cel23Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel23Product);
                // The blast respiration value has no *24 h suffix, unlike the cold room row.
                PdfPCell cel24Product = new PdfPCell(new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(fg_fRespiration) + " " + "W/kg", font));
                cel24Product.setBorderWidthLeft(.5f);
                cel24Product.setFixedHeight(30);
                cel24Product.setBorderColorLeft(BaseColor.WHITE);
                cel24Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel24Product);
                PdfPCell cel1Product = new PdfPCell(new Phrase(" Product ", font));
                cel1Product.setBorderWidthRight(.5f);
                cel1Product.setFixedHeight(30);
                cel1Product.setBorderColorRight(BaseColor.WHITE);
                cel1Product.setBorder(PdfPCell.NO_BORDER);

                generatedTableProduct.addCell(cel1Product);
                PdfPCell cel2Product = new PdfPCell(new Phrase(": " + fg_strProduct + " ", font));
                cel2Product.setBorderWidthLeft(.5f);
                cel2Product.setFixedHeight(30);
                cel2Product.setBorderColorLeft(BaseColor.WHITE);
                cel2Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel2Product);
                PdfPCell cel7Product = new PdfPCell(new Phrase("Specific heat above freezing ", font));
                cel7Product.setBorderWidthRight(.5f);
                cel7Product.setFixedHeight(30);
                cel7Product.setBorderColorRight(BaseColor.WHITE);
                cel7Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel7Product);
                Phrase cel8ProductPhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(fg_sp_heat_above_freez) + " kJ/kg ", font);
                cel8ProductPhrase.add(degreeChunk);
                cel8ProductPhrase.add(celPhrase);
                PdfPCell cel8Product = new PdfPCell(cel8ProductPhrase);
                cel8Product.setBorderWidthLeft(.5f);
                cel8Product.setFixedHeight(30);
                cel8Product.setBorderColorLeft(BaseColor.WHITE);
                cel8Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel8Product);
                // Two phrases added with addElement stack the label on two lines; the 50 point
                // height leaves room for both.
                Phrase productQuantityBlastPhrase = new Phrase(" Product quantity", font);
                Phrase productQuantityBlastPhrase2 = new Phrase(" per batch", font);
                PdfPCell cel5Product = new PdfPCell();
                cel5Product.addElement(productQuantityBlastPhrase);
                cel5Product.addElement(productQuantityBlastPhrase2);
                cel5Product.setBorderWidthRight(.5f);
                cel5Product.setFixedHeight(50);
                cel5Product.setBorderColorRight(BaseColor.WHITE);
                cel5Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel5Product);
                PdfPCell cel6Product = new PdfPCell(new Phrase(": " + Singleton.getUtils().roundedFloat(fg_fProductQuan) + " " + "kg", font));
                cel6Product.setBorderWidthLeft(.5f);

                cel6Product.setFixedHeight(50);
                cel6Product.setVerticalAlignment(Element.ALIGN_MIDDLE);
                // The value cell matches the taller label at 50 points and is padded down to line
                // up with it.
                cel6Product.setPaddingTop(8);
                cel6Product.setBorderColorLeft(BaseColor.WHITE);
                cel6Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel6Product);
                PdfPCell cel11Product = new PdfPCell(new Phrase("Specific heat below freezing ", font));
                cel11Product.setBorderWidthRight(.5f);
                cel11Product.setFixedHeight(30);
                cel11Product.setBorderColorRight(BaseColor.WHITE);
                cel11Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel11Product);
                Phrase cel12ProductPhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(fg_sp_heat_below_freez) + " kJ/kg ", font);
                cel12ProductPhrase.add(degreeChunk);
                cel12ProductPhrase.add(celPhrase);
                PdfPCell cel12Product = new PdfPCell(cel12ProductPhrase);
                cel12Product.setFixedHeight(30);
                cel12Product.setBorderWidthLeft(.5f);
                cel12Product.setBorderColorLeft(BaseColor.WHITE);
                cel12Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel12Product);
                PdfPCell cel17Product = new PdfPCell(new Phrase(" Product incoming temp  ", font));
                cel17Product.setBorderWidthRight(.5f);
                cel17Product.setBorderColorRight(BaseColor.WHITE);
                cel17Product.setFixedHeight(30);
                cel17Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel17Product);
                Phrase cel18ProductPhrase = new Phrase(": " + fg_fIncomeTemp + " ", font);
                cel18ProductPhrase.add(degreeChunk);
                cel18ProductPhrase.add(celPhrase);
                PdfPCell cel18Product = new PdfPCell(cel18ProductPhrase);
                cel18Product.setBorderWidthLeft(.5f);
                cel18Product.setFixedHeight(30);
                cel18Product.setBorder(PdfPCell.NO_BORDER);
                cel18Product.setBorderColorLeft(BaseColor.WHITE);
                generatedTableProduct.addCell(cel18Product);

                PdfPCell cel15Product = new PdfPCell(new Phrase("Freezing temp ", font));
                cel15Product.setBorderWidthRight(.5f);
                cel15Product.setFixedHeight(30);
                cel15Product.setBorder(PdfPCell.NO_BORDER);
                cel15Product.setBorderColorRight(BaseColor.WHITE);
                generatedTableProduct.addCell(cel15Product);
                // The blast freezing row always prints the number; it has no NA case.
                Phrase cel16ProductPhrase = new Phrase(": " + fg_fFreezTemp + " ", font);
                cel16ProductPhrase.add(degreeChunk);
                cel16ProductPhrase.add(celPhrase);
                PdfPCell cel16Product = new PdfPCell(cel16ProductPhrase);
                cel16Product.setFixedHeight(30);
                cel16Product.setBorderWidthLeft(.5f);
                cel16Product.setBorderColorLeft(BaseColor.WHITE);
                cel16Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel16Product);

                PdfPCell cel21Product = new PdfPCell(new Phrase(" Product final temp", font));
                cel21Product.setBorderWidthRight(.5f);
                cel21Product.setFixedHeight(30);
                cel21Product.setBorderColorRight(BaseColor.WHITE);
                cel21Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel21Product);
                Phrase cel22ProductPhrase = new Phrase(": " + fg_fFinalTemp + " ", font);
                cel22ProductPhrase.add(degreeChunk);
                cel22ProductPhrase.add(celPhrase);
                PdfPCell cel22Product = new PdfPCell(cel22ProductPhrase);
                cel22Product.setBorderWidthLeft(.5f);
                cel22Product.setFixedHeight(30);
                cel22Product.setBorderColorLeft(BaseColor.WHITE);
                cel22Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel22Product);
                PdfPCell cel19Product = new PdfPCell(new Phrase("Latent heat of freezing ", font));
                cel19Product.setBorderWidthRight(.5f);
                cel19Product.setFixedHeight(30);
                cel19Product.setBorderColorRight(BaseColor.WHITE);
                cel19Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel19Product);
                Phrase cel20ProductPhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(fg_fLatentHeatFreez) + " kJ/kg", font);
                PdfPCell cel20Product = new PdfPCell(cel20ProductPhrase);
                cel20Product.setFixedHeight(30);
                cel20Product.setBorderWidthLeft(.5f);
                cel20Product.setBorderColorLeft(BaseColor.WHITE);
                cel20Product.setBorder(PdfPCell.NO_BORDER);
                generatedTableProduct.addCell(cel20Product);


            }
            // spaceCell1 is widened to 4 columns here, which affects only the copies added from
            // now on.
            PdfPTable spacerTable = new PdfPTable(4);
            PdfPTable generatedTableFactor = new PdfPTable(4);
            spaceCell1.setColspan(4);
            // Three spacer rows separate the product section from what follows; for a blast room
            // two more are added instead of the factor table.
            spacerTable.addCell(spaceCell1).setBorder(PdfPCell.NO_BORDER);
            spacerTable.addCell(spaceCell1).setBorder(PdfPCell.NO_BORDER);
            spacerTable.addCell(spaceCell1).setBorder(PdfPCell.NO_BORDER);
            generatedTableFactor.setTableEvent(new MyTableEvent());
            if (!isBlast) {
                // Factor rows in order: workers | working time, rated power | running time,
                // lighting | operating time.
                PdfPCell headingCellFactor = new PdfPCell(new Phrase(" Internal Factors", FontFactory.getFont("Helvetica", 14, BaseColor.WHITE)));
                headingCellFactor.setColspan(4);
                headingCellFactor.setFixedHeight(23);
                headingCellFactor.setHorizontalAlignment(Element.ALIGN_LEFT);
                headingCellFactor.setBackgroundColor(new BaseColor(38, 133, 216));
                generatedTableFactor.addCell(headingCellFactor);
                PdfPCell cel1Factor = new PdfPCell(new Phrase(" No. of workers", font));
                cel1Factor.setFixedHeight(30);
                cel1Factor.setBorderWidthRight(.5f);
                cel1Factor.setBorderColorRight(BaseColor.WHITE);
                cel1Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel1Factor);
                PdfPCell cel2Factor = new PdfPCell(new Phrase(": " + fg_fOofPerson, font));
                cel2Factor.setBorderWidthLeft(.5f);
                cel2Factor.setFixedHeight(30);
                cel2Factor.setBorderColorLeft(BaseColor.WHITE);
                cel2Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel2Factor);
                PdfPCell cel3Factor = new PdfPCell(new Phrase("Working time", font));
                cel3Factor.setFixedHeight(30);
                cel3Factor.setBorderWidthRight(.5f);
                cel3Factor.setBorderColorRight(BaseColor.WHITE);
                cel3Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel3Factor);
                PdfPCell cel4Factor = new PdfPCell(new Phrase(": " + fg_fWorkHrs + " " + "h", font));
                cel4Factor.setFixedHeight(30);
                cel4Factor.setBorderWidthLeft(.5f);
                cel4Factor.setBorderColorLeft(BaseColor.WHITE);
                cel4Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel4Factor);
                // The long label is split over two stacked phrases in a 50 point cell.
                Phrase totalRatedPhrase1 = new Phrase(" Total rated power of", font);
                Phrase totalRatedPhrase2 = new Phrase(" all motors", font);
                PdfPCell cel5Factor = new PdfPCell();
                cel5Factor.addElement(totalRatedPhrase1);
                cel5Factor.addElement(totalRatedPhrase2);
                cel5Factor.setFixedHeight(50);
                cel5Factor.setBorderWidthRight(.5f);
                cel5Factor.setBorderColorRight(BaseColor.WHITE);
                cel5Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel5Factor);
                PdfPCell cel6Factor = new PdfPCell(new Phrase(": " + fg_fTotalRatPower + " " + "W", font));
                cel6Factor.setFixedHeight(50);
                cel6Factor.setPaddingTop(8);
                cel6Factor.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cel6Factor.setBorderWidthLeft(.5f);
                cel6Factor.setBorderColorLeft(BaseColor.WHITE);
                cel6Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel6Factor);
                PdfPCell cel7Factor = new PdfPCell(new Phrase("Running time", font));
                cel7Factor.setFixedHeight(30);
                cel7Factor.setBorderWidthRight(.5f);
                cel7Factor.setBorderColorRight(BaseColor.WHITE);
                cel7Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel7Factor);
                PdfPCell cel8Factor = new PdfPCell(new Phrase(": " + fg_fMotorRunHrs + " " + "h", font));
                cel8Factor.setFixedHeight(30);
                cel8Factor.setBorderWidthLeft(.5f);
                cel8Factor.setBorderColorLeft(BaseColor.WHITE);
                cel8Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel8Factor);
                PdfPCell cel9Factor = new PdfPCell(new Phrase(" Lighting", font));
                cel9Factor.setFixedHeight(30);
                cel9Factor.setBorderWidthRight(.5f);
                cel9Factor.setBorderColorRight(BaseColor.WHITE);
                cel9Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel9Factor);
                // A raised 2 after W/m marks square metres.
                Chunk lightingSuperscript = new Chunk("2", font);
                lightingSuperscript.setTextRise(4f);
                Phrase cel10FactorPhrase = new Phrase(": " + fg_fLightIrrad + " " + "W/m", font);
                cel10FactorPhrase.add(lightingSuperscript);
                PdfPCell cel10Factor = new PdfPCell(cel10FactorPhrase);
                cel10Factor.setFixedHeight(30);
                cel10Factor.setBorderWidthLeft(.5f);
                cel10Factor.setBorderColorLeft(BaseColor.WHITE);
                cel10Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel10Factor);
                PdfPCell cel11Factor = new PdfPCell(new Phrase("Operating time", font));
                cel11Factor.setBorderWidthRight(.5f);
                cel11Factor.setFixedHeight(30);
                cel11Factor.setBorderColorRight(BaseColor.WHITE);
                cel11Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel11Factor);
                PdfPCell cel12Factor = new PdfPCell(new Phrase(": " + fg_strOperaHrs + " " + "h", font));
                cel12Factor.setBorderWidthLeft(.5f);
                cel12Factor.setFixedHeight(30);
                cel12Factor.setBorderColorLeft(BaseColor.WHITE);
                cel12Factor.setBorder(PdfPCell.NO_BORDER);
                generatedTableFactor.addCell(cel12Factor);
            } else {
                spacerTable.addCell(spaceCell1).setBorder(PdfPCell.NO_BORDER);
                spacerTable.addCell(spaceCell1).setBorder(PdfPCell.NO_BORDER);
            }

            PdfPTable spaceTableResult = new PdfPTable(1);
            PdfPCell spaceCellResult = new PdfPCell(new Phrase(""));

            spaceCellResult.setBorder(PdfPCell.NO_BORDER);
            spaceCellResult.setFixedHeight(30);

            PdfPCell spaceCellResult2 = new PdfPCell(new Phrase(""));

            spaceCellResult2.setBorder(PdfPCell.NO_BORDER);
            spaceCellResult2.setFixedHeight(30);
            spaceTableResult.addCell(spaceCellResult);
            // The results table closes with the hourly equipment load in larger blue text.
            PdfPTable generatedTableResult = new PdfPTable(4);
            generatedTableResult.setTableEvent(new MyTableEvent());
            PdfPCell headingCellResult = new PdfPCell(new Phrase("Heat Load Results", FontFactory.getFont("Helvetica", 14, BaseColor.WHITE)));
            headingCellResult.setColspan(4);
            headingCellResult.setFixedHeight(23);
            headingCellResult.setHorizontalAlignment(Element.ALIGN_LEFT);
            headingCellResult.setBackgroundColor(new BaseColor(38, 133, 216));
            generatedTableResult.addCell(headingCellResult);


            // These are the last calculation's values formatted again to two decimals. On the
            // blast path, infiltration_load holds infiltration plus motor load.
            String prod_load_in_kw = String.format("%.2f", fg_product_load_in_kw);
            String infiltration_load = String.format("%.2f", fg_infiltrationLoad);
            String internal_load = String.format("%.2f", fg_fTotalInternalLoad);
            String f_comprs_load = String.format("%.2f", fg_hourly_eqipment_load);
            // Cold room rows: transmission | safety, product | cooling time, infiltration |
            // compressor hours, internal load | blank, then a blank half and the hourly load in
            // the right half.
            if (!isBlast) {
                PdfPCell cel1Result = new PdfPCell(new Phrase(" Transmission load ", font));
                cel1Result.setBorderWidthRight(.5f);
                cel1Result.setFixedHeight(30);
                cel1Result.setBorderColorRight(BaseColor.WHITE);
                cel1Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel1Result);
                PdfPCell cel2Result = new PdfPCell(new Phrase(": " + Singleton.getUtils().GetTwoDecimalFloat(fg_fTotalTransmission) + " kW", font));
                cel2Result.setBorderWidthLeft(.5f);
                cel2Result.setFixedHeight(30);
                cel2Result.setBorderColorLeft(BaseColor.WHITE);
                cel2Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel2Result);
                PdfPCell cel3Result = new PdfPCell(new Phrase("Safety factor", font));
                cel3Result.setBorderWidthRight(.5f);
                cel3Result.setFixedHeight(30);
                cel3Result.setBorderColorRight(BaseColor.WHITE);
                cel3Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel3Result);
                PdfPCell cel4Result = new PdfPCell(new Phrase(": " + fg_fSafteyFac + " " + "%", font));
                cel4Result.setBorderWidthLeft(.5f);
                cel4Result.setFixedHeight(30);
                cel4Result.setBorderColorLeft(BaseColor.WHITE);
                cel4Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel4Result);
                PdfPCell cel5Result = new PdfPCell(new Phrase(" Product load ", font));
                cel5Result.setBorderWidthRight(.5f);
                cel5Result.setFixedHeight(30);
                cel5Result.setBorderColorRight(BaseColor.WHITE);
                cel5Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel5Result);
                PdfPCell cel6Result = new PdfPCell(new Phrase(": " + prod_load_in_kw + " " + "kW", font));
                cel6Result.setBorderWidthLeft(.5f);
                cel6Result.setFixedHeight(30);
                cel6Result.setBorderColorLeft(BaseColor.WHITE);
                cel6Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel6Result);
                PdfPCell cel7Result = new PdfPCell(new Phrase("Cooling time", font));
                cel7Result.setBorderWidthRight(.5f);
                cel7Result.setFixedHeight(30);
                cel7Result.setBorderColorRight(BaseColor.WHITE);
                cel7Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel7Result);
                PdfPCell cel8Result = new PdfPCell(new Phrase(": " + fg_fCoolTime + " " + "h", font));
                cel8Result.setBorderWidthLeft(.5f);
                cel8Result.setFixedHeight(30);
                cel8Result.setBorderColorLeft(BaseColor.WHITE);
                cel8Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel8Result);
                PdfPCell cel9Result = new PdfPCell(new Phrase(" Infiltration load ", font));
                cel9Result.setBorderWidthRight(.5f);
                cel9Result.setFixedHeight(30);
                cel9Result.setBorderColorRight(BaseColor.WHITE);
                cel9Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel9Result);
                PdfPCell cel10Result = new PdfPCell(new Phrase(": " + infiltration_load + " " + "kW", font));
                cel10Result.setBorderWidthLeft(.5f);
                cel10Result.setFixedHeight(30);
                cel10Result.setBorderColorLeft(BaseColor.WHITE);
                cel10Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel10Result);
                PdfPCell cel11Result = new PdfPCell(new Phrase("Compressor operating time", font));
                cel11Result.setBorderWidthRight(.5f);
                cel11Result.setFixedHeight(30);
                cel11Result.setBorderColorRight(BaseColor.WHITE);
                cel11Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel11Result);
                PdfPCell cel12Result = new PdfPCell(new Phrase(": " + fg_strCompresOperatingHrs + " " + "h", font));
                cel12Result.setBorderWidthLeft(.5f);
                cel12Result.setFixedHeight(30);
                cel12Result.setBorderColorLeft(BaseColor.WHITE);
                cel12Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel12Result);
                PdfPCell cel13Result = new PdfPCell(new Phrase(" Internal load", font));
                cel13Result.setBorderWidthRight(.5f);
                cel13Result.setFixedHeight(30);
                cel13Result.setBorderColorRight(BaseColor.WHITE);
                cel13Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel13Result);
                PdfPCell cel14Result = new PdfPCell(new Phrase(": " + internal_load + " " + "kW", font));
                cel14Result.setBorderWidthLeft(.5f);
                cel14Result.setFixedHeight(30);
                cel14Result.setBorderColorLeft(BaseColor.WHITE);
                cel14Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel14Result);
                PdfPCell cel15Result = new PdfPCell(new Phrase("", font));
                // Two empty cells, each spanning two columns, finish the internal load row and
                // start the last row.
                cel15Result.setColspan(2);
                cel15Result.setBorderWidthRight(.5f);
                cel15Result.setFixedHeight(30);
                cel15Result.setBorderColorRight(BaseColor.WHITE);
                cel15Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel15Result);
                PdfPCell cel16Result = new PdfPCell(new Phrase("", font));
                cel16Result.setColspan(2);
                cel16Result.setBorderWidthLeft(.5f);
                cel16Result.setFixedHeight(30);
                cel16Result.setBorderColorLeft(BaseColor.WHITE);
                cel16Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel16Result);
                // The hourly equipment load is printed 14 point blue and spans the last two
                // columns.
                PdfPCell cel17Result = new PdfPCell(new Phrase("Hourly Equipment Load: " + Singleton.getUtils().GetTwoDecimaldouble(fg_hourly_eqipment_load) + " kW", FontFactory.getFont("Helvetica", 14, new BaseColor(38, 133, 216))));
                cel17Result.setColspan(2);
                cel17Result.setFixedHeight(30);
                cel17Result.setHorizontalAlignment(Element.ALIGN_LEFT);

                // The border is removed on the copy that addCell returns, which is the cell that
                // gets drawn.
                generatedTableResult.addCell(cel17Result).setBorder(PdfPCell.NO_BORDER);
            } else {
                // Blast rows: transmission | rated power, product | safety, infiltration and other
                // | pull down time, then a blank half and the hourly load.
                PdfPCell cel15Result = new PdfPCell(new Phrase(" Transmission load ", font));
                cel15Result.setBorderWidthRight(.5f);
                cel15Result.setFixedHeight(30);
                cel15Result.setBorderColorRight(BaseColor.WHITE);
                cel15Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel15Result);
                PdfPCell cel16Result = new PdfPCell(new Phrase(": " + Singleton.getUtils().GetTwoDecimalFloat(fg_fTotalTransmission) + " kW", font));
                cel16Result.setBorderWidthLeft(.5f);
                cel16Result.setFixedHeight(30);
                cel16Result.setBorderColorLeft(BaseColor.WHITE);
                cel16Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel16Result);

                PdfPCell cel3Result = new PdfPCell(new Phrase("Total rated power of all \tmotors", font));
                cel3Result.setBorderWidthRight(.5f);
                cel3Result.setFixedHeight(30);
                cel3Result.setBorderColorRight(BaseColor.WHITE);
                cel3Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel3Result);
                PdfPCell cel4Result = new PdfPCell(new Phrase(": " + fg_fTotalRatPower + " W", font));
                cel4Result.setBorderWidthLeft(.5f);
                cel4Result.setFixedHeight(30);
                cel4Result.setBorderColorLeft(BaseColor.WHITE);
                cel4Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel4Result);
                PdfPCell cel5Result = new PdfPCell(new Phrase(" Product load ", font));
                cel5Result.setBorderWidthRight(.5f);
                cel5Result.setFixedHeight(30);
                cel5Result.setBorder(PdfPCell.NO_BORDER);
                cel5Result.setBorderColorRight(BaseColor.WHITE);
                generatedTableResult.addCell(cel5Result);
                PdfPCell cel6Result = new PdfPCell(new Phrase(": " + prod_load_in_kw + " " + "kW", font));
                cel6Result.setBorderWidthLeft(.5f);
                cel6Result.setFixedHeight(30);
                cel6Result.setBorderColorLeft(BaseColor.WHITE);
                cel6Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel6Result);
                PdfPCell cel7Result = new PdfPCell(new Phrase("Safety factor", font));
                cel7Result.setBorderWidthRight(.5f);
                cel7Result.setFixedHeight(30);
                cel7Result.setBorderColorRight(BaseColor.WHITE);
                cel7Result.setBorder(PdfPCell.NO_BORDER);

                generatedTableResult.addCell(cel7Result);
                PdfPCell cel8Result = new PdfPCell(new Phrase(": " + fg_fSafteyFac + " " + "%", font));

                cel8Result.setBorderWidthLeft(.5f);

                cel8Result.setBorderColorLeft(BaseColor.WHITE);
                cel8Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel8Result);
                Phrase infiltrationLoadPhrase = new Phrase(" Infiltration and", font);
                Phrase infiltrationLoadPhrase2 = new Phrase(" other Load", font);
                PdfPCell cel9Result = new PdfPCell();
                cel9Result.addElement(infiltrationLoadPhrase);
                cel9Result.addElement(infiltrationLoadPhrase2);
                cel9Result.setBorderWidthRight(.5f);
                cel9Result.setFixedHeight(50);
                cel9Result.setBorderColorRight(BaseColor.WHITE);
                cel9Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel9Result);
                // This value is fg_infiltrationLoad, which on the blast path is infiltration plus
                // motor load.
                PdfPCell cel10Result = new PdfPCell(new Phrase(": " + infiltration_load + " " + "kW", font));
                cel10Result.setBorderWidthLeft(.5f);
                cel10Result.setPaddingTop(8);
                cel10Result.setFixedHeight(50);

                cel10Result.setBorderColorLeft(BaseColor.WHITE);
                cel10Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel10Result);

                PdfPCell cel11Result = new PdfPCell(new Phrase("Pull down time", font));
                cel11Result.setBorderWidthRight(.5f);
                cel11Result.setFixedHeight(30);
                cel11Result.setBorderColorRight(BaseColor.WHITE);
                cel11Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel11Result);
                PdfPCell cel12Result = new PdfPCell(new Phrase(": " + fg_fCoolTime + " " + "h", font));
                cel12Result.setBorderWidthLeft(.5f);
                cel12Result.setFixedHeight(30);
                cel12Result.setBorderColorLeft(BaseColor.WHITE);
                cel12Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel12Result);

                PdfPCell cel13Result = new PdfPCell(new Phrase("", font));
                cel13Result.setColspan(2);
                cel13Result.setBorderWidthRight(.5f);
                cel13Result.setFixedHeight(30);
                cel13Result.setBorderColorRight(BaseColor.WHITE);
                cel13Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel13Result);
                PdfPCell cel14Result = new PdfPCell(new Phrase("Hourly Equipment Load: " + Singleton.getUtils().GetTwoDecimaldouble(fg_hourly_eqipment_load) + " kW", FontFactory.getFont("Helvetica", 14, new BaseColor(38, 133, 216))));
                cel14Result.setColspan(2);
                cel14Result.setFixedHeight(30);
                cel14Result.setHorizontalAlignment(Element.ALIGN_LEFT);

                cel14Result.setBorder(PdfPCell.NO_BORDER);
                generatedTableResult.addCell(cel14Result);

            }


            // Tables are added in this order, so the header block and project details come before
            // the HEAT LOAD SUMMARY title, followed by the ambient, room, product, spacer and
            // result sections.
            document.add(companyDetailsTable);
            document.add(generatedTable);
            document.add(headerTable);
            document.add(generatedTableAmb);
            document.add(generatedTableRoom);
            document.add(generatedTableProduct);
            document.add(spacerTable);
            // The internal factors table is printed only for a cold room.
            if (!isBlast) {
                document.add(generatedTableFactor);
            }
            document.add(generatedTableResult);

            // Closing the document finishes the PDF before the stream is closed at the end of the
            // try block.
            document.close();
            // Unit symbols are built again from string resources, because the upload sends display
            // text that includes units.
            Spanned degreeSymbol = Html.fromHtml(getResources().getString(R.string.h_degrees));
            Spanned kgPerMeterCube = Html.fromHtml(getResources().getString(R.string.h_kg_per_meter_cube));
            Spanned weberPerMeterSquare = Html.fromHtml(getResources().getString(R.string.h_weber_meter_square));
            // The upload gets the material as plain text without the raised 3.
            String wallInsulation = strGInsulation.contains("PUF") ? "PUF 40 kg/m" : "PS 56 kg/m";


            Log.d(TAG, "generatePDF: callling upto this page");
            // The upload runs only after the PDF has been written; its response then triggers
            // volleyReportRequest with the customer details kept in the report fields.
            if (!isBlast) {
                Log.d(TAG, "generatePDF: callling upto this page 11");

                // Each value is sent as display text with its unit; the cold room call also
                // includes density, daily loading, the worker factors, internal load and
                // compressor hours.
                volleyInputDataColdRoom(fg_ambTemp + " " + degreeSymbol, fg_ambRH + " " + "%", fg_Length + " " + "m", fg_width + " " + "m", fg_Height + " " + "m",
                        fg_InsulationThick + " " + "mm", wallInsulation,
                        "" + fg_internal_volume, fg_strGLocation, fg_roomTemp + " " + degreeSymbol, fg_RoomRH + " " + "%", strGDoorOperaFreq, fg_strProduct, fg_productFamily,
                        Singleton.getUtils().roundedFloat(fg_fProductQuan) + " " + "kg", Singleton.getUtils().roundedFloat(fg_fProdStorageDensity) + " " + kgPerMeterCube, Singleton.getUtils().roundedFloat(fg_fDaily_product_loading) + " " + "kg", fg_fIncomeTemp + " " + degreeSymbol,
                        fg_fFinalTemp + " " + degreeSymbol, fg_sp_heat_above_freez + " " + "kJ/kg" + degreeSymbol, fg_sp_heat_below_freez + " " + "kJ/kg" + degreeSymbol, fg_fFreezTemp + " " + degreeSymbol,
                        fg_fLatentHeatFreez + " " + "kJ/kg", Singleton.getUtils().GetTwoDecimaldouble(fg_fRespiration) + " " + "W/kg" + "*24 h", fg_fOofPerson, fg_fWorkHrs + " " + "h", fg_fTotalRatPower + " " + "W",
                        fg_fMotorRunHrs + " " + "h", fg_fLightIrrad + " " + weberPerMeterSquare, fg_strOperaHrs + " " + "h", Singleton.getUtils().GetTwoDecimalFloat(fg_fTotalTransmission) + " " + "kW", prod_load_in_kw + " " + "kW",
                        infiltration_load + " " + "kW", internal_load + " " + "kW", fg_fSafteyFac + " " + "%", fg_fCoolTime + " " + "h",
                        fg_strCompresOperatingHrs + " " + "h", f_comprs_load + " " + "kW", customerName);

            } else {
                Log.d(TAG, "generatePDF: callling upto this page 112");
                // The blast call sends a smaller set: no density, daily loading or worker factors,
                // and the rated power as a bare number.
                volleyInputDataBlastRoom(fg_ambTemp + " " + degreeSymbol, fg_ambRH + " " + "%", fg_Length + " " + "m", fg_width + " " + "m", fg_Height + " " + "m",
                        fg_InsulationThick + " " + "mm", wallInsulation,
                        "" + fg_internal_volume, fg_strGLocation, fg_roomTemp + " " + degreeSymbol, fg_RoomRH + " " + "%", strGDoorOperaFreq, fg_strProduct, fg_productFamily,
                        Singleton.getUtils().roundedFloat(fg_fProductQuan) + " " + "kg", fg_fIncomeTemp + " " + degreeSymbol, fg_fFinalTemp + " " + degreeSymbol, fg_sp_heat_above_freez + " " + "kJ/kg" + degreeSymbol,
                        fg_sp_heat_below_freez + " " + "kJ/kg" + degreeSymbol, fg_fFreezTemp + " " + degreeSymbol,
                        fg_fLatentHeatFreez + " " + "kJ/kg", Singleton.getUtils().GetTwoDecimaldouble(fg_fRespiration) + " " + "W/kg" + "*24 h",
                        fg_strOperaHrs + " " + "h", Singleton.getUtils().GetTwoDecimalFloat(fg_fTotalTransmission) + " " + "kW", prod_load_in_kw + " " + "kW", infiltration_load + " " + "kW",
                        fg_fSafteyFac + " " + "%", fg_fCoolTime + " h", f_comprs_load + " " + "kW", "" + fg_fTotalRatPower, customerName);


            }

        } catch (Exception e) {
            // Any failure while writing the PDF or starting the upload ends up here, shows a toast
            // and returns, so neither the viewer nor the share chooser opens.
            e.printStackTrace();
            Toast.makeText(context, "Error: Cannot create PDF report.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Type 1 opens PdfViewActivity with no extras; any other value shares the file.
        if (type == 1) {
            /** if type is 1 PDF open in PDFviewer **/
            Intent pdfview = new Intent(context, PdfViewActivity.class);
            startActivity(pdfview);

        } else {
            /** otherwise PDF share to mail**/
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            // This type is replaced by message/rfc822 further down, and the later call is the one
            // that counts.
            shareIntent.setType("application/pdf");
            Date currentTime = Calendar.getInstance().getTime();

            System.out.println("Current time => " + currentTime);

            // The shared file name joins customer, job reference and room type with the date, in
            // the form name-job-room-dd-MMM-yyyy.pdf; month names follow the default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            String sharedFileName = customerName + "-" + customerJobRef + "-" + customerRoomType + "-" + dateFormat.format(currentTime) + ".pdf";

            // The shared helper renames the fixed PDF to the new name inside the same directory
            // and returns the path used for the attachment.
            String strPdfPath = Singleton.getUtils().renameFile(filename, sharedFileName, filepath, context);

            Log.d(TAG, "generatePDF:11 " + strPdfPath);
            File attachmentFile = new File(strPdfPath);
            Log.d(TAG, "generatePDF:22 " + attachmentFile.getPath());
            // FileProvider.getUriForFile needs a provider declared with the package name as its
            // authority and covering this directory; otherwise it throws IllegalArgumentException,
            // which this try block does not catch.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName(), attachmentFile));
            //Email address where to send mail
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{customer_email_id});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, customerJobRef + " " + customerRoomType);
            shareIntent.setType("message/rfc822");
            // createChooser lets the user pick an app; if starting it fails, the error is printed
            // and shown in a toast.
            try {
                startActivity(Intent.createChooser(shareIntent, "Share PDF file"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Error: Cannot open or share created PDF report.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void getImage(String strUrl) {
        // The request goes on the app's one request queue. The bitmap arrives later in onResponse;
        // errors go to the empty onErrorResponse and leave bitmapProfile as it was.
        Log.d(TAG, "getImage:strUrl " + strUrl);

        // The activity is passed as both the success and the error listener, so the result arrives
        // in onResponse or onErrorResponse below.
        ImageRequest request = new ImageRequest(strUrl, null, null, this, 350, 200, null, this);
        // The request goes to the shared queue from Singleton, which runs it off the main thread.
        Singleton.getRequestQueue(context).add(request);
    }

    /** calculation for blast room */
    public void calculationBlast() {

        // Uses the same room inputs and transmission and infiltration formulas as calculation.
        // Product heat here uses the whole batch quantity, the internal load is infiltration plus
        // motor load over the pull-down time, and the hourly load is not spread over compressor
        // hours.
        float fLength = sharedPreferences.getFloat("fLength", 0);
        float fwidth = sharedPreferences.getFloat("fwidth", 0);
        float fHeight = sharedPreferences.getFloat("fHeight", 0);
        float ambTemp = sharedPreferences.getFloat("ambTemp", 0);
        float roomTemp = sharedPreferences.getFloat("roomTemp", 0);
        String strLocation = sharedPreferences.getString("strLocation", "");
        String strInsulation = sharedPreferences.getString("strInsulation", "");
        float fInsulationThick = sharedPreferences.getFloat("fInsulationThick", 0);
        float fWallThick = sharedPreferences.getFloat("fWallThick", 0);
        float fRoomRH = sharedPreferences.getFloat("fRoomRH", 0);
        String ambRh = sharedPreferences.getString("ambRh", "");
        // Stored before any parsing so the PDF and upload can show the text as entered.
        fg_ambRH = ambRh;
        float f_U_value, temp_coeff, ambCalcTemp;
        float fTotalTransmission, fIncomeTemp, fFinalTemp;
        Log.d(TAG, "calculationBlast:strLocation " + strLocation);


        // The same coefficient rule as the cold room: 0.023 when the insulation contains PUF, else
        // 0.027.
        if (strInsulation.contains("PUF")) {
            temp_coeff = 0.023f;
        } else {
            temp_coeff = 0.027f;
        }
        /** outside ambient used for the transmission load only */
        if (strLocation.equalsIgnoreCase("outside")) {
            // Example as in calculation: an ambient of 35 gives 39 outside and 28 otherwise.
            ambCalcTemp = ambTemp + 4f;
        } else {
            ambCalcTemp = ambTemp - 7f;
        }
        Log.d(TAG, "calculation:fLength " + fLength);
        Log.d(TAG, "calculation:fwidth " + fwidth);
        Log.d(TAG, "calculation:fHeight " + fHeight);
        Log.d(TAG, "calculation:fInsulationThick " + fInsulationThick);

        /** internal volume calculation */
        float internalVolume = ((fLength - 2 * (fInsulationThick / 1000)) * (fwidth - 2 * (fInsulationThick / 1000)) * (fHeight - 2 * (fInsulationThick / 1000)));

        Log.d(TAG, "validation:ans " + internalVolume);
        Log.d(TAG, "validation:111 " + fLength * fHeight);
        Log.d(TAG, "validation:222 " + (1 / ((.1f) + (fInsulationThick / (temp_coeff)) + (.05f))));
        // Example: 39 − 2 gives 37; a negative value makes every transmission term negative.
        float fTempDiff = (ambCalcTemp - roomTemp);
        Log.d(TAG, "validation:333 " + fTempDiff);

        /** transmission calculations */
        f_U_value = 1 / ((.1f) + ((fInsulationThick / 1000) / (temp_coeff)) + (.05f));
        Log.d(TAG, "calculation:f_U_value " + f_U_value);

        // Example: 5 m × 3 m × 37 × 0.2223 / 1000 ≈ 0.1234 kW.
        float final_W_E = ((fLength * fHeight) * fTempDiff * f_U_value) / 1000;
        Log.d(TAG, "validation:A " + final_W_E);
        Log.d(TAG, "validation:fTempDiff " + fTempDiff);
        float final_S_N = (fwidth * fHeight * fTempDiff * f_U_value) / 1000;
        Log.d(TAG, "validation:B " + final_S_N);
        // Here the opposite wall copies final_W_E directly; the value equals the inline
        // recomputation used in calculation.
        float final_W_E_door = final_W_E;
        Log.d(TAG, "validation:C " + final_W_E_door);
        float final_S_N_door = final_S_N;
        Log.d(TAG, "validation:D " + final_S_N_door);
        // Example: 5 m × 4 m × 37 × 0.2223 / 1000 ≈ 0.1645 kW; Roof_S copies it for the floor.
        float Roof_F = (fLength * fwidth * fTempDiff * f_U_value) / 1000;
        Log.d(TAG, "validation:Roof " + Roof_F);
        float Roof_S = Roof_F;
        Log.d(TAG, "validation:Floor " + Roof_S);
        // Six faces, three distinct values each counted twice. Example: about 0.7732 kW.
        fTotalTransmission = final_W_E + final_S_N + final_W_E_door + final_S_N_door + Roof_F + Roof_S;
        Log.d(TAG, "validation:fTotalTransmission " + fTotalTransmission);

        /** product load calculation */
        float fProdStorageDensity;

        float fProductQuan = sharedPreferences.getFloat("fProductQuan", 0);
        float fProdStorageDensitys = sharedPreferences.getFloat("fProdStorageDensity", 0);
        float fProdLoadingPer = sharedPreferences.getFloat("fProdLoadingPer", 0);
        float fDailyProdLoads = sharedPreferences.getFloat("fDailyProdLoad", 0);

        fIncomeTemp = sharedPreferences.getFloat("fIncomeTemp", 0);
        fFinalTemp = sharedPreferences.getFloat("fFinalTemp", 0);
        float fCoolTime = sharedPreferences.getFloat("fCoolTime", 0);
        String strProduct = sharedPreferences.getString("product", "");

        // Unlike calculation, the density is not rounded here; a zero volume gives Infinity.
        fProdStorageDensity = fProductQuan / internalVolume;
        Log.d(TAG, "calculation:fProdStorageDensity " + fProdStorageDensity);

        String product_family;

        double fSpHeatAboveFreezing, fSpHeatBelowFreezing, fFreezTemp, fLatentHeatFreez, fRespiration;

        // The blast product table stores its properties as numbers, so nothing is parsed; only the
        // first matching row is used.
        List<BlastProduct> blastProductsList = appDatabase.blastProductDao().getBlastProducts(strProduct);
        if (blastProductsList.size() != 0) {
            Log.d(TAG, "getValidation: " + blastProductsList.size());
            Log.d(TAG, "getValidation: " + blastProductsList.get(0).freezing_temp);
            fSpHeatAboveFreezing = blastProductsList.get(0).sp_heat_above_freezing;
            fSpHeatBelowFreezing = blastProductsList.get(0).sp_heat_below_freezing;
            fFreezTemp = blastProductsList.get(0).freezing_temp;
            fLatentHeatFreez = blastProductsList.get(0).latent_heat_freez;
            fRespiration = blastProductsList.get(0).respiration_heat;
            product_family = blastProductsList.get(0).product_family;

            Log.d(TAG, "getValidation: sp_heat_above_freez " + fSpHeatAboveFreezing);
            Log.d(TAG, "getValidation:sp_heat_below_freez  " + fSpHeatBelowFreezing);
            Log.d(TAG, "getValidation:fFreezTemp  " + fFreezTemp);
            Log.d(TAG, "getValidation:fLatentHeatFreez  " + fLatentHeatFreez);
            Log.d(TAG, "getValidation: fRespiration " + fRespiration);
        } else {
            // With no matching row the properties are 0 and the family is empty;
            // is_freez_temp_available is never set on this path.
            fSpHeatAboveFreezing = 0f;
            fSpHeatBelowFreezing = 0f;
            fFreezTemp = 0f;
            fLatentHeatFreez = 0f;
            fRespiration = 0f;
            product_family = "";
        }
        // The same split as calculation: degrees above freezing are min(incoming − freezing,
        // incoming − final), floored at 0. Example: 30, −2 and −18 give min(32, 48) = 32.
        double product_a_value = ((fIncomeTemp) - (fFreezTemp));


        float product_b_value = ((fIncomeTemp) - (fFinalTemp));


        double product_c_min = (product_a_value < product_b_value) ? product_a_value : product_b_value;

        double product_c_max = (product_c_min > 0) ? product_c_min : 0;


        // Degrees below freezing are min(freezing − final, incoming − final), floored at 0.
        // Example: min(16, 48) = 16.
        double product_d_value = (fFreezTemp - (fFinalTemp));


        double product_f_min = (product_d_value < product_b_value) ? product_d_value : product_b_value;


        double product_f_max = (product_f_min > 0) ? product_f_min : 0;

        Log.d(TAG, "getValidation:product_a_value   " + product_a_value);
        Log.d(TAG, "getValidation:product_b_value  " + product_b_value);
        Log.d(TAG, "getValidation: product_c_min " + product_c_min);
        Log.d(TAG, "getValidation:product_c_max  " + product_c_max);
        Log.d(TAG, "getValidation:product_d_value  " + product_d_value);
        Log.d(TAG, "getValidation:product_e_value  " + product_b_value);
        Log.d(TAG, "getValidation:product_f_min  " + product_f_min);
        Log.d(TAG, "getValidation: product_f_max " + product_f_max);
        // Daily loading is computed and stored for display, but the heat terms below use the whole
        // batch quantity.
        float fDaily_product_loading = fProductQuan * fProdLoadingPer / 100;
        Log.d(TAG, "getValidation: fDaily_product_loading " + fDaily_product_loading);
        float fReezRequireOrNot;
        // Latent heat counts only when incoming is strictly above and final strictly below the
        // freezing point.
        if ((fFinalTemp < fFreezTemp) && (fIncomeTemp > fFreezTemp)) {
            fReezRequireOrNot = 1;
        } else {
            fReezRequireOrNot = 0;
        }
        Log.d(TAG, "getValidation: fReezRequireOrNot " + fReezRequireOrNot);
        // Example: 500 kg × 3.6 × 32 = 57600 kJ above freezing and 500 × 1.9 × 16 = 15200 kJ below
        // freezing.
        double fSenSible_heat_load_above_freez = fProductQuan * fSpHeatAboveFreezing * product_c_max;
        Log.d(TAG, "getValidation: fSenSible_heat_load_above_freez " + fSenSible_heat_load_above_freez);
        double fSenSible_heat_load_below_freez = fProductQuan * fSpHeatBelowFreezing * product_f_max;
        Log.d(TAG, "getValidation: fSenSible_heat_load_below_freez " + fSenSible_heat_load_below_freez);
        // Example: crossing freezing with 250 kJ/kg gives 500 × 250 = 125000 kJ.
        double latent_heat_load_freez = fProductQuan * fLatentHeatFreez * fReezRequireOrNot;
        Log.d(TAG, "getValidation: latent_heat_load_freez " + latent_heat_load_freez);
        // Respiration also uses the whole batch quantity.
        double respiration_heat_load_freez = fProductQuan * fRespiration;
        Log.d(TAG, "getValidation: respiration_heat_load_freez " + respiration_heat_load_freez);

        double product_load_in_kj = fSenSible_heat_load_above_freez + fSenSible_heat_load_below_freez + latent_heat_load_freez + respiration_heat_load_freez;
        Log.d(TAG, "getValidation: product_load_in_kj " + product_load_in_kj);
        // The pull-down time in hours becomes seconds. Example: 57600 + 15200 + 125000 = 197800 kJ
        // over 2 h (7200 s) is about 27.47 kW.
        double product_load_in_kw = product_load_in_kj / (((fCoolTime * 60) * 60));
        Log.d(TAG, "getValidation: product_load_in_kw " + product_load_in_kw);


        // Only the safety factor and rated power of these texts are parsed on this path; the
        // others are only logged.
        String strSafteyFac = sharedPreferences.getString("strSafteyFac", "");
        String strNOofPerson = sharedPreferences.getString("strNOofPerson", "");
        String strLightIrrad = sharedPreferences.getString("strLightIrrad", "");
        String strOperaHrs = sharedPreferences.getString("strOperaHrs", "");
        String strMotorRunHrs = sharedPreferences.getString("strMotorRunHrs", "");
        String strWorkHrs = sharedPreferences.getString("strWorkHrs", "");
        String strTotalRatPower = sharedPreferences.getString("strTotalRatPower", "");
        String strCompresOperatingHrs = sharedPreferences.getString("strCompresOperatingHrs", "");
        String srDoorOperatingFreq = sharedPreferences.getString("srDoorOperatingFreq", "");


        // Float.valueOf throws NumberFormatException on an empty or non-numeric safety factor,
        // stopping the calculation before any list is filled.
        float fSafteyFac = Float.valueOf(strSafteyFac);
        srDoorOperatingFreq = sharedPreferences.getString("srDoorOperatingFreq", "");


        Log.d(TAG, "calculation:11roomTemp " + roomTemp);
        Log.d(TAG, "calculation:11internal_volume " + internalVolume);
        // Chooses the air change rows for rooms above or at or below 0 °C.
        boolean fg_IsRoomTempGrater0 = roomTemp > 0;
        /** internal volume in cubic feet */
        float internalVolumeCubicFeet = (float) (internalVolume * 35.3147);
        Log.d(TAG, "calculation: internal_volume" + internalVolumeCubicFeet + " " + fg_IsRoomTempGrater0);

        List<BTUperCubeFeet> btUperCubeFeetList;
        // As in calculation, the loop keeps the last matching row's air change value; with no rows
        // it stays 0.
        List<AirChanges> airChangesList = appDatabase.airChangesDao().getbetweenAirChangeList(internalVolumeCubicFeet, fg_IsRoomTempGrater0);
        Log.d(TAG, "calculation:11airChangesList " + airChangesList.size());
        double air_change = 0;
        if (airChangesList.size() != 0) {
            for (int i = 0; i < airChangesList.size(); i++) {
                air_change = (airChangesList.get(i).air_change);
                Log.d(TAG, "calculation:air_change val " + airChangesList.get(i).air_change);
            }
        }

        float fAmbRh = Float.parseFloat(ambRh);

        // The same RH and ambient bands as calculation select the BTU row: 35.0, 37.8 or 40.6,
        // tested in that order.
        if (fAmbRh == 50 && ambTemp <= 36.4) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 35.0);
            Log.d(TAG, "calculation:fanmb 1  call");

        } else if (fAmbRh == 60 && ambTemp <= 36.4) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 35.0);
            Log.d(TAG, "calculation:fanmb 2  call");

        } else if (fAmbRh == 50 && (36.4 < ambTemp && ambTemp <= 39.24)) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 37.8);
            Log.d(TAG, "calculation:fanmb 3  call");

        } else if (fAmbRh == 60 && (36.4 < ambTemp && ambTemp <= 39.24)) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 37.8);
            Log.d(TAG, "calculation:fanmb 4  call");

        } else if (fAmbRh == 50 && ambTemp > 39.2) {
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 40.6);
            Log.d(TAG, "calculation:fanmb 5  call");

        } else if (fAmbRh == 60 && ambTemp > 39.2) {
            Log.d(TAG, "calculation: " + roomTemp + "  " + fAmbRh + "  " + 40.6);
            btUperCubeFeetList = appDatabase.btuPerCubeDao().getBtuList(roomTemp, fAmbRh, 40.6);
            Log.d(TAG, "calculation:fanmb 6  call");

        } else {
            btUperCubeFeetList = null;
        }
        // Only the first row's value is used; no rows leave it 0 and the infiltration heat 0.
        double other_btu_per_cubic = 0;
        if (btUperCubeFeetList.size() != 0) {
            other_btu_per_cubic = (btUperCubeFeetList.get(0).btu_value);
        }
        Log.d(TAG, "calculation:other_btu_per_cubic " + other_btu_per_cubic);
        // 0.035 above 0 °C and 0.0228 otherwise, the same factor as in calculation.
        float fg_ent_inside_freez1 = roomTemp > 0 ? 0.035f : 0.0228f;
        Log.d(TAG, "calculation: " + fg_ent_inside_freez1);
        double other_room_temp = (1.8 * roomTemp) + 32;
        double other_amb_temp = (1.8 * ambTemp) + 32;
        Log.d(TAG, "calculationamp temp: " + other_room_temp + "other_amb_temp   " +
               other_amb_temp);
        Log.d(TAG, "calculation:other_door_opert_freq " + srDoorOperatingFreq);
        // light gives 0.6 and normal gives 1, ignoring case; anything else gives 2.
        double other_door_opert_freq = srDoorOperatingFreq.equalsIgnoreCase("light") ? 0.6 : srDoorOperatingFreq.equalsIgnoreCase("normal") ? 1 : 2;
        double other_btu_per_hr_going;
        Log.d(TAG, "calculation:math sqrt 7 " + Math.sqrt(7));
        // Same velocity formula. Example: ΔF 59.4 gives about 106.4.
        float other_velocity = (float) (100 * (Math.sqrt(8.0)) / (Math.sqrt(7.0)) * (Math.sqrt(other_amb_temp - other_room_temp) / Math.sqrt(60.0)));
        double other_cfm = (4 * 8 * other_velocity) / air_change;
        other_btu_per_hr_going = other_cfm * other_btu_per_cubic * 60;
        Log.d(TAG, "calculation:btu_per_hr_going_inside " + other_btu_per_hr_going + " " + fg_ent_inside_freez1 + " " + 1f + " " + other_door_opert_freq);
        double other_together_heat;
        // Example: 20424 BTU/h / 12000 × 3.52 × 0.035 × 1 ≈ 0.21 kW.
        other_together_heat = ((other_btu_per_hr_going / 12000) * 3.52 * fg_ent_inside_freez1 * 1f * other_door_opert_freq);


        Log.d(TAG, "calculation:+fVelocity_air_filteration " + other_velocity);
        Log.d(TAG, "calculation:+fCFM_of_filteration " + other_cfm);
        Log.d(TAG, "calculation:+btu_per_hr_going_inside_room " + other_btu_per_hr_going);
        Log.d(TAG, "calculation:+othe_total_heat_filteration " + other_together_heat);

        // The rated power is stored in the fg_ field here; Float.parseFloat throws
        // NumberFormatException on an empty string.
        fg_fTotalRatPower = Float.parseFloat(strTotalRatPower);
        // Motor energy is rated kW times the pull-down hours. Example: 2000 W for 2 h gives 2 × 2
        // = 4, and × 0.0415 that is 0.166 kW.
        double fMotorPower = (fg_fTotalRatPower / 1000) * fCoolTime;
        float fMotorLoad = (float) (fMotorPower * 0.0415);
        Log.d(TAG, "calculationBlast: fMotorLoad " + fMotorLoad);
        // Infiltration and motor load together form this internal load. It is shown and sent as
        // the infiltration and other load through fg_infiltrationLoad.
        double fTotalInternalLoad = other_together_heat + fMotorLoad;
        Log.d(TAG, "calculationBlast:fTotalInternalLoad " + fTotalInternalLoad);
        // Transmission, product and the combined infiltration and motor load, all in kW.
        double fRefrigrationLoad = fTotalTransmission + product_load_in_kw + fTotalInternalLoad;
        Log.d(TAG, "calculationBlast:fSafteyFac " + fSafteyFac);
        Log.d(TAG, "calculationBlast:fRefrigrationLoad " + fRefrigrationLoad);
        // Example: a safety factor of 10 gives 1.1.
        double f_safty = (fSafteyFac + 100) / 100;
        // Unlike calculation, there is no × 24 / compressor hours step. Example: 8.0 kW × 1.1 =
        // 8.8 kW.
        double fHourly = fRefrigrationLoad * f_safty;


        Log.d(TAG, "calculation:pro ss " + strNOofPerson
                + " " + strSafteyFac + " " + strLightIrrad + " " + strOperaHrs + " " + strMotorRunHrs + " " + strWorkHrs + " " + strTotalRatPower + " "
                + strCompresOperatingHrs + " " + srDoorOperatingFreq);

        Log.d(TAG, "calculation:pro " + product_family + " " + strProduct + " " + fCoolTime + " " + fProductQuan + " " + fProdStorageDensity + " " + fIncomeTemp + " " + fFinalTemp + " " + fProdLoadingPer + " "
                + fFreezTemp + " " + fSpHeatAboveFreezing + " " + fSpHeatBelowFreezing + " " + fg_fLatentHeatFreez + " " + fg_fRespiration);

        Log.d(TAG, "calculation:pro ambrh " + fLength
                + " " + fwidth + " " + fHeight + " " + ambTemp + " " + roomTemp + " " + strLocation + " " + strInsulation + " " + fInsulationThick + " " + fWallThick + " " + fRoomRH
                + "  " + ambRh + " " + fFreezTemp + " " + fRespiration + " " + fSpHeatAboveFreezing + " " + fSpHeatBelowFreezing + " " + fLatentHeatFreez);


        // Each list pairs labels and values by index, as on the cold room path.
        ArrayList<String> ambLabels = new ArrayList<>();
        ArrayList<String> ambValues = new ArrayList<>();
        arrayListPdfData = new ArrayList<>();
        Log.d(TAG, "calculation:hourly_eqipment_load " + fHourly);

        ambLabels.add("Ambient temperature");
        ambLabels.add("Ambient RH");

        Spanned degreeSymbol = Html.fromHtml(getResources().getString(R.string.h_degrees));
        ambValues.add(ambTemp + " " + degreeSymbol);
        ambValues.add(ambRh + " " + "%");

        arrayListPdfData.add("Ambient temperature");
        arrayListPdfData.add("Ambient RH");
        arrayListPdfData.add(ambTemp + " " + degreeSymbol);
        arrayListPdfData.add(ambRh + " " + "%");
        fg_ambTemp = ambTemp;
        // The same ten room labels as the cold room list, with values in the same order.
        ArrayList<String> roomLabels = new ArrayList<>();
        ArrayList<String> roomValues = new ArrayList<>();
        roomLabels.add("Room length");
        roomLabels.add("Room width");
        roomLabels.add("Room height");
        roomLabels.add("Insulation thickness");
        roomLabels.add("Wall insulation material");
        roomLabels.add("Room internal volume");
        roomLabels.add("Cold room location");
        roomLabels.add("Room temperature");
        roomLabels.add("Room RH");
        roomLabels.add("Door opening frequency");

        roomValues.add(fLength + " " + "m");
        roomValues.add(fwidth + " " + "m");
        roomValues.add(fHeight + " " + "m");
        roomValues.add(fInsulationThick + " " + "mm");
        roomValues.add("" + strInsulation);
        Spanned meterCubeSymbol = Html.fromHtml(getResources().getString(R.string.h_meter_cube));
        roomValues.add(Singleton.getUtils().GetTwoDecimalFloat(internalVolume) + " " + meterCubeSymbol);
        roomValues.add("" + strLocation);
        roomValues.add(roomTemp + " " + degreeSymbol);
        roomValues.add(fRoomRH + " " + "%");
        roomValues.add("" + srDoorOperatingFreq);

        // The room values go into the fg_ fields for generatePDF and the upload.
        fg_Length = fLength;
        fg_width = fwidth;
        fg_Height = fHeight;
        fg_InsulationThick = fInsulationThick;
        strGInsulation = strInsulation;
        fg_internal_volume = internalVolume;
        fg_strGLocation = strLocation;
        fg_roomTemp = roomTemp;
        fg_RoomRH = fRoomRH;
        strGDoorOperaFreq = srDoorOperatingFreq;

        ArrayList<String> prodLabels = new ArrayList<>();
        ArrayList<String> prodValues = new ArrayList<>();

        // Ten product labels matched by ten values; density and daily loading are left out of this
        // list.
        prodLabels.add("Product family");
        prodLabels.add("Product");
        prodLabels.add("Product quantity per batch");
        prodLabels.add("Product incoming temp");
        prodLabels.add("Product final temp");
        prodLabels.add("Respiration heat");
        prodLabels.add("Specific heat above freezing");
        prodLabels.add("Specific heat below freezing");
        prodLabels.add("Freezing temp");
        prodLabels.add("Latent heat of freezing");


        prodValues.add("" + product_family);
        prodValues.add("" + strProduct);
        // The batch quantity is shown unrounded here.
        prodValues.add(fProductQuan + " " + "kg");
        Spanned kgPerMeterCube = Html.fromHtml(getResources().getString(R.string.h_kg_per_meter_cube));
        prodValues.add(fIncomeTemp + " " + degreeSymbol);
        prodValues.add(fFinalTemp + " " + degreeSymbol);
        prodValues.add(Singleton.getUtils().GetTwoDecimaldouble(fRespiration) + " " + "W/kg");
        prodValues.add(fSpHeatAboveFreezing + " " + "kJ/kg" + degreeSymbol);
        prodValues.add(fSpHeatBelowFreezing + " " + "kJ/kg" + degreeSymbol);
        // The freezing temperature is always shown on this path.
        prodValues.add(fFreezTemp + " " + degreeSymbol);
        prodValues.add(fLatentHeatFreez + " " + "kJ/kg ");


        // These fg_ fields feed the blast PDF rows and the blast upload.
        fg_strProduct = strProduct;
        fg_fProductQuan = fProductQuan;
        fg_fProdStorageDensity = fProdStorageDensity;
        fg_fDaily_product_loading = fDaily_product_loading;
        fg_fIncomeTemp = fIncomeTemp;
        fg_fFinalTemp = fFinalTemp;
        fg_productFamily = product_family;
        fg_sp_heat_above_freez = fSpHeatAboveFreezing;
        fg_sp_heat_below_freez = fSpHeatBelowFreezing;
        fg_fFreezTemp = (float) fFreezTemp;
        fg_fLatentHeatFreez = fLatentHeatFreez;
        fg_fRespiration = fRespiration;


        // Seven result labels matched by seven values; rated power takes the place of internal
        // load and compressor hours.
        ArrayList<String> analyticLabels = new ArrayList<>();
        ArrayList<String> analyticValues = new ArrayList<>();

        analyticLabels.add("Transmission load ");
        analyticLabels.add("Product load ");
        analyticLabels.add("Infiltration and other Load");
        analyticLabels.add("Total rated power of all motors");
        analyticLabels.add("Safety factor");
        analyticLabels.add("Pull down time");
        analyticLabels.add("Hourly equipment load");

        String prod_load_in_kw = String.format("%.2f", product_load_in_kw);
        // The combined infiltration and motor load is shown as the infiltration and other load.
        String infiltration_load = String.format("%.2f", fTotalInternalLoad);
        String f_comprs_load = String.format("%.2f", fHourly);

        analyticValues.add(Singleton.getUtils().GetTwoDecimalFloat(fTotalTransmission) + " " + "kW");
        analyticValues.add(prod_load_in_kw + " " + "kW");
        analyticValues.add(infiltration_load + " " + "kW");
        // The rated power is shown as the text that was stored, with a W suffix.
        analyticValues.add(strTotalRatPower + " " + "W");
        analyticValues.add(fSafteyFac + " " + "%");
        analyticValues.add(fCoolTime + " " + "h");
        analyticValues.add(f_comprs_load + " " + "kW");


        fg_fTotalTransmission = fTotalTransmission;
        fg_product_load_in_kw = (float) product_load_in_kw;
        // fg_fTotalInternalLoad is not assigned on this path; the blast PDF rows and the blast
        // upload do not use it.
        fg_infiltrationLoad = (float) fTotalInternalLoad;
        fg_fSafteyFac = fSafteyFac;
        fg_fCoolTime = fCoolTime;
        fg_strCompresOperatingHrs = strCompresOperatingHrs;
        fg_hourly_eqipment_load = (float) fHourly;


        // Lists 1, 2, 3 and 5 get managers and adapters; list 4 and its section are hidden below.
        resultActivityBinding.RaRecyclerView.setLayoutManager(linearLayoutManager);
        customListAdapeter = new CustomListAdapeter(context, ambLabels, ambValues);
        resultActivityBinding.RaRecyclerView.setAdapter(customListAdapeter);

        resultActivityBinding.RaRecyclerView2.setLayoutManager(linearLayoutManager1);
        customListAdapeter2 = new CustomListAdapeter2(context, roomLabels, roomValues);
        resultActivityBinding.RaRecyclerView2.setAdapter(customListAdapeter2);

        resultActivityBinding.RaRecyclerView3.setLayoutManager(linearLayoutManager2);
        customListAdapeter3 = new CustomListAdapeter3(context, prodLabels, prodValues);
        resultActivityBinding.RaRecyclerView3.setAdapter(customListAdapeter3);

        // The internal factors section has no blast counterpart.
        resultActivityBinding.RaRecyclerView4.setVisibility(View.GONE);
        resultActivityBinding.RaLinear4.setVisibility(View.GONE);


        resultActivityBinding.RaRecyclerView5.setLayoutManager(linearLayoutManager4);
        customListAdapeter5 = new CustomListAdapeter5(context, analyticLabels, analyticValues);
        resultActivityBinding.RaRecyclerView5.setAdapter(customListAdapeter5);

        Log.d(TAG, "calculation: call");
        resultActivityBinding.RaLinear6.setVisibility(View.GONE);
        resultActivityBinding.RaLinear7.setVisibility(View.GONE);
        resultActivityBinding.RaRecyclerView6.setVisibility(View.GONE);
        resultActivityBinding.RaRecyclerView7.setVisibility(View.GONE);

        Log.d(TAG, "calculation: call");

        /** initial setup for PDF */
        File files = new File(String.valueOf((getExternalFilesDir(filepath))));
        // Same file setup as calculation: the app's MyResult directory and the fixed file name.
        File path = new File(files.getAbsolutePath(), filename);
        if (!files.exists()) {
            files.mkdir();
            Log.d(TAG, "onCreate: mk dir call");
        }
        /** create the empty PDF file if missing */
        if (!path.exists()) {
            try {
                path.createNewFile();
                Log.d(TAG, "onCreate: " + path + "call");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "onCreate: " + path.getAbsolutePath());
        // Set so generatePDF can write the blast report to the same file.
        pdfFile = new File(path.getAbsolutePath());
    }

    /**
     * An image request failure is ignored, leaving bitmapProfile as it was, possibly still null.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Posts the customer details to the REPORT address followed by the id from the upload
     * response; the response and any error are only logged.
     */
    public void volleyReportRequest(String name, String jobId, String room_type, String email, String contact, long reportId) {
        String url = Singleton.getUrls().REPORT + reportId;

        Log.d(TAG, "volleyLoginRequest: " + url);
        // Values go into a map that org.json turns into the request body; userId comes from
        // preferences read in onCreate.
        final Map<String, Object> jsonBody = new HashMap<>();
        jsonBody.put("customerName", name);
        jsonBody.put("jobRef", jobId);
        jsonBody.put("roomType", room_type);
        jsonBody.put("email", email);
        jsonBody.put("contact", contact);
        jsonBody.put("userId", id);
        final JSONObject jsonObject = new JSONObject(jsonBody);
        Log.d(TAG, "volleyLoginRequest: " + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "onResponse: " + response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorResponse: " + error.toString());
                // Errors without a network response, such as a timeout or no connection, log only
                // the error text.
                if (error.networkResponse != null) {
                    Log.d(TAG, "onErrorResponse: " + error.networkResponse.statusCode);
                }
            }
        });

        // 30 seconds for the first attempt, with one retry allowed and a backoff multiplier of
        // 1.0.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * The local dialog shadows the field of the same name, so this alert never replaces the
     * pending report dialog that the receiver shows later.
     */
    public void getProfileAlert(final Context context, String text) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_alert_view);
        TextView txtMessage = dialog.findViewById(R.id.clvTxtMessage);
        TextView txtOk = dialog.findViewById(R.id.clvTxtOk);
        txtMessage.setText(text);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver is registered once, before ProfileActivity starts, so a local_call
                // broadcast sent from there reaches it and shows the pending report dialog.
                if (!isReceiverRegistered) {
                    // Registering with the action local_call before ProfileActivity starts makes
                    // sure its broadcast reaches the receiver; the flag keeps it from being
                    // registered twice.
                    registerReceiver(broadcastReceiver, new IntentFilter("local_call"));
                    isReceiverRegistered = true;
                }
                Intent addIntent = new Intent(context, ProfileActivity.class);
                // The extra tells ProfileActivity it was opened from this screen.
                addIntent.putExtra("intent_from_result", "intent_from_result");
                ((AppCompatActivity) context).startActivity(addIntent);
                // Dismisses only the alert; the report dialog in the field stays built but hidden.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * On each local_call broadcast it shows the report dialog last stored in the field and
     * refreshes the profile image, because the profile may have just changed.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // The dialog is shown before the image request is queued, so the logo may update while
            // the dialog is open.
            dialog.show();
            strSavedImg = sharedPreferences.getString("imageUrl", "");
            Log.d(TAG, "onCreate:strSavedImg1 " + strSavedImg);
            if (strSavedImg != null && !strSavedImg.equalsIgnoreCase("null")) {
                strSavedImg = Urls.BASE_URL + strSavedImg;
                getImage(strSavedImg);
            } else {
                strSavedImg = Urls.BASE_URL + "";
            }
            // A request is queued after the branch whatever the stored value was, as in the button
            // listeners.
            getImage(strSavedImg);
        }
    };
    /**
     * False until the first OK tap on the profile alert; onDestroy checks it because
     * unregisterReceiver throws IllegalArgumentException for a receiver that was never registered.
     */
    boolean isReceiverRegistered;

    @Override
    protected void onDestroy() {
        // Unregistering here stops broadcasts from reaching an activity that is being destroyed.
        if (isReceiverRegistered) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Sends the cold room figures as display text under fixed keys with roomType cold room. When
     * the response message is Pdf updated, it posts the customer details through
     * volleyReportRequest using the report fields saved when the dialog was accepted.
     */
    public void volleyInputDataColdRoom(String ambTemp, String ambRH, String fLength, String fwidth, String fHeight, String fInsulationThick, String strInsulation,
                                        String internalVolume, String strGLocation, String fRoomTemp, String fRoomRH, String strGDoorOperaFreq,
                                        String product, String product_family, String fProductQuan, String fProdStorageDensity,
                                        String fDaily_product_loading, String fIncomeTemp, String fFinalTemp, String fsp_heat_above_freez, String fsp_heat_below_freez,
                                        String fFreezTemp, String fLatentHeatFreez,
                                        String fRespiration_heat, float fOofPerson, String fWorkHrs, String fTotalRatPower, String fMotorRunHrs, String fLightIrrad,
                                        String fStrOperaHrs, String fTotalTransmission, String product_load_in_kw, String infiltrationLoad, String internalLoad, String fSafteyFac,
                                        String fCoolTime, String strCompresOperatingHrs, String f_comprs_load, String customerName) {
        String strUrl = Singleton.getUrls().UPDATE_USER_UPDATE_PDF;

        Log.d(TAG, "volleyLoginRequest: " + strUrl);
        final Map<String, Object> jsonBody = new HashMap<>();
        // Joining with an empty string makes every value a JSON string, including ids and numbers.
        jsonBody.put("userId",""+id);
        jsonBody.put("appUserName",""+strUserName);
        jsonBody.put("ambientTemperature",""+ambTemp);
        jsonBody.put("ambientRH",ambRH);
        jsonBody.put("roomLength",""+fLength);
        jsonBody.put("roomInternalVolume",""+internalVolume);
        jsonBody.put("roomWidth",""+fwidth);
        jsonBody.put("coldRoomLocation",strGLocation);
        jsonBody.put("roomHeight",""+fHeight);
        jsonBody.put("insulationThickness",""+fInsulationThick);
        jsonBody.put("roomTemperature",""+fRoomTemp);
        jsonBody.put("roomRH",""+fRoomRH);
        jsonBody.put("wallInsulationMaterial",""+strInsulation);
        jsonBody.put("doorOpeningFrequency",strGDoorOperaFreq);
        jsonBody.put("product",product);
        jsonBody.put("productFamily",product_family);
        jsonBody.put("productQuantity",""+fProductQuan);
        jsonBody.put("specificHeatAboveFreezing",""+fsp_heat_above_freez);
        jsonBody.put("productStorageDensity",""+fProdStorageDensity);
        jsonBody.put("specificHeatBelowFreezing",""+fsp_heat_below_freez);
        jsonBody.put("dailyProductLoading",""+fDaily_product_loading);
        jsonBody.put("freezingTemp",""+fFreezTemp);
        jsonBody.put("productIncomingTemp",""+fIncomeTemp);
        jsonBody.put("latentHeatofFreezing",""+fLatentHeatFreez);
        jsonBody.put("rroductFinalTemp",""+fFinalTemp);
        jsonBody.put("respirationHeat",""+fRespiration_heat);
        // The worker count arrives as a float, so it is sent as text such as 2.0.
        jsonBody.put("noofworkers",""+fOofPerson);
        jsonBody.put("workingTime",fWorkHrs);
        jsonBody.put("totalRatedPowerofAllMotors",fTotalRatPower);
        jsonBody.put("runningTime",fMotorRunHrs);
        jsonBody.put("lighting",fLightIrrad);
        jsonBody.put("operatingTime", fStrOperaHrs);
        jsonBody.put("transmissionLoad",""+fTotalTransmission);
        jsonBody.put("safetyFactor",fSafteyFac);
        jsonBody.put("productLoad",""+product_load_in_kw);
        jsonBody.put("coolingTime",""+fCoolTime);
        jsonBody.put("infiltrationLoad",""+infiltrationLoad);
        jsonBody.put("compressorOperatingTime",""+strCompresOperatingHrs);
        jsonBody.put("internalLoad",""+internalLoad);
        jsonBody.put("hourlyEquipmentLoad",""+f_comprs_load);
        // The roomType value tells the same endpoint which kind of room the data describes.
        jsonBody.put("roomType","cold room");

        // JSONObject copies the map's entries as its keys and values.
        final JSONObject jsonObject = new JSONObject(jsonBody);
        Log.d(TAG, "volleyLoginRequest: " + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, strUrl, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "onResponse: " + response.toString());
                if (response.toString().length() != 0) {
                    Gson gson = new Gson();
                    // Gson maps the response text onto PDFResponse, whose message and id drive the
                    // next step.
                    PDFResponse pdfResponse = gson.fromJson(response.toString(), PDFResponse.class);
                    Log.d(TAG, "onResponse: " + pdfResponse.toString());
                    Log.d(TAG, "onResponse:getMessage " + pdfResponse.getMessage());
                    // The message is trimmed and compared ignoring case; any other message ends
                    // the chain without a report post.
                    if (pdfResponse.getMessage().trim().equalsIgnoreCase("Pdf updated")) {
                        final long id = pdfResponse.getId().intValue();
                        Log.d(TAG, "onResponse:id " + id);

                        // The report post is skipped without notice when the shared helper reports
                        // no network.
                        if (Singleton.getUtils().isNetworkAvailable(context)) {
                            Log.d(TAG, "onResponse: calls report");
                            volleyReportRequest(reportName, reportjobRef, reportRoomType, reportEmail, reportPhoneNo, id);
                        }
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorResponse: " + error.toString());
                // With no network response, such as a timeout or lost connection, nothing is
                // shown.
                if (error.networkResponse == null) {
                    return;
                }
                // Only these status codes produce an alert; any other code is logged and then
                // ignored.
                if (error.networkResponse.statusCode == 500) {
                    Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Server Error(Error:500)");
                } else if (error.networkResponse.statusCode == 400) {
                    Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Bad request(Error:400)");
                } else if (error.networkResponse.statusCode == 401) {
                    Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Unauthorized error(Error: 401)");
                } else if (error.networkResponse.statusCode == 404) {
                    Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Server cannot find the request page(Error: 404)");
                } else if (error.networkResponse.statusCode == 405) {
                    Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "(Error: 405)");
                } else if (error.networkResponse.statusCode == 501) {
                    Singleton.getUtils().getAlert(resultActivityBinding.getRoot(), context, "Request not completed.(Error: 501)");
                }
            }
        });
        // The same 30 second timeout and single retry as the report request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

        Singleton.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * Called from generatePDF only when isBlast is true, after the PDF has been closed.
     */
    public void volleyInputDataBlastRoom(String ambTemp, String ambRH, String fLength, String fwidth, String fHeight, String fInsulationThick, String strInsulation,
                                         String internalVolume, String strGLocation, String fRoomTemp, String fRoomRH, String strGDoorOperaFreq,
                                         String product, String product_family, String fProductQuan, String fIncomeTemp, String fFinalTemp, String fsp_heat_above_freez, String fsp_heat_below_freez,
                                         String fFreezTemp, String fLatentHeatFreez,
                                         String fRespiration_heat, String fStrOperaHrs, String fTotalTransmission, String product_load_in_kw, String infiltrationLoad,
                                         String fSafteyFac, String fCoolTime, String f_comprs_load, String fTotalRatPower, String customerName) {
        // Same endpoint as the cold room upload, with roomType set to blast room and no density,
        // daily loading or worker data. Here infiltrationLoad carries infiltration plus motor
        // load, and fCoolTime is the pull-down time. Errors are only logged.
        String strUrl = Singleton.getUrls().UPDATE_USER_UPDATE_PDF;

        Log.d(TAG, "volleyLoginRequest: " + strUrl);
        final Map<String, Object> jsonBody = new HashMap<>();
        // userId and appUserName come from preferences read in onCreate.
        jsonBody.put("userId",""+id);
        jsonBody.put("appUserName",""+strUserName);
        jsonBody.put("ambientTemperature",""+ambTemp);
        jsonBody.put("ambientRH",ambRH);
        jsonBody.put("roomLength",""+fLength);
        jsonBody.put("roomInternalVolume",""+internalVolume);
        jsonBody.put("roomWidth",""+fwidth);
        jsonBody.put("coldRoomLocation",strGLocation);
        jsonBody.put("roomHeight",""+fHeight);
        jsonBody.put("insulationThickness",""+fInsulationThick);
        jsonBody.put("roomTemperature",""+fRoomTemp);
        jsonBody.put("roomRH",""+fRoomRH);
        jsonBody.put("wallInsulationMaterial",strInsulation);
        jsonBody.put("doorOpeningFrequency",strGDoorOperaFreq);
        jsonBody.put("product",product);
        jsonBody.put("productFamily",product_family);
        jsonBody.put("productQuantity",""+fProductQuan);
        jsonBody.put("specificHeatAboveFreezing",""+fsp_heat_above_freez);
        jsonBody.put("specificHeatBelowFreezing",""+fsp_heat_below_freez);
        jsonBody.put("freezingTemp",""+fFreezTemp);
        jsonBody.put("productIncomingTemp",""+fIncomeTemp);
        jsonBody.put("latentHeatofFreezing",""+fLatentHeatFreez);
        jsonBody.put("rroductFinalTemp",""+fFinalTemp);
        jsonBody.put("respirationHeat",""+fRespiration_heat);
        // The rated power arrives as a bare number without a unit, unlike the other values.
        jsonBody.put("totalRatedPowerofAllMotors",fTotalRatPower);
        jsonBody.put("transmissionLoad",""+fTotalTransmission);
        jsonBody.put("safetyFactor",fSafteyFac);
        jsonBody.put("productLoad",""+product_load_in_kw);
        jsonBody.put("coolingTime",""+fCoolTime);
        jsonBody.put("infiltrationLoad",""+infiltrationLoad);
        jsonBody.put("hourlyEquipmentLoad",""+f_comprs_load);
        // roomType separates these records from cold room uploads on the same endpoint.
        jsonBody.put("roomType","blast room");


        final JSONObject jsonObject = new JSONObject(jsonBody);

        Log.d(TAG, "volleyLoginRequest: " + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, strUrl, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "onResponse: " + response.toString());
                if (response.toString().length() != 0) {
                    Gson gson = new Gson();
                    // Gson maps the response onto PDFResponse; the trimmed message decides whether
                    // the report post follows.
                    PDFResponse pdfResponse = gson.fromJson(response.toString(), PDFResponse.class);

                    String strMessage = pdfResponse.getMessage().trim();
                    Log.d(TAG, "onResponse: " + pdfResponse.getMessage());
                    // Only Pdf updated, ignoring case, leads to the report post; the id is taken
                    // from the response.
                    if (strMessage.equalsIgnoreCase("Pdf updated")) {
                        Log.d(TAG, "onResponse: " + pdfResponse.getId());
                        final long id = pdfResponse.getId().intValue();
                        // Without a network, as the shared helper reports it, the report post is
                        // skipped.
                        if (Singleton.getUtils().isNetworkAvailable(context)) {
                            Log.d(TAG, "onResponse: " + id);
                            Log.d(TAG, "onResponse: call report");
                            volleyReportRequest(reportName, reportjobRef, reportRoomType, reportEmail, reportPhoneNo, id);
                        }


                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorResponse: " + error.toString());
            }
        });
        // 30 seconds for the first attempt and one retry allowed.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

        Singleton.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * Volley delivers the image on the main thread; the bitmap replaces any earlier one and is
     * used for the next PDF whose address is not Urls.BASE_URL.
     */
    @Override
    public void onResponse(BitmapDrawable bitmapDrawable) {
        Log.d(TAG, "onResponse: " + bitmapDrawable.toString());
        bitmapProfile = bitmapDrawable.getBitmap();
    }
}
