/*
 * Shows one heat-load calculation record in five RecyclerView sections and renders the same record
 * into an A4 PDF, which is then opened in PdfViewActivity or passed to a share chooser. onCreate
 * parses the record from the launching intent into fields that every later step reads. The intent
 * holds either a notification-list entry picked by index or a push payload. The room type picks
 * the rows: "blast" gets the blast product and load rows, and only "cold" gets the internal
 * factors on screen and the cold PDF layout. Opening an unread list entry chains a read-status
 * update, a list refresh and an unread-count fetch, and the results are cached in shared
 * preferences.
 */
package telnera.com.telnera.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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

import telnera.com.telnera.MyTableEvent;
import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.Urls;
import telnera.com.telnera.Utils;
import telnera.com.telnera.adapter.CustomListAdapeter;
import telnera.com.telnera.adapter.CustomListAdapeter2;
import telnera.com.telnera.adapter.CustomListAdapeter3;
import telnera.com.telnera.adapter.CustomListAdapeter4;
import telnera.com.telnera.adapter.CustomListAdapeter5;
import telnera.com.telnera.databinding.ActivityNotificationScreenBinding;
import telnera.com.telnera.gson.FcmMessageResponsePojo;
import telnera.com.telnera.gson.NotificationListItem;
import telnera.com.telnera.gson.NotificationListItemsPojos;
import telnera.com.telnera.gson.NotificationListPojo;
import telnera.com.telnera.gson.NotificationUnreadCount;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is itself Volley's listener for BitmapDrawable responses and its error listener.
 * That is why the two image callbacks are members of the class, while every JSON request further
 * down uses anonymous listeners.
 */
public class NotificationScreenActivity extends AppCompatActivity implements Response.Listener<BitmapDrawable>,
        Response.ErrorListener {

    /**
     * Log tag built from the simple class name, so every Log.d call here is filtered under
     * NotificationScreenActivity.
     */
    private String TAG = NotificationScreenActivity.class.getSimpleName();
    ActivityNotificationScreenBinding activityNotificationScreenBinding;
    Context context;
    /**
     * The single record that is shown and reported. onCreate assigns it on both intent paths. The
     * list builders and every value cell in generatePDF dereference it, so it has to be set before
     * onCreate reaches the customer fields.
     */
    NotificationListItem notificationResponsePojo;
    SharedPreferences sharedPreferences;
    /**
     * Shared by both report buttons. Each click replaces it with a fresh Dialog, and the inner
     * listeners dismiss whichever instance the field holds when they run.
     */
    Dialog dialog;
    /**
     * Starts as the stored logo path. Each report-button click reloads it and turns it into a full
     * URL, or into Urls.BASE_URL alone when the stored text is "null". generatePDF compares
     * against this value.
     */
    private String strSavedImg;
    /**
     * Written only by onResponse, so it stays null until a logo download succeeds. After that it
     * keeps the last downloaded bitmap for the rest of the activity's life, across every dialog
     * opened later.
     */
    private Bitmap bitmapProfile;
    /**
     * One adapter per section. Each adapter receives a label list and a value list that onCreate
     * fills in the same order.
     */
    CustomListAdapeter customListAdapeter;
    CustomListAdapeter2 customListAdapeter2;
    CustomListAdapeter3 customListAdapeter3;
    CustomListAdapeter4 customListAdapeter4;
    CustomListAdapeter5 customListAdapeter5;
    /**
     * A LayoutManager can be attached to only one RecyclerView, so each section needs its own
     * instance. onCreate builds all seven and sets each to vertical.
     */
    LinearLayoutManager linearLayoutManager, linearLayoutManager1, linearLayoutManager2,
            linearLayoutManager3, linearLayoutManager4, linearLayoutManager5, linearLayoutManager6;

    /**
     * Raw JSON string from the launching intent. On the list path it is the whole notification
     * list; on the push path it is one message payload.
     */
    private String strNotification;
    /**
     * Index of the tapped entry inside the list JSON. volleyGetNotificationList reuses it after a
     * refresh to pick the entry whose user id drives the unread-count request.
     */
    private int pos;
    /**
     * Report file in app-specific external storage. onCreate makes sure it exists, and each
     * generatePDF run truncates and rewrites it through a new FileOutputStream.
     */
    File pdfFile;
    /**
     * Fixed working name, so every report overwrites the same file until the share path renames it
     * to a dated name.
     */
    private String filename = "Sample.pdf";
    /**
     * Folder name passed to getExternalFilesDir here and passed again to Utils.renameFile when a
     * report is shared.
     */
    private String filepath = "MyResult";
    /**
     * Empty by default and replaced by the record's room type. The code compares it
     * case-insensitively against "blast" and "cold" only.
     */
    private String strRoomType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself serves as the Context everywhere, including the casts back to
        // AppCompatActivity in the navigation handlers.
        context = this;
        // setContentView through DataBindingUtil inflates the layout, installs it as content and
        // returns the binding. The binding's generated fields give access to the toolbar, lists
        // and buttons used throughout.
        activityNotificationScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_screen);

        // Private preferences file. It is read for the logo path, profile fields and phone, and
        // written by the list and unread-count callbacks further down.
        sharedPreferences = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        // Initial read only. Both report buttons read imageUrl again when clicked, so a value
        // changed in the meantime is picked up there.
        strSavedImg = sharedPreferences.getString("imageUrl", "");

        Log.d(TAG, "onCreate: call");
        // getExternalFilesDir(filepath) gives the app-specific folder named by filepath.
        // Concatenating with "" turns that File into its path string before it is wrapped in a
        // File again.
        File mainDir = new File(this.getExternalFilesDir(filepath) + "");
        File pdfFile = new File(mainDir.getAbsolutePath(), filename);
        // getExternalFilesDir normally creates the folder itself, so this branch is a fallback.
        // mkdir creates only the last path component and does not create any missing parents.
        if (!mainDir.exists()) {
            mainDir.mkdir();
            Log.d(TAG, "onCreate: mk dir call");
        }
        // An empty placeholder is created up front so the path exists before the first report is
        // built. An IOException here is only printed, and onCreate carries on.
        if (!pdfFile.exists()) {
            try {
                pdfFile.createNewFile();
                Log.d(TAG, "onCreate: " + pdfFile + "call");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "onCreate: " + pdfFile.getAbsolutePath());
        // The local pdfFile declared above hides the field of the same name, so this assignment is
        // what hands the path to generatePDF.
        this.pdfFile = new File(pdfFile.getAbsolutePath());

        // The typeface has to be set for the private-use code point in the next line to render
        // from the bundled icon font. Setting the text alone would show that code point in the
        // default font instead. The dialog buttons repeat the same pairing.
        activityNotificationScreenBinding.RaTxtSendIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityNotificationScreenBinding.RaTxtSendIcon.setText(String.valueOf('\ue908'));

        activityNotificationScreenBinding.RaTxtPdfIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityNotificationScreenBinding.RaTxtPdfIcon.setText(String.valueOf('\ue911'));

        // The default title is hidden and RaToolbarTitle carries the text. The chevron acts as the
        // navigation button handled just below.
        activityNotificationScreenBinding.RaToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        setSupportActionBar(activityNotificationScreenBinding.RaToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityNotificationScreenBinding.RaToolbarTitle.setText("Notification detail");

        // Any non-null intent_from, not only "splash", finishes this screen and starts
        // SelectionActivity. A launch from the list only finishes, returning to whatever started
        // it. onBackPressed repeats the same rule.
        activityNotificationScreenBinding.RaToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("intent_from") != null) {
                    finish();
                    Intent intent = new Intent(context, SelectionActivity.class);
                    ((AppCompatActivity) context).startActivity(intent);
                } else {
                    finish();
                }
            }
        });

        // Seven managers are created, and the five section lists use the first five. Each list is
        // attached to a different manager.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager5 = new LinearLayoutManager(this);
        linearLayoutManager6 = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager5.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager6.setOrientation(LinearLayoutManager.VERTICAL);

        Gson gson = new Gson();
        // Stays null on the push path. The read-status check further down dereferences it only
        // after confirming that intent_from is null.
        NotificationListItemsPojos notificationListItemsPojos = null;

        if (getIntent() != null) {
            // List path: notification_data holds the whole list JSON and pos holds the tapped
            // index, defaulting to 0. With a three-entry list and pos 2, the third entry's inner
            // item becomes the record. A pos outside the list throws IndexOutOfBoundsException
            // during onCreate.
            if (getIntent().getStringExtra("intent_from") == null) {
                strNotification = getIntent().getStringExtra("notification_data");
                pos = getIntent().getIntExtra("pos", 0);

                Log.d(TAG, "onCreate: " + strNotification);
                Log.d(TAG, "onCreate: " + pos);
                notificationListItemsPojos = gson.fromJson(strNotification, NotificationListItemsPojos.class);
                notificationResponsePojo = notificationListItemsPojos.getNotificationListPojoList().get(pos).getNotificationListItem();
                // Read from the same item as the record, so on this path strRoomType always
                // matches notificationResponsePojo.getStrRoomType().
                strRoomType = notificationListItemsPojos.getNotificationListPojoList().get(pos).getNotificationListItem().getStrRoomType();


                Log.d(TAG, "onCreate:getId " + notificationResponsePojo.getId());
                Log.d(TAG, "onCreate:strRoomType " + strRoomType);

            } else if (getIntent().getStringExtra("intent_from") != null && getIntent().getStringExtra("intent_from").equalsIgnoreCase("splash")) {

                // Push path: notification_content carries a single message, and its notification
                // entry is unwrapped through FcmMessageResponsePojo. No index is involved, and no
                // read-status update is sent on this path.
                strNotification = getIntent().getStringExtra("notification_content");
                FcmMessageResponsePojo fcmMessageResponsePojo = gson.fromJson(strNotification, FcmMessageResponsePojo.class);
                Log.d(TAG, "onCreate:strNotification " + strNotification);
                notificationResponsePojo = fcmMessageResponsePojo.getNotificationListPojo().getNotificationListItem();
                strRoomType = notificationResponsePojo.getStrRoomType();
                Log.d(TAG, "onCreate:strRoomType " + strRoomType);
            }
            // Each customer field is set only when the getter returns non-null. A missing value
            // leaves whatever text the layout already holds instead of showing the word null.
            if (notificationResponsePojo.getCustomerName() != null)
                activityNotificationScreenBinding.ansTxtNameContent.setText(notificationResponsePojo.getCustomerName());

            if (notificationResponsePojo.getCustomerCompany() != null)
                activityNotificationScreenBinding.ansTxCompanyNameContent.setText(" " + notificationResponsePojo.getCustomerCompany());

            if (notificationResponsePojo.getCustomerEmail() != null)
                activityNotificationScreenBinding.ansTxEmailContent.setText(notificationResponsePojo.getCustomerEmail());

            if (notificationResponsePojo.getCustomerContact() != null)
                activityNotificationScreenBinding.ansTxtContactContent.setText(notificationResponsePojo.getCustomerContact());

            if (notificationResponsePojo.getCustomerLocation() != null)
                activityNotificationScreenBinding.ansTxtLocationContent.setText(notificationResponsePojo.getCustomerLocation());
        }

        // The update runs only on the list path, only for an entry whose read status is null or
        // "0", and only with network. The intent_from test comes first, so the && chain never
        // touches notificationListItemsPojos while it is null on the push path. An entry with
        // status "1" skips both the request and the loading dialog.
        if (getIntent().getStringExtra("intent_from") == null &&
                ((notificationListItemsPojos.getNotificationListPojoList().get(pos).getReadStatus() == null ||
                        (notificationListItemsPojos.getNotificationListPojoList().get(pos).getReadStatus().toString().equalsIgnoreCase("0")))) &&
                Singleton.getUtils().isNetworkAvailable(context)) {
            // Both ids become strings by concatenation with "". The user id comes from the entry's
            // user info and the notification id from the entry itself.
            volleyUpdateReadStatus("" + notificationListItemsPojos.getNotificationListPojoList().get(pos).getUserInfoPojo().getId(), "" + notificationListItemsPojos.getNotificationListPojoList().get(pos).getId());
            // With Volley's default main-thread delivery, the dismissing callback cannot run
            // before onCreate returns. So the dialog shown after queueing still appears before the
            // callback dismisses it.
            Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
        }

        // Label and value lists are filled in matching order, so entry i of each describes the
        // same field. The value lists are raw ArrayLists that hold Strings.
        ArrayList<String> aStringLabelArrayList = new ArrayList<>();
        ArrayList aStringValueArrayList = new ArrayList<>();
        aStringLabelArrayList.add("Ambient temperature");
        aStringLabelArrayList.add("Ambient RH");

        // fromHtml turns the resource into a Spanned. String concatenation then calls toString on
        // it, so only its plain characters reach the value text and any styling is lost.
        Spanned degreeSymbol = Html.fromHtml(getResources().getString(R.string.h_degrees));
        // Ambient values are the raw numbers with unit text appended. Nothing is rounded in this
        // section.
        aStringValueArrayList.add(notificationResponsePojo.getAmbTemp() + " " + degreeSymbol);
        aStringValueArrayList.add(notificationResponsePojo.getAmbRh() + " %");

        ArrayList<String> aRoomStringLabelArrayList = new ArrayList<>();
        ArrayList aRoomStringValueArrayList = new ArrayList<>();
        aRoomStringLabelArrayList.add("Room length");
        aRoomStringLabelArrayList.add("Room width");
        aRoomStringLabelArrayList.add("Room height");
        aRoomStringLabelArrayList.add("Insulation thickness");
        aRoomStringLabelArrayList.add("Wall insulation material");
        aRoomStringLabelArrayList.add("Room internal volume");
        aRoomStringLabelArrayList.add("Cold room location");
        aRoomStringLabelArrayList.add("Room temperature");
        aRoomStringLabelArrayList.add("Room RH");
        aRoomStringLabelArrayList.add("Door opening frequency");

        aRoomStringValueArrayList.add(notificationResponsePojo.getFLength() + " m");
        aRoomStringValueArrayList.add(notificationResponsePojo.getFwidth() + " m");
        aRoomStringValueArrayList.add(notificationResponsePojo.getFHeight() + " m");
        aRoomStringValueArrayList.add(notificationResponsePojo.getFInsulationThick() + " mm");
        aRoomStringValueArrayList.add("" + notificationResponsePojo.getStrInsulation());

        Spanned meterCubeSymbol = Html.fromHtml(getResources().getString(R.string.h_meter_cube));
        // Internal volume goes through Utils.GetTwoDecimaldouble before its unit. Length, width
        // and height above are printed exactly as the getters return them.
        aRoomStringValueArrayList.add(Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getInternalVolume()) + " " + meterCubeSymbol);
        aRoomStringValueArrayList.add("" + notificationResponsePojo.getStrLocation());
        aRoomStringValueArrayList.add(notificationResponsePojo.getRoomTemp() + " ");
        aRoomStringValueArrayList.add(notificationResponsePojo.getFRoomRH() + " %");
        aRoomStringValueArrayList.add("" + notificationResponsePojo.getStrDoorOperaFreq());

        ArrayList<String> aProductStringLabelArrayList = new ArrayList<>();
        ArrayList aProductStringValueArrayList = new ArrayList<>();

        ArrayList<String> aInternalStringLabelArrayList = new ArrayList<>();
        ArrayList aInernalStringValueArrayList = new ArrayList<>();


        // Only "blast" gets the blast product order: family first, per-batch quantity, and no
        // density or daily loading. Every other room type, "cold" or not, gets the cold product
        // list and also fills the internal-factor lists.
        if (strRoomType.equalsIgnoreCase("blast")) {
            aProductStringLabelArrayList.add("Product family");
            aProductStringLabelArrayList.add("Product");
            aProductStringLabelArrayList.add("Product quantity per batch");
            aProductStringLabelArrayList.add("Product incoming temp");
            aProductStringLabelArrayList.add("Product final temp");
            aProductStringLabelArrayList.add("Respiration heat");
            aProductStringLabelArrayList.add("Specific heat above freezing");
            aProductStringLabelArrayList.add("Specific heat below freezing");
            aProductStringLabelArrayList.add("Freezing temp");
            aProductStringLabelArrayList.add("Latent heat of freezing");

            // Values follow the label order above: family, product, batch quantity, incoming and
            // final temperature, respiration, the two specific heats, freezing temperature and
            // latent heat.
            aProductStringValueArrayList.add("" + notificationResponsePojo.getProductFamily());
            aProductStringValueArrayList.add("" + notificationResponsePojo.getStrProduct());
            aProductStringValueArrayList.add(notificationResponsePojo.getFProductQuan() + " kg");
            Spanned kgPerMeterCube = Html.fromHtml(getResources().getString(R.string.h_kg_per_meter_cube));
            aProductStringValueArrayList.add(notificationResponsePojo.getFIncomeTemp() + " " + degreeSymbol);
            aProductStringValueArrayList.add(notificationResponsePojo.getFFinalTemp() + " " + degreeSymbol);
            aProductStringValueArrayList.add(Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFRespiration()) + " W/kg");
            aProductStringValueArrayList.add(notificationResponsePojo.getSpHeatAboveFreez() + " kJ/kg" + degreeSymbol);
            aProductStringValueArrayList.add(notificationResponsePojo.getSpHeatBelowFreez() + " kJ/kg" + degreeSymbol);
            aProductStringValueArrayList.add(Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFFreezTemp()) + " " + degreeSymbol);
            aProductStringValueArrayList.add(notificationResponsePojo.getFLatentHeatFreez() + " kJ/kg ");


        } else {
            // The cold product list starts with the product name, then the family. It also
            // includes storage density and daily loading, which the blast list leaves out.
            aProductStringLabelArrayList.add("Product");
            aProductStringLabelArrayList.add("Product family");
            aProductStringLabelArrayList.add("Product quantity");
            aProductStringLabelArrayList.add("Product Storage Density");
            aProductStringLabelArrayList.add("Daily Product Loading");
            aProductStringLabelArrayList.add("Product incoming temp");
            aProductStringLabelArrayList.add("Product final temp");
            aProductStringLabelArrayList.add("Specific heat above freezing");
            aProductStringLabelArrayList.add("Specific heat below freezing");
            aProductStringLabelArrayList.add("Freezing temp");
            aProductStringLabelArrayList.add("Latent heat of freezing");
            aProductStringLabelArrayList.add("Respiration heat");

            aProductStringValueArrayList.add("" + notificationResponsePojo.getStrProduct());
            aProductStringValueArrayList.add("" + notificationResponsePojo.getProductFamily());
            aProductStringValueArrayList.add(notificationResponsePojo.getFProductQuan() + " kg");
            Log.d(TAG, "onCreate: " + notificationResponsePojo.getFProdStorageDensity());
            Spanned kgPerMeterCube = Html.fromHtml(getResources().getString(R.string.h_kg_per_meter_cube));
            // Storage density is the one product value passed through GetTwoDecimaldouble and
            // shown with the h_kg_per_meter_cube resource text appended.
            aProductStringValueArrayList.add(Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFProdStorageDensity()) + " " + kgPerMeterCube);
            aProductStringValueArrayList.add(notificationResponsePojo.getFDailyProductLoading() + " kg");
            aProductStringValueArrayList.add(notificationResponsePojo.getFIncomeTemp() + " " + degreeSymbol);
            aProductStringValueArrayList.add(notificationResponsePojo.getFFinalTemp() + " " + degreeSymbol);
            aProductStringValueArrayList.add(notificationResponsePojo.getSpHeatAboveFreez() + " kJ/kg" + degreeSymbol);
            aProductStringValueArrayList.add(notificationResponsePojo.getSpHeatBelowFreez() + " kJ/kg" + degreeSymbol);
            aProductStringValueArrayList.add(Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFFreezTemp()) + " " + degreeSymbol);
            aProductStringValueArrayList.add(notificationResponsePojo.getFLatentHeatFreez() + " kJ/kg ");
            aProductStringValueArrayList.add(Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFRespiration()) + " W/kg");


            // These lists are filled only in this branch, so for "blast" they stay empty. The
            // section that shows them is hidden anyway unless the type is "cold".
            aInternalStringLabelArrayList.add("No. of workers");
            aInternalStringLabelArrayList.add("Working time");
            aInternalStringLabelArrayList.add("Total rated power of all  motors");
            aInternalStringLabelArrayList.add("Running time");
            aInternalStringLabelArrayList.add("Lighting ");
            aInternalStringLabelArrayList.add("Operating time");

            // Internal-factor values carry their units as text: hours for times, W for motor
            // power, and the h_weber_meter_square resource text for lighting.
            aInernalStringValueArrayList.add("" + notificationResponsePojo.getFOofPerson());
            aInernalStringValueArrayList.add(notificationResponsePojo.getFWorkHrs() + " h");
            aInernalStringValueArrayList.add(notificationResponsePojo.getFTotalRatPower() + " W");
            aInernalStringValueArrayList.add(notificationResponsePojo.getFMotorRunHrs() + " h");
            Spanned weberPerMeterSquare = Html.fromHtml(getResources().getString(R.string.h_weber_meter_square));
            aInernalStringValueArrayList.add(notificationResponsePojo.getFLightIrrad() + " " + weberPerMeterSquare);
            aInernalStringValueArrayList.add(notificationResponsePojo.getFOperaHrs() + " h");
        }

        ArrayList<String> aLoadStringLabelArrayList = new ArrayList<>();
        ArrayList aLoadStringValueArrayList = new ArrayList<>();

        // Both load lists start with transmission, product and infiltration. Blast then lists
        // rated motor power, safety factor and pull-down time. Cold lists internal load, safety
        // factor, cooling time and compressor operating time. Both end with the hourly equipment
        // load.
        if (strRoomType.equalsIgnoreCase("blast")) {
            aLoadStringLabelArrayList.add("Transmission load ");
            aLoadStringLabelArrayList.add("Product load ");
            aLoadStringLabelArrayList.add("Infiltration and other Load");
            aLoadStringLabelArrayList.add("Total rated power of all motors");
            aLoadStringLabelArrayList.add("Safety factor");
            aLoadStringLabelArrayList.add("Pull down time");
            aLoadStringLabelArrayList.add("Hourly equipment load");

            // %.2f rounds to two decimals using the default locale. For example, 3.14159 becomes
            // "3.14", and a locale with a decimal comma gives "3,14" instead.
            String strProductDailyLoad = String.format("%.2f", notificationResponsePojo.getFDailyProdLoad());
            String strHeatLoadCalculation = String.format("%.2f", notificationResponsePojo.getOtherLoad());
            String strHourlyLoad = String.format("%.2f", notificationResponsePojo.getHourlyEqipmentLoad());

            aLoadStringValueArrayList.add(Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFTotalTransmission()) + " kW");
            aLoadStringValueArrayList.add(strProductDailyLoad + " kW");
            aLoadStringValueArrayList.add(notificationResponsePojo.getInfiltrationLoad() + " kW");
            // In the blast list the rated motor power stays in W, while the other loads around it
            // are in kW.
            aLoadStringValueArrayList.add(notificationResponsePojo.getFTotalRatPower() + " W");
            aLoadStringValueArrayList.add(notificationResponsePojo.getFSafteyFac() + " %");
            aLoadStringValueArrayList.add(notificationResponsePojo.getFCoolTime() + " h");
            aLoadStringValueArrayList.add(strHourlyLoad + " kW");
        } else {
            aLoadStringLabelArrayList.add("Transmission load ");
            aLoadStringLabelArrayList.add("Product load ");
            aLoadStringLabelArrayList.add("Infiltration Load");
            aLoadStringLabelArrayList.add("Internal Load");
            aLoadStringLabelArrayList.add("Safety factor");
            aLoadStringLabelArrayList.add("Cooling Time");
            aLoadStringLabelArrayList.add("Compressor Operating Time");
            aLoadStringLabelArrayList.add("Hourly equipment load");

            String strProductDailyLoad = String.format("%.2f", notificationResponsePojo.getFDailyProdLoad());
            String strHeatLoadCalculation = String.format("%.2f", notificationResponsePojo.getOtherLoad());
            String strHourlyLoad = String.format("%.2f", notificationResponsePojo.getHourlyEqipmentLoad());

            aLoadStringValueArrayList.add(Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFTotalTransmission()) + " kW");
            aLoadStringValueArrayList.add(strProductDailyLoad + " kW");
            aLoadStringValueArrayList.add(notificationResponsePojo.getInfiltrationLoad() + " kW");
            aLoadStringValueArrayList.add(Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFTotalInternalLoad()) + " kW");
            aLoadStringValueArrayList.add(notificationResponsePojo.getFSafteyFac() + " %");
            aLoadStringValueArrayList.add(notificationResponsePojo.getFCoolTime() + " h");
            aLoadStringValueArrayList.add(notificationResponsePojo.getFCompresOperatingHrs() + " h");
            aLoadStringValueArrayList.add(strHourlyLoad + " kW");
        }

        // Each section pairs one RecyclerView with its own manager and an adapter over the
        // matching label and value lists.
        activityNotificationScreenBinding.RaRecyclerView.setLayoutManager(linearLayoutManager);
        customListAdapeter = new CustomListAdapeter(context, aStringLabelArrayList, aStringValueArrayList);
        activityNotificationScreenBinding.RaRecyclerView.setAdapter(customListAdapeter);

        activityNotificationScreenBinding.RaRecyclerView2.setLayoutManager(linearLayoutManager1);
        customListAdapeter2 = new CustomListAdapeter2(context, aRoomStringLabelArrayList, aRoomStringValueArrayList);
        activityNotificationScreenBinding.RaRecyclerView2.setAdapter(customListAdapeter2);

        activityNotificationScreenBinding.RaRecyclerView3.setLayoutManager(linearLayoutManager2);
        customListAdapeter3 = new CustomListAdapeter3(context, aProductStringLabelArrayList, aProductStringValueArrayList);
        activityNotificationScreenBinding.RaRecyclerView3.setAdapter(customListAdapeter3);

        // Only "cold" shows the internal-factor list and its header layout. Every other type hides
        // both with GONE, which also removes the space they would take.
        if (strRoomType.equalsIgnoreCase("cold")) {
            activityNotificationScreenBinding.RaRecyclerView4.setLayoutManager(linearLayoutManager3);
            customListAdapeter4 = new CustomListAdapeter4(context, aInternalStringLabelArrayList, aInernalStringValueArrayList);
            activityNotificationScreenBinding.RaRecyclerView4.setAdapter(customListAdapeter4);
            activityNotificationScreenBinding.RaRecyclerView4.setVisibility(View.VISIBLE);
            activityNotificationScreenBinding.RaLinear4.setVisibility(View.VISIBLE);
        } else {
            activityNotificationScreenBinding.RaRecyclerView4.setVisibility(View.GONE);
            activityNotificationScreenBinding.RaLinear4.setVisibility(View.GONE);
        }


        activityNotificationScreenBinding.RaRecyclerView5.setLayoutManager(linearLayoutManager4);
        customListAdapeter5 = new CustomListAdapeter5(context, aLoadStringLabelArrayList, aLoadStringValueArrayList);
        activityNotificationScreenBinding.RaRecyclerView5.setAdapter(customListAdapeter5);

        // Share button. The dialog collects customer name, job reference, room name and recipient,
        // then builds the PDF and shares it. With network, it also posts the same values to the
        // report endpoint.
        activityNotificationScreenBinding.RaRelaSendmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new Dialog is created per click and stored in the shared field, so the send
                // listener defined below dismisses this instance.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.alert_send_report);
                // The views come from the alert_send_report layout. findViewById on the dialog
                // finds them only after setContentView has run on the line above.
                final TextView txtSend = dialog.findViewById(R.id.asrTxtSend);

                final EditText edtCustomerName = dialog.findViewById(R.id.asrEdtCustomerName);
                final EditText edtJObREf = dialog.findViewById(R.id.asrEdtCustomerJobRef);
                final EditText edtRoomType = dialog.findViewById(R.id.asrEdtCustomerRoomType);
                final EditText edtEmail = dialog.findViewById(R.id.asrEdtCustomerEmailId);

                LinearLayout linearLayout = dialog.findViewById(R.id.asrLinearView);
                // Both buttons inflate the same layout. The share flow hides the view/cancel row
                // and shows only the send text.
                linearLayout.setVisibility(View.GONE);
                txtSend.setVisibility(View.VISIBLE);

                txtSend.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
                txtSend.setText(String.valueOf('\ue908'));
                // The glyph set above is read back from the view and " Share" is appended, so the
                // button shows the icon followed by the word.
                txtSend.setText(txtSend.getText().toString() + " Share");

                // Re-read on every click so that a logo changed in the profile since onCreate is
                // used for this report.
                strSavedImg = sharedPreferences.getString("imageUrl", "");
                Log.d(TAG, "onCreate:strSavedImg1 " + strSavedImg);
                // Only the literal text "null" reaches the else branch. An empty stored value
                // passes this test, yet BASE_URL plus nothing is just BASE_URL, which generatePDF
                // treats like no logo.
                if (strSavedImg != null && !strSavedImg.equalsIgnoreCase("null")) {
                    strSavedImg = Urls.BASE_URL + strSavedImg;
                    getImage(strSavedImg);
                } else {
                    strSavedImg = "" + Urls.BASE_URL;
                }
                getImage(strSavedImg);

                // Validation runs in a fixed order: name, job reference, room name, email present,
                // email format. It stops at the first failure and shows an alert on the activity's
                // root view, leaving the dialog open for correction.
                txtSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String strCustomerName = edtCustomerName.getText().toString().trim();
                        String strJbRef = edtJObREf.getText().toString().trim();
                        // This local hides the field of the same name. The typed room name goes
                        // into the PDF's room-name cell, the mail subject and the file name. The
                        // record's room type, read through NotificationScreenActivity.this, picks
                        // the layout.
                        String strRoomType = edtRoomType.getText().toString().trim();
                        String strEmailId = edtEmail.getText().toString().trim();
                        // The phone number comes from the profile, not from the dialog, and is
                        // used only by the report request.
                        String strPhone = sharedPreferences.getString("phone", "");

                        if (strCustomerName.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter the Name");
                        } else if (strJbRef.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter the job reference");
                        } else if (strRoomType.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter the room type");
                        } else if (strEmailId.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter the email id");
                        } else if (!Singleton.getUtils().isValidEmail(strEmailId)) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter valid email id");
                        } else {
                            dialog.dismiss();
                            // The layout follows the record, not the typed text: "cold" gives the
                            // cold layout and any other type the blast one. The value 2 sends
                            // generatePDF down its share path.
                            if (NotificationScreenActivity.this.strRoomType.equalsIgnoreCase("cold")) {
                                generatePDF(2, strCustomerName, strJbRef, strRoomType, strEmailId, false);
                            } else {
                                generatePDF(2, strCustomerName, strJbRef, strRoomType, strEmailId, true);
                            }

                            // The report request is queued only after generatePDF returns, and
                            // only with network, so the chooser may already be on screen. A
                            // skipped or failed request leaves the shared file unaffected.
                            if (Singleton.getUtils().isNetworkAvailable(context))
                                volleyReportRequest(strCustomerName, strJbRef, strRoomType, strEmailId, strPhone);
                        }
                    }
                });


                // Name, company, address and email must all be non-empty for the dialog to appear;
                // the phone is read but is not part of the test. With an incomplete profile, the
                // alert shows instead, although the logo request above has already been queued.
                String strName = sharedPreferences.getString("name", "");
                String strCompany = sharedPreferences.getString("company_name", "");
                String strContact = sharedPreferences.getString("phone", "");
                String strlocation = sharedPreferences.getString("address", "");
                String strEmail = sharedPreferences.getString("email", "");

                Log.d(TAG, "onClick: " + strName + " " + strCompany + " " + strlocation + " " + strEmail);

                if (strName.length() == 0 || strCompany.length() == 0 || strlocation.length() == 0 || strEmail.length() == 0) {
                    getProfileAlert(context, "Please enter the profile details");
                } else {
                    dialog.show();
                }
            }
        });

        // View button. It uses the same dialog and validation as sharing, but shows the
        // view/cancel row, does no phone lookup and sends no report request. Confirming builds the
        // PDF and opens the viewer.
        activityNotificationScreenBinding.RaRelaViewPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.alert_send_report);

                final TextView txtSend = dialog.findViewById(R.id.asrTxtSend);
                final EditText edtCustomerName = dialog.findViewById(R.id.asrEdtCustomerName);
                final EditText edtJObREf = dialog.findViewById(R.id.asrEdtCustomerJobRef);
                final EditText edtRoomType = dialog.findViewById(R.id.asrEdtCustomerRoomType);
                final EditText edtEmail = dialog.findViewById(R.id.asrEdtCustomerEmailId);

                LinearLayout linearLayout = dialog.findViewById(R.id.asrLinearView);
                final TextView txtPdfView = dialog.findViewById(R.id.asrTxtView);
                final TextView txtCancel = dialog.findViewById(R.id.asrCancel);

                linearLayout.setVisibility(View.VISIBLE);
                txtSend.setVisibility(View.GONE);

                txtPdfView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
                txtPdfView.setText(String.valueOf('\ue911'));
                txtPdfView.setText(txtPdfView.getText().toString() + " View");

                // Cancel only dismisses the dialog; nothing is built and no request is sent.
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
                    strSavedImg = "" + Urls.BASE_URL;
                }
                getImage(strSavedImg);
                txtPdfView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String strCustomerName = edtCustomerName.getText().toString().trim();
                        String strJbRef = edtJObREf.getText().toString().trim();
                        String strRoomType = edtRoomType.getText().toString().trim();
                        String strEmailId = edtEmail.getText().toString().trim();

                        // The checks run in the same order as in the share flow, and each failure
                        // leaves the dialog open for another try.
                        if (strCustomerName.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter the name");

                        } else if (strJbRef.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter the job reference");

                        } else if (strRoomType.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter the room type");

                        } else if (strEmailId.equalsIgnoreCase("")) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter the email id");

                        } else if (!Singleton.getUtils().isValidEmail(strEmailId)) {
                            Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "Please enter valid email id");

                        } else {
                            dialog.dismiss();
                            dialog.setCanceledOnTouchOutside(false);
                            // Value 1 takes generatePDF's viewer path. The room-type test mirrors
                            // the share flow, so both outputs share one layout for a given record.
                            if (NotificationScreenActivity.this.strRoomType.equalsIgnoreCase("cold")) {
                                generatePDF(1, strCustomerName, strJbRef, strRoomType, strEmailId, false);
                            } else {
                                generatePDF(1, strCustomerName, strJbRef, strRoomType, strEmailId, true);
                            }
                        }

                    }
                });


                String strName = sharedPreferences.getString("name", "");
                String strCompany = sharedPreferences.getString("company_name", "");
                String strContact = sharedPreferences.getString("phone", "");
                String strlocation = sharedPreferences.getString("address", "");
                String strEmail = sharedPreferences.getString("email", "");

                Log.d(TAG, "onClick: " + strName + " " + strCompany + " " + strlocation + " " + strEmail);

                if (strName.length() == 0 || strCompany.length() == 0 || strlocation.length() == 0 || strEmail.length() == 0) {
                    getProfileAlert(context, "Please enter the profile details");
                } else {
                    dialog.show();
                }


            }
        });

    }


    /**
     * Standalone message dialog with one OK button that dismisses it. The context parameter hides
     * the field of the same name, and the dialog is a local, so the shared dialog field is left
     * untouched.
     */
    public void getProfileAlert(Context context, String strMessage) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_alert_view);

        TextView textView = dialog.findViewById(R.id.clvTxtMessage);
        TextView okTxt = dialog.findViewById(R.id.clvTxtOk);
        textView.setText(strMessage);

        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Keeps the bitmap from the latest successful logo download. When both report buttons have
     * queued requests, whichever finishes last is the one kept.
     */
    @Override
    public void onResponse(BitmapDrawable response) {
        bitmapProfile = response.getBitmap();
    }

    /**
     * Left empty, so a failed download keeps bitmapProfile as it was: null if nothing has arrived
     * yet. generatePDF then falls back to the bundled asset.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * The result arrives in onResponse or onErrorResponse of this activity.
     */
    public void getImage(String strUrl) {
        Log.d(TAG, "getImage:strUrl " + strUrl);
        // The numbers 350 and 200 are passed as the request's size arguments, and this activity is
        // passed in both listener positions.
        ImageRequest imageRequest = new ImageRequest(strUrl, null, null, NotificationScreenActivity.this, 350, 200, null, NotificationScreenActivity.this);
        // The request is added to the queue that Singleton returns for this context, and the call
        // returns at once without waiting for the download.
        Singleton.getRequestQueue(context).add(imageRequest);
    }


    /**
     * Called only from the share flow, after the PDF has been built. It receives the typed dialog
     * values and the profile phone.
     */
    public void volleyReportRequest(String strCustomerName, String strJobRef, String strRoomType, String strEmailId, String strPhone) {

        String strUrl = Singleton.getUrls().REPORT;

        Log.d(TAG, "volleyLoginRequest: " + strUrl);

        // The map keys become the JSON field names in the body, for example
        // {"customerName":…,"jobRef":…,"roomType":…,"email":…,"contact":…}.
        Map<String, String> params = new HashMap<>();
        params.put("customerName", strCustomerName);
        params.put("jobRef", strJobRef);
        params.put("roomType", strRoomType);
        params.put("email", strEmailId);
        params.put("contact", strPhone);

        final JSONObject object = new JSONObject(params);
        Log.d(TAG, "volleyLoginRequest: " + object.toString());

        // The parameters go as a JSON body in a POST. The outcome is only logged.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, strUrl, object, new Response.Listener<JSONObject>() {
            // Only logs the response body; the user sees no confirmation on screen.
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "onResponse: " + response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorResponse: " + error.toString());
            }
        });

        // 30 000 ms initial timeout, one retry and backoff multiplier 1.0. Volley grows the
        // timeout by timeout × multiplier on each retry, so the retry gets 60 000 ms. An
        // unreachable server therefore reaches the error listener after roughly 90 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(this).add(jsonObjectRequest);

    }


    /**
     * Builds the whole report into pdfFile, then either opens the viewer (type 1) or shares it (any
     * other value). isBlast is false for the cold layout and true for every other room type.
     * All of this runs on the calling thread, here the UI thread.
     */
    private void generatePDF(int type, String strCustomerName, String strJobRef, String strRoomType, String strEmailId, boolean isBlast) {
        // A4 page with 2-point left and right margins, 50 at the top and 38 at the bottom, so the
        // tables nearly span the full page width.
        Document document = new Document(PageSize.A4, 2, 2, 50, 38);
        // Helvetica 10 serves every label and value cell. The section headers use 14-point fonts
        // built separately.
        Font dFont = new Font(Font.FontFamily.HELVETICA, 10);
        // The degree sign is drawn as a small "o" raised 3 points and followed by "C". degreeChunk
        // and celPhrase are single objects appended to many value phrases in the product section.
        Chunk degreeChunk = new Chunk("o", dFont);
        degreeChunk.setTextRise(3);


        // Built without dFont, so this "C" takes iText's default font rather than the 10-point
        // font around it.
        Phrase celPhrase = new Phrase("C");
        // Company name and email come from the profile and fall back to "NA" when empty. They fill
        // the right column of the logo block.
        String strCompanyName = sharedPreferences.getString("company_name", "");
        String strEmail = sharedPreferences.getString("email", "");


        if (strCompanyName.length() == 0)
            strCompanyName = "NA";
        if (strEmail.length() == 0)
            strEmail = "NA";

        try {
            Log.d(TAG, "generatePDF: " + pdfFile);
            Log.d(TAG, "generatePDF: " + new File("" + pdfFile));
            // The writer is bound to the document and to a new FileOutputStream, which truncates
            // the previous report. It has to be attached before document.open. An error opening
            // the file lands in the catch at the end of the build.
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();


            // Two-column table holding only a centred title between two 15-point blank rows.
            PdfPTable table = new PdfPTable(2);
            // The colour 38,133,216 recurs in every section header and in the hourly load line, so
            // changing it means editing each place.
            Font headerTxt = FontFactory.getFont("Helvetica-Bold", 14, new BaseColor(38, 133, 216));
            Phrase headerPhrase = new Phrase("HEAT LOAD SUMMARY", headerTxt);
            PdfPCell headerCell = new PdfPCell(headerPhrase);
            headerCell.setFixedHeight(25);
            headerCell.setColspan(2);
            headerCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            headerCell.setBackgroundColor(BaseColor.WHITE);

            Phrase blankPhrase = new Phrase("");
            PdfPCell blankCell = new PdfPCell(blankPhrase);
            blankCell.setFixedHeight(15);
            blankCell.setColspan(2);

            // addCell stores a copy of the cell and returns that copy. So setBorder here affects
            // only the row in this table, while blankCell itself keeps its default border and can
            // be added again elsewhere.
            table.addCell(blankCell).setBorder(PdfPCell.NO_BORDER);
            table.addCell(headerCell).setBorder(PdfPCell.NO_BORDER);
            table.addCell(blankCell).setBorder(PdfPCell.NO_BORDER);

            Bitmap bitmapLogo = null;
            // strSavedImg equals Urls.BASE_URL exactly when the profile holds no logo path; the
            // click handlers set it that way before this runs. This test chooses the bundled asset
            // here and the empty logo cell further down, as does a logo not downloaded yet.
            if (strSavedImg.equalsIgnoreCase(Urls.BASE_URL) || bitmapProfile == null) {
                // getAssets().open can throw IOException, which the outer catch turns into the
                // error toast. The decoded asset is then scaled through Utils with 280 and 125.
                bitmapLogo = BitmapFactory.decodeStream(getAssets().open("logo_telnera.png"));
                bitmapLogo = Singleton.getUtils().scaleBitmap(bitmapLogo, 280, 125);
            } else {
                // getImage only queues the download, so the bitmap arrives some time after the
                // dialog opens; this path runs once onResponse has stored it.
                bitmapLogo = bitmapProfile;
                // The downloaded bitmap goes through the same Utils scaling with 280 and 125 as
                // the asset does.
                bitmapLogo = Singleton.getUtils().scaleBitmap(bitmapLogo, 280, 125);

            }

            // The Android bitmap is re-encoded as PNG bytes because Image.getInstance takes
            // encoded image data. The quality value 100 has no effect for PNG, which is lossless.
            ByteArrayOutputStream logoStream = new ByteArrayOutputStream();
            bitmapLogo.compress(Bitmap.CompressFormat.PNG, 100, logoStream);
            Image imageCompanyLogo = Image.getInstance(logoStream.toByteArray());

            // scaleAbsoluteHeight changes only the height. A bitmap at least 125 tall is drawn
            // exactly 125 points tall while its width is left as it was, so its proportions can
            // change.
            if (bitmapLogo.getHeight() >= 125) {
                imageCompanyLogo.scaleAbsoluteHeight(125);
            }
            Log.d(TAG, "generatePDF:hw1 " + imageCompanyLogo.getHeight() + " " + imageCompanyLogo.getWidth());
            Log.d(TAG, "generatePDF:hw2 " + imageCompanyLogo.getScaledHeight() + "  " + imageCompanyLogo.getScaledWidth());

            // Header block. The logo cell spans three rows on the left, while company name, email
            // and a blank fill the right column one per row. keepTogether stops iText from
            // splitting the block across pages.
            PdfPTable logoTable = new PdfPTable(2);
            logoTable.setKeepTogether(true);

            PdfPCell imageCompanyCell = null;
            // Without a custom logo, or before it arrives, the left cell stays empty. The scaled
            // asset bitmap then only feeds the height tests.
            if (!strSavedImg.equalsIgnoreCase(Urls.BASE_URL) && bitmapProfile != null) {
                // The downloaded logo is placed only when strSavedImg holds a real path and a
                // bitmap has arrived.
                imageCompanyCell = new PdfPCell(imageCompanyLogo);
            } else {
                Phrase blankLogoPhrase = new Phrase("");
                imageCompanyCell = new PdfPCell(blankLogoPhrase);
            }

            // Row span 3 matches the three right-hand cells added next. A fourth right-hand cell
            // would start a new row under the logo.
            imageCompanyCell.setRowspan(3);
            imageCompanyCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            imageCompanyCell.setBorder(PdfPCell.NO_BORDER);

            Phrase companyNamePhrase = new Phrase(strCompanyName);
            PdfPCell companyNameCell = new PdfPCell(companyNamePhrase);

            Phrase emailIdPhrase = new Phrase(strEmail);
            PdfPCell emailIdCell = new PdfPCell(emailIdPhrase);

            Phrase blank2Phrase = new Phrase("");
            PdfPCell blank2Cell = new PdfPCell(blank2Phrase);

            companyNameCell.setBorder(PdfPCell.NO_BORDER);
            // Company, email and blank cells are each 20 points tall, right-aligned and without
            // borders, stacking beside the logo.
            emailIdCell.setFixedHeight(20);
            companyNameCell.setFixedHeight(20);
            blank2Cell.setFixedHeight(20);

            companyNameCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            emailIdCell.setBorder(PdfPCell.NO_BORDER);
            emailIdCell.setHorizontalAlignment(Element.ALIGN_RIGHT);

            blank2Cell.setBorder(PdfPCell.NO_BORDER);
            blank2Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);

            logoTable.addCell(imageCompanyCell);
            logoTable.addCell(companyNameCell);
            logoTable.addCell(emailIdCell);
            logoTable.addCell(blank2Cell);
            // A 70-point spacer row is added when the chosen bitmap is under 125 pixels tall,
            // including the asset case where the logo cell itself is empty. For example, a scaled
            // height of 100 adds the spacer and a height of 125 does not.
            if (bitmapLogo.getHeight() < 125) {
                Phrase logoSpacerPhrase = new Phrase("");
                PdfPCell logoSpacerCell = new PdfPCell(logoSpacerPhrase);
                logoSpacerCell.setFixedHeight(70);
                logoSpacerCell.setColspan(2);
                logoTable.addCell(logoSpacerCell).setBorder(PdfPCell.NO_BORDER);
            }


            // blankCell still spans two columns at this point, matching the two columns of
            // logoTable.
            logoTable.addCell(blankCell).setBorder(PdfPCell.NO_BORDER);

            // Four columns hold two label/value pairs per row. Cells fill left to right, so moving
            // an addCell call moves a field into the other half of a row. MyTableEvent is attached
            // to this table and to every later section table.
            PdfPTable projDetTable = new PdfPTable(4);
            projDetTable.setTableEvent(new MyTableEvent());
            Font projDetTxt = FontFactory.getFont("Helvetica", 14, BaseColor.WHITE);
            Phrase projDetPhrase = new Phrase(" Project Details", projDetTxt);
            PdfPCell projDetCell = new PdfPCell(projDetPhrase);
            projDetCell.setColspan(4);
            projDetCell.setFixedHeight(23);
            projDetCell.setBorder(PdfPCell.NO_BORDER);
            projDetCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            projDetCell.setBackgroundColor(new BaseColor(38, 133, 216));
            projDetTable.addCell(projDetCell);

            Phrase roomNamePhrase = new Phrase(" Room name", dFont);
            PdfPCell roomNameCell = new PdfPCell(roomNamePhrase);
            roomNameCell.setBorderWidthRight(0.5f);
            roomNameCell.setFixedHeight(30);
            roomNameCell.setBorderColorRight(BaseColor.WHITE);
            roomNameCell.setBorder(PdfPCell.NO_BORDER);
            Log.d(TAG, "generatePDF:cel1 " + roomNameCell.getWidth());
            projDetTable.addCell(roomNameCell);

            // The room name printed here is the text typed in the dialog, not the record's room
            // type.
            Phrase roomNameValuePhrase = new Phrase(": " + strRoomType, dFont);
            PdfPCell roomNameValueCell = new PdfPCell(roomNameValuePhrase);
            roomNameValueCell.setBorderWidthLeft(0.5f);
            roomNameValueCell.setFixedHeight(30);
            roomNameValueCell.setBorderColorLeft(BaseColor.WHITE);
            roomNameValueCell.setBorder(PdfPCell.NO_BORDER);
            projDetTable.addCell(roomNameValueCell);

            Phrase customerNamePhrase = new Phrase("Customer name", dFont);
            PdfPCell customerNameCell = new PdfPCell(customerNamePhrase);
            customerNameCell.setBorderWidthRight(0.5f);
            customerNameCell.setFixedHeight(30);
            customerNameCell.setPaddingBottom(5);
            customerNameCell.setBorderColorRight(BaseColor.WHITE);
            customerNameCell.setBorder(PdfPCell.NO_BORDER);
            projDetTable.addCell(customerNameCell);

            Phrase customerNameValuePhrase = new Phrase(": " + strCustomerName, dFont);
            PdfPCell customerNameValueCell = new PdfPCell(customerNameValuePhrase);
            customerNameValueCell.setBorderWidthLeft(0.5f);
            customerNameValueCell.setFixedHeight(30);
            customerNameValueCell.setPaddingBottom(5);
            customerNameValueCell.setBorderColorLeft(BaseColor.WHITE);
            customerNameValueCell.setBorder(PdfPCell.NO_BORDER);
            projDetTable.addCell(customerNameValueCell);

            Phrase jobReferencePhrase = new Phrase(" Project reference", dFont);
            PdfPCell jobReferenceCell = new PdfPCell(jobReferencePhrase);
            jobReferenceCell.setBorderWidthRight(0.5f);
            jobReferenceCell.setPaddingBottom(8);
            // The last project row uses only a bottom border, which draws a rule under the job
            // reference and email pairs.
            jobReferenceCell.setBorder(Rectangle.BOTTOM);
            jobReferenceCell.setBorderColorRight(BaseColor.WHITE);
            projDetTable.addCell(jobReferenceCell);

            Phrase jobReferenceValuePhrase = new Phrase(": " + strJobRef, dFont);
            PdfPCell jobReferenceValueCell = new PdfPCell(jobReferenceValuePhrase);
            jobReferenceValueCell.setBorderWidthLeft(0.5f);
            jobReferenceValueCell.setPaddingBottom(8);
            jobReferenceValueCell.setBorderColorLeft(BaseColor.WHITE);
            jobReferenceValueCell.setBorder(Rectangle.BOTTOM);
            projDetTable.addCell(jobReferenceValueCell);


            Phrase EmailIdPhrase = new Phrase("E-Mail ID", dFont);
            PdfPCell EmailIdCell = new PdfPCell(EmailIdPhrase);
            EmailIdCell.setBorderWidthRight(0.5f);
            EmailIdCell.setPaddingBottom(8);
            EmailIdCell.setBorder(Rectangle.BOTTOM);
            EmailIdCell.setBorderColorRight(BaseColor.WHITE);
            projDetTable.addCell(EmailIdCell);

            Chunk colon = new Chunk(": ");
            // colon.getContent() yields ": ", so the value reads like the others. The chunk's own
            // font is not used, because only its text is concatenated into a dFont phrase.
            Phrase EmailIdValuePhrase = new Phrase(colon.getContent() + strEmailId, dFont);
            PdfPCell EmailIdValueCell = new PdfPCell(EmailIdValuePhrase);
            EmailIdValueCell.setBorderWidthLeft(0.5f);
            EmailIdValueCell.setPaddingBottom(8);
            EmailIdValueCell.setBorder(Rectangle.BOTTOM);
            EmailIdValueCell.setBorderColorLeft(BaseColor.WHITE);
            projDetTable.addCell(EmailIdValueCell);


            // Ambient section: a header row, then one row pairing temperature and relative
            // humidity.
            PdfPTable ambientTable = new PdfPTable(4);
            ambientTable.setTableEvent(new MyTableEvent());
            Font ambTxt = FontFactory.getFont("Helvetica", 14, BaseColor.WHITE);
            Phrase ambPhrase = new Phrase(" Ambient Definition", ambTxt);
            PdfPCell ambCell = new PdfPCell(ambPhrase);
            ambCell.setColspan(4);
            ambCell.setFixedHeight(23);
            ambCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            ambCell.setBackgroundColor(new BaseColor(38, 133, 216));
            ambientTable.addCell(ambCell);

            Phrase ambientTempPhrase = new Phrase(" Ambient temperature", dFont);
            PdfPCell ambientTempCell = new PdfPCell(ambientTempPhrase);
            ambientTempCell.setBorderWidthRight(0.5f);
            ambientTempCell.setFixedHeight(30);
            ambientTempCell.setBorder(PdfPCell.NO_BORDER);
            ambientTempCell.setBorderColorRight(BaseColor.WHITE);
            ambientTable.addCell(ambientTempCell);

            Chunk aDegree = new Chunk("o", dFont);
            aDegree.setTextRise(3);
            // The temperature value is the number, a space, a raised "o" and "C". A fresh degree
            // chunk is built here instead of reusing the shared one.
            Phrase ambientTempValuePhrase = new Phrase(": " + notificationResponsePojo.getAmbTemp() + " ", dFont);
            ambientTempValuePhrase.add(aDegree);
            ambientTempValuePhrase.add(new Phrase("C"));
            PdfPCell ambientTempValueCell = new PdfPCell(ambientTempValuePhrase);
            ambientTempValueCell.setBorderColorLeft(BaseColor.WHITE);
            ambientTempValueCell.setBorderWidthLeft(0.5f);
            ambientTempValueCell.setFixedHeight(30);
            ambientTempValueCell.setBorder(PdfPCell.NO_BORDER);
            ambientTable.addCell(ambientTempValueCell);


            // This RH pair is added to projDetTable and then to ambientTable. Because addCell
            // copies, each table receives its own cells.
            Phrase ambientRhPhrase = new Phrase("Ambient RH", dFont);
            PdfPCell ambientRhCell = new PdfPCell(ambientRhPhrase);
            ambientRhCell.setBorderWidthRight(0.5f);
            ambientRhCell.setFixedHeight(30);
            ambientRhCell.setBorderColorRight(BaseColor.WHITE);
            ambientRhCell.setBorder(PdfPCell.NO_BORDER);
            projDetTable.addCell(ambientRhCell);

            Phrase ambientRhValuePhrase = new Phrase(": " + notificationResponsePojo.getAmbRh() + " %", dFont);
            PdfPCell ambientRhValueCell = new PdfPCell(ambientRhValuePhrase);
            ambientRhValueCell.setBorderWidthLeft(0.5f);
            ambientRhValueCell.setFixedHeight(30);
            ambientRhValueCell.setBorderColorLeft(BaseColor.WHITE);
            ambientRhValueCell.setBorder(PdfPCell.NO_BORDER);
            projDetTable.addCell(ambientRhValueCell);


            // Appending the RH pair completes the four-column ambient row after the temperature
            // pair.
            ambientTable.addCell(ambientRhCell);
            ambientTable.addCell(ambientRhValueCell);


            // Room section with five paired rows. Several labels depend on isBlast, but the values
            // come from the same fields in both layouts.
            PdfPTable roomDetTable = new PdfPTable(4);
            roomDetTable.setTableEvent(new MyTableEvent());
            roomDetTable.setTotalWidth(600);
            Font roomTxt = FontFactory.getFont("Helvetica", 14, BaseColor.WHITE);
            Phrase roomPhrase = new Phrase(" Room Definition", roomTxt);
            PdfPCell roomCell = new PdfPCell(roomPhrase);
            roomCell.setColspan(4);
            roomCell.setFixedHeight(23);
            roomCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            roomCell.setBackgroundColor(new BaseColor(38, 133, 216));
            roomDetTable.addCell(roomCell);


            Phrase lengthPhrase = new Phrase(" Room length ", dFont);
            PdfPCell lengthCell = new PdfPCell(lengthPhrase);
            lengthCell.setBorderWidthRight(0.5f);
            lengthCell.setFixedHeight(30);
            lengthCell.setBorderColorRight(BaseColor.WHITE);
            lengthCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(lengthCell);


            // Length, width and height are printed as returned with " m" appended. Only volume is
            // passed through GetTwoDecimaldouble.
            Phrase lengthValuePhrase = new Phrase(": " + notificationResponsePojo.getFLength() + " m", dFont);
            PdfPCell lengthValueCell = new PdfPCell(lengthValuePhrase);
            lengthValueCell.setFixedHeight(30);
            lengthValueCell.setBorderWidthLeft(0.5f);
            lengthValueCell.setBorderColorLeft(BaseColor.WHITE);
            lengthValueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(lengthValueCell);

            Phrase volumePhrase = new Phrase("Room internal volume", dFont);
            PdfPCell volumeCell = new PdfPCell(volumePhrase);
            volumeCell.setFixedHeight(30);
            volumeCell.setBorderWidthRight(0.5f);
            volumeCell.setBorderColorRight(BaseColor.WHITE);
            volumeCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(volumeCell);

            Chunk volumeSuperscript = new Chunk("3", dFont);
            volumeSuperscript.setTextRise(3);

            // Volume goes through GetTwoDecimaldouble, then gets "m" and a superscript "3" chunk
            // raised 3 points.
            Phrase volumeValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getInternalVolume()) + " m", dFont);
            volumeValuePhrase.add(volumeSuperscript);
            PdfPCell volumeValueCell = new PdfPCell(volumeValuePhrase);
            volumeValueCell.setFixedHeight(30);
            volumeValueCell.setBorderWidthLeft(0.5f);
            volumeValueCell.setBorderColorLeft(BaseColor.WHITE);
            volumeValueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(volumeValueCell);

            Phrase widthPhrase = new Phrase(" Room width", dFont);
            PdfPCell widthCell = new PdfPCell(widthPhrase);
            widthCell.setFixedHeight(30);
            widthCell.setBorderWidthRight(0.5f);
            widthCell.setBorderColorRight(BaseColor.WHITE);
            widthCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(widthCell);

            Phrase widthValuePhrase = new Phrase(": " + notificationResponsePojo.getFwidth() + " m", dFont);
            PdfPCell widthValueCell = new PdfPCell(widthValuePhrase);
            widthValueCell.setFixedHeight(30);
            widthValueCell.setBorderWidthLeft(0.5f);
            widthValueCell.setBorderColorLeft(BaseColor.WHITE);
            widthValueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(widthValueCell);

            Phrase locationPhrase = null;
            PdfPCell locationCell = null;
            // The cold layout labels this row "Cold room location" and the blast layout "Cold room
            // position". The value printed next is the same field in both.
            if (!isBlast) {
                locationPhrase = new Phrase("Cold room location", dFont);
                locationCell = new PdfPCell(locationPhrase);
                locationCell.setFixedHeight(30);
                locationCell.setBorderWidthRight(0.5f);
                locationCell.setBorderColorRight(BaseColor.WHITE);
                locationCell.setBorder(PdfPCell.NO_BORDER);
                roomDetTable.addCell(locationCell);
            } else {
                locationPhrase = new Phrase("Cold room position", dFont);
                locationCell = new PdfPCell(locationPhrase);
                locationCell.setFixedHeight(30);
                locationCell.setBorderWidthRight(0.5f);
                locationCell.setBorderColorRight(BaseColor.WHITE);
                locationCell.setBorder(PdfPCell.NO_BORDER);
                roomDetTable.addCell(locationCell);
            }


            // The location value is printed as returned, in both layouts.
            Phrase locationValuePhrase = new Phrase(": " + notificationResponsePojo.getStrLocation(), dFont);
            PdfPCell locationValueCell = new PdfPCell(locationValuePhrase);
            locationValueCell.setFixedHeight(30);
            locationValueCell.setBorderWidthLeft(0.5f);
            locationValueCell.setBorderColorLeft(BaseColor.WHITE);
            locationValueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(locationValueCell);

            Phrase heightPhrase = new Phrase(" Room height ", dFont);
            PdfPCell heightCell = new PdfPCell(heightPhrase);
            heightCell.setFixedHeight(30);
            heightCell.setBorderWidthRight(0.5f);
            heightCell.setBorderColorRight(BaseColor.WHITE);
            heightCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(heightCell);


            Phrase heightVlauuePhrase = new Phrase(": " + notificationResponsePojo.getFHeight() + " m", dFont);
            PdfPCell heightValueCell = new PdfPCell(heightVlauuePhrase);
            heightValueCell.setFixedHeight(30);
            heightValueCell.setBorderWidthLeft(0.5f);
            heightValueCell.setBorderColorLeft(BaseColor.WHITE);
            heightValueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(heightValueCell);

            Phrase roomTempPhrase = new Phrase("Room temperature", dFont);
            PdfPCell roomTempCell = new PdfPCell(roomTempPhrase);
            roomTempCell.setFixedHeight(30);
            roomTempCell.setBorderWidthRight(0.5f);
            roomTempCell.setBorderColorRight(BaseColor.WHITE);
            roomTempCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(roomTempCell);


            Chunk degreeChunkVal = new Chunk("o", dFont);
            degreeChunkVal.setTextRise(3);
            Phrase roomTempValue = new Phrase(": " + notificationResponsePojo.getRoomTemp() + " ", dFont);
            roomTempValue.add(degreeChunkVal);
            roomTempValue.add(new Phrase("C"));
            PdfPCell roomTempValueCell = new PdfPCell(roomTempValue);
            roomTempValueCell.setFixedHeight(30);
            roomTempValueCell.setBorderWidthLeft(0.5f);
            roomTempValueCell.setBorderColorLeft(BaseColor.WHITE);
            roomTempValueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(roomTempValueCell);

            Phrase insulationPhrase = null;
            PdfPCell insulationCell = null;

            // The label differs by layout, insulation thickness versus wall thickness. The value
            // is getFInsulationThick in millimetres in both.
            if (!isBlast) {
                insulationPhrase = new Phrase(" Insulation thickness ", dFont);
                insulationCell = new PdfPCell(insulationPhrase);
                insulationCell.setFixedHeight(30);
                insulationCell.setBorderWidthRight(0.5f);
                insulationCell.setBorder(PdfPCell.NO_BORDER);
                insulationCell.setBorderColorRight(BaseColor.WHITE);
                roomDetTable.addCell(insulationCell);
            } else {
                insulationPhrase = new Phrase(" Wall thickness ", dFont);
                insulationCell = new PdfPCell(insulationPhrase);
                insulationCell.setFixedHeight(30);
                insulationCell.setBorderWidthRight(0.5f);
                insulationCell.setBorderColorRight(BaseColor.WHITE);
                insulationCell.setBorder(PdfPCell.NO_BORDER);
                roomDetTable.addCell(insulationCell);
            }


            Phrase insulationValuePhrase = new Phrase(": " + notificationResponsePojo.getFInsulationThick() + " mm", dFont);
            PdfPCell insulationValueCell = new PdfPCell(insulationValuePhrase);
            insulationValueCell.setFixedHeight(30);
            insulationValueCell.setBorderWidthLeft(0.5f);
            insulationValueCell.setBorderColorLeft(BaseColor.WHITE);
            insulationValueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(insulationValueCell);

            Phrase roomRHPhrase = new Phrase("Room RH", dFont);
            PdfPCell roomRHCell = new PdfPCell(roomRHPhrase);
            roomRHCell.setFixedHeight(30);
            roomRHCell.setBorderWidthRight(0.5f);
            roomRHCell.setBorderColorRight(BaseColor.WHITE);
            roomRHCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(roomRHCell);

            Phrase roomRHValuePhrase = new Phrase(": " + notificationResponsePojo.getFRoomRH() + " %", dFont);
            PdfPCell roomRHVlaueCell = new PdfPCell(roomRHValuePhrase);
            roomRHVlaueCell.setFixedHeight(30);
            roomRHVlaueCell.setBorderWidthLeft(0.5f);
            roomRHVlaueCell.setBorderColorLeft(BaseColor.WHITE);
            roomRHVlaueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(roomRHVlaueCell);

            Phrase materialPhrase = null;
            PdfPCell materialCell = null;

            if (!isBlast) {
                materialPhrase = new Phrase(" Wall insulation material", dFont);
                materialCell = new PdfPCell(materialPhrase);
                materialCell.setFixedHeight(30);
                materialCell.setBorderWidthRight(0.5f);
                materialCell.setBorderColorRight(BaseColor.WHITE);
                materialCell.setBorder(PdfPCell.NO_BORDER);
                roomDetTable.addCell(materialCell);
            } else {
                materialPhrase = new Phrase(" Wall insulation", dFont);
                materialCell = new PdfPCell(materialPhrase);
                materialCell.setFixedHeight(30);
                materialCell.setBorderWidthRight(0.5f);
                materialCell.setBorderColorRight(BaseColor.WHITE);
                materialCell.setBorder(PdfPCell.NO_BORDER);
                roomDetTable.addCell(materialCell);
            }


            Phrase materialValuePhrase = null;
            // The stored material string itself is not printed. Any value containing "PUF" prints
            // the fixed PUF density line and everything else prints the PS line, both with a
            // raised "3". A null material string throws here and ends in the error toast.
            if (notificationResponsePojo.getStrInsulation().contains("PUF")) {
                Chunk materialSuperscript = new Chunk("3", dFont);
                materialSuperscript.setTextRise(3);
                materialValuePhrase = new Phrase("PUF 40 kg/m", dFont);
                materialValuePhrase.add(materialSuperscript);
            } else {
                Chunk materialSuperscript = new Chunk("3", dFont);
                materialSuperscript.setTextRise(3);
                materialValuePhrase = new Phrase("PS 56 kg/m", dFont);
                materialValuePhrase.add(materialSuperscript);
            }

            // The colon phrase uses the default font and wraps the dFont material phrase, so the
            // ": " may render at a different size from the value after it.
            Phrase colonMaterialPhrase = new Phrase(": ");
            colonMaterialPhrase.add(materialValuePhrase);

            PdfPCell materialValueCell = new PdfPCell(colonMaterialPhrase);

            materialValueCell.setFixedHeight(30);
            materialValueCell.setBorderWidthLeft(0.5f);
            materialValueCell.setBorderColorLeft(BaseColor.WHITE);
            materialValueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(materialValueCell);

            Phrase freqOpeningPhrase = new Phrase("Door opening frequency", dFont);
            PdfPCell freqOpeningCell = new PdfPCell(freqOpeningPhrase);
            freqOpeningCell.setFixedHeight(30);
            freqOpeningCell.setBorderWidthRight(0.5f);
            freqOpeningCell.setBorderColorRight(BaseColor.WHITE);
            freqOpeningCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(freqOpeningCell);

            Phrase freqOpeningValuePhrase = new Phrase(": " + notificationResponsePojo.getStrDoorOperaFreq(), dFont);
            PdfPCell freqOpeningValueCell = new PdfPCell(freqOpeningValuePhrase);
            freqOpeningValueCell.setFixedHeight(30);
            freqOpeningValueCell.setBorderWidthLeft(0.5f);
            freqOpeningValueCell.setBorderColorLeft(BaseColor.WHITE);
            freqOpeningValueCell.setBorder(PdfPCell.NO_BORDER);
            roomDetTable.addCell(freqOpeningValueCell);


            // Product section. The two layouts list different fields in different orders, and each
            // fills five complete four-column rows.
            PdfPTable productDetTable = new PdfPTable(4);
            productDetTable.setTableEvent(new MyTableEvent());
            Font productTxt = FontFactory.getFont("Helvetica", 14, BaseColor.WHITE);
            Phrase productPhrase = new Phrase(" Product Definition", productTxt);
            PdfPCell productCell = new PdfPCell(productPhrase);
            productCell.setColspan(4);
            productCell.setFixedHeight(23);
            productCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            productCell.setBackgroundColor(new BaseColor(38, 133, 216));
            productDetTable.addCell(productCell);

            // Cold order by rows: product|family, quantity|heat above freezing, storage
            // density|heat below freezing, daily loading|freezing temp, incoming temp|latent heat,
            // final temp|respiration.
            if (!isBlast) {
                Phrase productNamePhrase = new Phrase(" Product", dFont);
                PdfPCell productNameCell = new PdfPCell(productNamePhrase);
                productNameCell.setFixedHeight(30);
                productNameCell.setBorderWidthRight(0.5f);
                productNameCell.setBorderColorRight(BaseColor.WHITE);
                productNameCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productNameCell);


                Phrase productNameValuePhrase = new Phrase(": " + notificationResponsePojo.getStrProduct(), dFont);
                PdfPCell productNameValueCell = new PdfPCell(productNameValuePhrase);
                productNameValueCell.setFixedHeight(30);
                productNameValueCell.setBorderWidthLeft(0.5f);
                productNameValueCell.setBorderColorLeft(BaseColor.WHITE);
                productNameValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productNameValueCell);

                Phrase productFamilyPhrase = new Phrase("Product family", dFont);
                PdfPCell productFamilyCell = new PdfPCell(productFamilyPhrase);
                productFamilyCell.setFixedHeight(30);
                productFamilyCell.setBorderWidthRight(0.5f);
                productFamilyCell.setBorderColorRight(BaseColor.WHITE);
                productFamilyCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productFamilyCell);

                Phrase productFamilyValuePhrase = new Phrase(": " + notificationResponsePojo.getProductFamily(), dFont);
                PdfPCell productFamilyValueCell = new PdfPCell(productFamilyValuePhrase);
                productFamilyValueCell.setFixedHeight(30);
                productFamilyValueCell.setBorderWidthLeft(0.5f);
                productFamilyValueCell.setBorderColorLeft(BaseColor.WHITE);
                productFamilyValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productFamilyValueCell);

                Phrase productQuantityPhrase = new Phrase(" Product quantity ", dFont);
                PdfPCell productQuantityCell = new PdfPCell(productQuantityPhrase);
                productQuantityCell.setFixedHeight(30);
                productQuantityCell.setBorderWidthRight(0.5f);
                productQuantityCell.setBorderColorRight(BaseColor.WHITE);
                productQuantityCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productQuantityCell);

                // Quantity, density and daily loading pass through Utils.roundedDouble, while the
                // specific and latent heats use GetTwoDecimaldouble.
                Phrase productQuantityValuePhrase = new Phrase(": " + Singleton.getUtils().roundedDouble(notificationResponsePojo.getFProductQuan()) + " kg", dFont);
                PdfPCell productQuantityValueCell = new PdfPCell(productQuantityValuePhrase);
                productQuantityValueCell.setBorderWidthLeft(0.5f);
                productQuantityValueCell.setFixedHeight(30);
                productQuantityValueCell.setBorderColorLeft(BaseColor.WHITE);
                productQuantityValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productQuantityValueCell);


                Phrase heatAboveFreezingPhrase = new Phrase("Specific heat above freezing ", dFont);
                PdfPCell heatAboveFreezingCell = new PdfPCell(heatAboveFreezingPhrase);
                heatAboveFreezingCell.setFixedHeight(30);
                heatAboveFreezingCell.setBorderWidthRight(0.5f);
                heatAboveFreezingCell.setBorderColorRight(BaseColor.WHITE);
                heatAboveFreezingCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(heatAboveFreezingCell);

                Phrase heatAboveFreezingValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getSpHeatAboveFreez()) + " kJ/kg ", dFont);
                // The shared degreeChunk and celPhrase are appended to each temperature-like value
                // in this section.
                heatAboveFreezingValuePhrase.add(degreeChunk);
                heatAboveFreezingValuePhrase.add(celPhrase);
                PdfPCell heatAboveFreezingValueCell = new PdfPCell(heatAboveFreezingValuePhrase);
                heatAboveFreezingValueCell.setFixedHeight(30);
                heatAboveFreezingValueCell.setBorderWidthLeft(0.5f);
                heatAboveFreezingValueCell.setBorderColorLeft(BaseColor.WHITE);
                heatAboveFreezingValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(heatAboveFreezingValueCell);


                Phrase productStorePhrase = new Phrase(" Product storage density ", dFont);
                PdfPCell productStoreCell = new PdfPCell(productStorePhrase);
                productStoreCell.setBorderWidthRight(0.5f);
                productStoreCell.setFixedHeight(30);
                productStoreCell.setBorderColorRight(BaseColor.WHITE);
                productStoreCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productStoreCell);

                Chunk densitySuperscript = new Chunk("3", dFont);
                // Raised 4 points here, versus 3 for the volume and material superscripts.
                densitySuperscript.setTextRise(4);
                Phrase productStoreValuePhrase = new Phrase(": " + Singleton.getUtils().roundedDouble(notificationResponsePojo.getFProdStorageDensity()) + " kg/m", dFont);
                productStoreValuePhrase.add(densitySuperscript);
                PdfPCell productStoreValueCell = new PdfPCell(productStoreValuePhrase);
                productStoreValueCell.setFixedHeight(30);

                productStoreValueCell.setBorderWidthLeft(0.5f);
                productStoreValueCell.setBorderColorLeft(BaseColor.WHITE);
                productStoreValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productStoreValueCell);

                Phrase heatBelowFreezingPhrase = new Phrase("Specific heat below freezing", dFont);
                PdfPCell heatBelowFreezingCell = new PdfPCell(heatBelowFreezingPhrase);
                heatBelowFreezingCell.setFixedHeight(30);
                heatBelowFreezingCell.setBorderWidthRight(0.5f);
                heatBelowFreezingCell.setBorderColorRight(BaseColor.WHITE);
                heatBelowFreezingCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(heatBelowFreezingCell);

                Phrase heatBelowFreezingValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getSpHeatBelowFreez()) + " kJ/kg ", dFont);
                heatBelowFreezingValuePhrase.add(degreeChunk);
                heatBelowFreezingValuePhrase.add(celPhrase);
                PdfPCell heatBelowFreezingValueCell = new PdfPCell(heatBelowFreezingValuePhrase);
                heatBelowFreezingValueCell.setFixedHeight(30);
                heatBelowFreezingValueCell.setBorderWidthLeft(0.5f);
                heatBelowFreezingValueCell.setBorderColorLeft(BaseColor.WHITE);
                heatBelowFreezingValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(heatBelowFreezingValueCell);


                Phrase dailyLoadingPhrase = new Phrase(" Daily product loading ", dFont);
                PdfPCell dailyLoadingCell = new PdfPCell(dailyLoadingPhrase);
                dailyLoadingCell.setBorderWidthRight(0.5f);
                dailyLoadingCell.setFixedHeight(30);
                dailyLoadingCell.setBorderColorRight(BaseColor.WHITE);
                dailyLoadingCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(dailyLoadingCell);

                Phrase dailyLoadingValuePhrase = new Phrase(": " + Singleton.getUtils().roundedDouble(notificationResponsePojo.getFDailyProductLoading()) + " kg", dFont);
                PdfPCell dailyLoadingValueCell = new PdfPCell(dailyLoadingValuePhrase);
                dailyLoadingValueCell.setFixedHeight(30);
                dailyLoadingValueCell.setBorderWidthLeft(0.5f);
                dailyLoadingValueCell.setBorderColorLeft(BaseColor.WHITE);
                dailyLoadingValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(dailyLoadingValueCell);

                Phrase freezeTempPhrase = new Phrase("Freezing temp", dFont);
                PdfPCell freezeTempCell = new PdfPCell(freezeTempPhrase);
                freezeTempCell.setFixedHeight(30);
                freezeTempCell.setBorderWidthRight(0.5f);
                freezeTempCell.setBorderColorRight(BaseColor.WHITE);
                freezeTempCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(freezeTempCell);

                // Freezing temperature prints the raw value here, while the on-screen list passes
                // it through GetTwoDecimaldouble.
                Phrase freezeTempValuePhrase = new Phrase(": " + notificationResponsePojo.getFFreezTemp() + " ", dFont);
                freezeTempValuePhrase.add(degreeChunk);
                freezeTempValuePhrase.add(celPhrase);
                PdfPCell freezeTempValueCell = new PdfPCell(freezeTempValuePhrase);
                freezeTempValueCell.setFixedHeight(30);
                freezeTempValueCell.setBorderWidthLeft(0.5f);
                freezeTempValueCell.setBorderColorLeft(BaseColor.WHITE);
                freezeTempValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(freezeTempValueCell);

                Phrase productIncomePhrase = new Phrase(" Product incoming temp ", dFont);
                PdfPCell productIncomeCell = new PdfPCell(productIncomePhrase);
                productIncomeCell.setFixedHeight(30);
                productIncomeCell.setBorderWidthRight(0.5f);
                productIncomeCell.setBorderColorRight(BaseColor.WHITE);
                productIncomeCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productIncomeCell);

                Phrase productIncomeValuePhrase = new Phrase(": " + notificationResponsePojo.getFIncomeTemp() + " ", dFont);
                productIncomeValuePhrase.add(degreeChunk);
                productIncomeValuePhrase.add(celPhrase);
                PdfPCell productIncomeValueCell = new PdfPCell(productIncomeValuePhrase);
                productIncomeValueCell.setFixedHeight(30);
                productIncomeValueCell.setBorderWidthLeft(0.5f);
                productIncomeValueCell.setBorderColorLeft(BaseColor.WHITE);
                productIncomeValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productIncomeValueCell);


                Phrase latentHeatPhrase = new Phrase("Latent heat of freezing", dFont);
                PdfPCell latentHeatCell = new PdfPCell(latentHeatPhrase);
                latentHeatCell.setFixedHeight(30);
                latentHeatCell.setBorderWidthRight(0.5f);
                latentHeatCell.setBorderColorRight(BaseColor.WHITE);
                latentHeatCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(latentHeatCell);

                Phrase latentHeatValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFLatentHeatFreez()) + " kJ/kg ", dFont);
                PdfPCell latentHeatValueCell = new PdfPCell(latentHeatValuePhrase);
                latentHeatValueCell.setFixedHeight(30);
                latentHeatValueCell.setBorderWidthLeft(0.5f);
                latentHeatValueCell.setBorderColorLeft(BaseColor.WHITE);
                latentHeatValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(latentHeatValueCell);


                Phrase productFinalPhrase = new Phrase(" Product final temp ", dFont);
                PdfPCell productFinalCell = new PdfPCell(productFinalPhrase);
                productFinalCell.setFixedHeight(30);
                productFinalCell.setBorderWidthRight(0.5f);
                productFinalCell.setBorderColorRight(BaseColor.WHITE);
                productFinalCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productFinalCell);

                Phrase productFinalValuePhrase = new Phrase(": " + notificationResponsePojo.getFFinalTemp() + " ", dFont);
                productFinalValuePhrase.add(degreeChunk);
                productFinalValuePhrase.add(celPhrase);
                PdfPCell productFinalValueCell = new PdfPCell(productFinalValuePhrase);
                productFinalValueCell.setFixedHeight(30);
                productFinalValueCell.setBorderWidthLeft(0.5f);
                productFinalValueCell.setBorderColorLeft(BaseColor.WHITE);
                productFinalValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productFinalValueCell);


                Phrase respirationPhrase = new Phrase("Respiration heat ", dFont);
                PdfPCell respirationCell = new PdfPCell(respirationPhrase);
                respirationCell.setFixedHeight(30);
                respirationCell.setBorderWidthRight(0.5f);
                respirationCell.setBorderColorRight(BaseColor.WHITE);
                respirationCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(respirationCell);

                // In the cold layout the respiration unit reads "W/kg*24 h"; the blast layout
                // prints plain "W/kg".
                Phrase respirationValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFRespiration()) + " W/kg*24 h", dFont);
                PdfPCell respirationValueCell = new PdfPCell(respirationValuePhrase);
                respirationValueCell.setFixedHeight(30);
                respirationValueCell.setBorderWidthLeft(0.5f);
                respirationValueCell.setBorderColorLeft(BaseColor.WHITE);
                respirationValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(respirationValueCell);
            } else {    // Blast Room

                // Blast order by rows: family|respiration, product|heat above freezing, quantity
                // per batch|heat below freezing, incoming temp|freezing temp, final temp|latent
                // heat.
                Phrase productFamilyBlastPhrase = new Phrase(" Product family ", dFont);
                PdfPCell productFamilyBlastCell = new PdfPCell(productFamilyBlastPhrase);
                productFamilyBlastCell.setFixedHeight(30);
                productFamilyBlastCell.setBorderWidthRight(0.5f);
                productFamilyBlastCell.setBorderColorRight(BaseColor.WHITE);
                productFamilyBlastCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productFamilyBlastCell);

                Phrase productFamilyBlastValuePhrase = new Phrase(": " + notificationResponsePojo.getProductFamily(), dFont);
                PdfPCell productFamilyBlastValueCell = new PdfPCell(productFamilyBlastValuePhrase);
                productFamilyBlastValueCell.setFixedHeight(30);
                productFamilyBlastValueCell.setBorderWidthLeft(0.5f);
                productFamilyBlastValueCell.setBorderColorLeft(BaseColor.WHITE);
                productFamilyBlastValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productFamilyBlastValueCell);


                Phrase respirationBlastPhrase = new Phrase("Respiration heat ", dFont);
                PdfPCell respirationBlastCell = new PdfPCell(respirationBlastPhrase);
                respirationBlastCell.setFixedHeight(30);
                respirationBlastCell.setBorderWidthRight(0.5f);
                respirationBlastCell.setBorderColorRight(BaseColor.WHITE);
                respirationBlastCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(respirationBlastCell);

                Phrase respirationBlastValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFRespiration()) + " W/kg", dFont);
                PdfPCell respirationBlastValueCell = new PdfPCell(respirationBlastValuePhrase);
                respirationBlastValueCell.setFixedHeight(30);
                respirationBlastValueCell.setBorderWidthLeft(0.5f);
                respirationBlastValueCell.setBorderColorLeft(BaseColor.WHITE);
                respirationBlastValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(respirationBlastValueCell);


                Phrase productBlastPhrase = new Phrase(" Product ", dFont);
                PdfPCell productBlastCell = new PdfPCell(productBlastPhrase);
                productBlastCell.setBorderWidthRight(0.5f);
                productBlastCell.setFixedHeight(30);
                productBlastCell.setBorderColorRight(BaseColor.WHITE);
                productBlastCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productBlastCell);


                Phrase productBlastValuePhrase = new Phrase(": " + notificationResponsePojo.getStrProduct() + " ", dFont);
                PdfPCell productBlastValueCell = new PdfPCell(productBlastValuePhrase);
                productBlastValueCell.setBorderWidthLeft(0.5f);
                productBlastValueCell.setFixedHeight(30);
                productBlastValueCell.setBorderColorLeft(BaseColor.WHITE);
                productBlastValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productBlastValueCell);


                Phrase heatAboveFreezingBlastPhrase = new Phrase("Specific heat above freezing ", dFont);
                PdfPCell heatAboveFreezingBlastCell = new PdfPCell(heatAboveFreezingBlastPhrase);
                heatAboveFreezingBlastCell.setBorderWidthRight(0.5f);
                heatAboveFreezingBlastCell.setFixedHeight(30);
                heatAboveFreezingBlastCell.setBorderColorRight(BaseColor.WHITE);
                heatAboveFreezingBlastCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(heatAboveFreezingBlastCell);


                Phrase heatAboveFreezingBlastValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getSpHeatAboveFreez()) + " kJ/kg ", dFont);
                heatAboveFreezingBlastValuePhrase.add(degreeChunk);
                heatAboveFreezingBlastValuePhrase.add(celPhrase);
                PdfPCell heatAboveFreezingBlastValueCell = new PdfPCell(heatAboveFreezingBlastValuePhrase);
                heatAboveFreezingBlastValueCell.setBorderWidthLeft(0.5f);
                heatAboveFreezingBlastValueCell.setFixedHeight(30);
                heatAboveFreezingBlastValueCell.setBorderColorLeft(BaseColor.WHITE);
                heatAboveFreezingBlastValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(heatAboveFreezingBlastValueCell);

                // The quantity label is two phrases added with addElement, which puts the cell in
                // composite mode, where each phrase is laid out as its own line. The 50-point
                // height fits both lines.
                Phrase productQuantityBlastPhrase = new Phrase(" Product quantity", dFont);
                Phrase productQuantityBlastPhrase2 = new Phrase(" per batch", dFont);
                PdfPCell productQuantityBlastCell = new PdfPCell();
                productQuantityBlastCell.addElement(productQuantityBlastPhrase);
                productQuantityBlastCell.addElement(productQuantityBlastPhrase2);
                productQuantityBlastCell.setBorderWidthRight(0.5f);
                productQuantityBlastCell.setFixedHeight(50);
                productQuantityBlastCell.setBorderColorRight(BaseColor.WHITE);
                productQuantityBlastCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productQuantityBlastCell);

                // The value cell matches the 50-point label height, with 8 points of top padding
                // to bring the text down beside the two-line label.
                Phrase productQuantityBlastValuePhrase = new Phrase(": " + Singleton.getUtils().roundedDouble(notificationResponsePojo.getFProductQuan()) + " kg", dFont);
                PdfPCell productQuantityBlastValueCell = new PdfPCell(productQuantityBlastValuePhrase);
                productQuantityBlastValueCell.setFixedHeight(50);
                productQuantityBlastValueCell.setBorderWidthLeft(0.5f);
                productQuantityBlastValueCell.setVerticalAlignment(Element.ALIGN_CENTER);
                productQuantityBlastValueCell.setPaddingTop(8);
                productQuantityBlastValueCell.setBorderColorLeft(BaseColor.WHITE);
                productQuantityBlastValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productQuantityBlastValueCell);


                Phrase heatBelowFreezingBlastPhrase = new Phrase("Specific heat below freezing ", dFont);
                PdfPCell heatBelowFreezingBlastCell = new PdfPCell(heatBelowFreezingBlastPhrase);
                heatBelowFreezingBlastCell.setBorderWidthRight(0.5f);
                heatBelowFreezingBlastCell.setFixedHeight(30);
                heatBelowFreezingBlastCell.setBorderColorRight(BaseColor.WHITE);
                heatBelowFreezingBlastCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(heatBelowFreezingBlastCell);


                Phrase heatBelowFreezingBlastValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getSpHeatBelowFreez()) + " kJ/kg ", dFont);
                heatBelowFreezingBlastValuePhrase.add(degreeChunk);
                heatBelowFreezingBlastValuePhrase.add(celPhrase);
                PdfPCell heatBelowFreezingBlastValueCell = new PdfPCell(heatBelowFreezingBlastValuePhrase);
                heatBelowFreezingBlastValueCell.setBorderWidthLeft(0.5f);
                heatBelowFreezingBlastValueCell.setFixedHeight(30);
                heatBelowFreezingBlastValueCell.setBorderColorLeft(BaseColor.WHITE);
                heatBelowFreezingBlastValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(heatBelowFreezingBlastValueCell);

                Phrase productIncomeBlastPhrase = new Phrase(" Product incoming temp  ", dFont);
                PdfPCell productIncomeBlastCell = new PdfPCell(productIncomeBlastPhrase);
                productIncomeBlastCell.setBorderWidthRight(0.5f);
                productIncomeBlastCell.setBorderColorRight(BaseColor.WHITE);
                productIncomeBlastCell.setFixedHeight(30);
                productIncomeBlastCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productIncomeBlastCell);

                Phrase productIncomeBlastValuePhrase = new Phrase(": " + notificationResponsePojo.getFIncomeTemp() + " ", dFont);
                productIncomeBlastValuePhrase.add(degreeChunk);
                productIncomeBlastValuePhrase.add(celPhrase);
                PdfPCell productIncomeBlastValueCell = new PdfPCell(productIncomeBlastValuePhrase);
                productIncomeBlastValueCell.setBorderWidthLeft(0.5f);
                productIncomeBlastValueCell.setFixedHeight(30);
                productIncomeBlastValueCell.setBorder(PdfPCell.NO_BORDER);
                productIncomeBlastValueCell.setBorderColorLeft(BaseColor.WHITE);
                productDetTable.addCell(productIncomeBlastValueCell);

                Phrase freezeTempBlastPhrase = new Phrase("Freezing temp ", dFont);
                PdfPCell freezeTempBlastCell = new PdfPCell(freezeTempBlastPhrase);
                freezeTempBlastCell.setBorderWidthRight(0.5f);
                freezeTempBlastCell.setFixedHeight(30);
                freezeTempBlastCell.setBorder(PdfPCell.NO_BORDER);
                freezeTempBlastCell.setBorderColorRight(BaseColor.WHITE);
                productDetTable.addCell(freezeTempBlastCell);

                Phrase freezeTempBlastValuePhrase = new Phrase(": " + notificationResponsePojo.getFFreezTemp() + " ", dFont);
                freezeTempBlastValuePhrase.add(degreeChunk);
                freezeTempBlastValuePhrase.add(celPhrase);
                PdfPCell freezeTempBlastValueCell = new PdfPCell(freezeTempBlastValuePhrase);
                freezeTempBlastValueCell.setFixedHeight(30);
                freezeTempBlastValueCell.setBorderWidthLeft(0.5f);
                freezeTempBlastValueCell.setBorderColorLeft(BaseColor.WHITE);
                freezeTempBlastValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(freezeTempBlastValueCell);


                Phrase productFinalBlastPhrase = new Phrase(" Product final temp", dFont);
                PdfPCell productFinalBlastCell = new PdfPCell(productFinalBlastPhrase);
                productFinalBlastCell.setBorderWidthRight(0.5f);
                productFinalBlastCell.setFixedHeight(30);
                productFinalBlastCell.setBorderColorRight(BaseColor.WHITE);
                productFinalBlastCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productFinalBlastCell);


                Phrase productFinalBlastValuePhrase = new Phrase(": " + notificationResponsePojo.getFFinalTemp() + " ", dFont);
                productFinalBlastValuePhrase.add(degreeChunk);
                productFinalBlastValuePhrase.add(celPhrase);
                PdfPCell productFinalBlastValueCell = new PdfPCell(productFinalBlastValuePhrase);
                productFinalBlastValueCell.setBorderWidthLeft(0.5f);
                productFinalBlastValueCell.setFixedHeight(30);
                productFinalBlastValueCell.setBorderColorLeft(BaseColor.WHITE);
                productFinalBlastValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(productFinalBlastValueCell);

                Phrase latentBlastHeatPhrase = new Phrase("Latent heat of freezing ", dFont);
                PdfPCell latentBlastHeatCell = new PdfPCell(latentBlastHeatPhrase);
                latentBlastHeatCell.setBorderWidthRight(0.5f);
                latentBlastHeatCell.setFixedHeight(30);
                latentBlastHeatCell.setBorderColorRight(BaseColor.WHITE);
                latentBlastHeatCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(latentBlastHeatCell);


                Phrase latentBlastHeatValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFLatentHeatFreez()) + " kJ/kg", dFont);

                PdfPCell latentBlastHeatValueCell = new PdfPCell(latentBlastHeatValuePhrase);
                latentBlastHeatValueCell.setFixedHeight(30);
                latentBlastHeatValueCell.setBorderWidthLeft(0.5f);
                latentBlastHeatValueCell.setBorderColorLeft(BaseColor.WHITE);
                latentBlastHeatValueCell.setBorder(PdfPCell.NO_BORDER);
                productDetTable.addCell(latentBlastHeatValueCell);
            }


            // internalFactorTable is created in both layouts. spacerTable always gets three blank
            // rows here.
            PdfPTable internalFactorTable = new PdfPTable(4);
            PdfPTable spacerTable = new PdfPTable(4);

            // Widening blankCell to four columns affects only the adds from here on. The
            // two-column copies already placed in the header tables are separate objects and keep
            // their span.
            blankCell.setColspan(4);
            spacerTable.addCell(blankCell).setBorder(Rectangle.NO_BORDER);
            spacerTable.addCell(blankCell).setBorder(Rectangle.NO_BORDER);
            spacerTable.addCell(blankCell).setBorder(Rectangle.NO_BORDER);

            internalFactorTable.setTableEvent(new MyTableEvent());
            // Internal factors exist only for cold. For blast, internalFactorTable stays empty and
            // is not added.
            if (!isBlast) {
                // Internal-factor section with three rows: workers|working time, rated motor
                // power|running time, lighting|operating time.
                Font internalTxt = FontFactory.getFont("Helvetica", 14, BaseColor.WHITE);
                Phrase internalPhrase = new Phrase(" Internal Factors", internalTxt);
                PdfPCell internalCell = new PdfPCell(internalPhrase);
                internalCell.setColspan(4);
                internalCell.setFixedHeight(23);
                internalCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                internalCell.setBackgroundColor(new BaseColor(38, 133, 216));
                internalFactorTable.addCell(internalCell);

                Phrase noOfWorkerPhrase = new Phrase(" No. of workers", dFont);
                PdfPCell noOfWorkerCell = new PdfPCell(noOfWorkerPhrase);
                noOfWorkerCell.setFixedHeight(30);
                noOfWorkerCell.setBorderWidthRight(0.5f);
                noOfWorkerCell.setBorderColorRight(BaseColor.WHITE);
                noOfWorkerCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(noOfWorkerCell);

                Phrase noOfWorkerValuePhrase = new Phrase(": " + notificationResponsePojo.getFOofPerson(), dFont);
                PdfPCell noOfWorkerValueCell = new PdfPCell(noOfWorkerValuePhrase);
                noOfWorkerValueCell.setFixedHeight(30);
                noOfWorkerValueCell.setBorderWidthLeft(0.5f);
                noOfWorkerValueCell.setBorderColorLeft(BaseColor.WHITE);
                noOfWorkerValueCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(noOfWorkerValueCell);

                Phrase workingTimePhrase = new Phrase("Working time", dFont);
                PdfPCell workingTimeCell = new PdfPCell(workingTimePhrase);
                workingTimeCell.setFixedHeight(30);
                workingTimeCell.setBorderWidthRight(0.5f);
                workingTimeCell.setBorderColorRight(BaseColor.WHITE);
                workingTimeCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(workingTimeCell);

                Phrase workingTimeValuePhrase = new Phrase(": " + notificationResponsePojo.getFWorkHrs() + " h", dFont);
                PdfPCell workingTimeValueCell = new PdfPCell(workingTimeValuePhrase);
                workingTimeValueCell.setFixedHeight(30);
                workingTimeValueCell.setBorderWidthLeft(0.5f);
                workingTimeValueCell.setBorderColorLeft(BaseColor.WHITE);
                workingTimeValueCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(workingTimeValueCell);


                // Two-line label through addElement, as with the blast quantity. The row is 50
                // points tall, and the value cell beside it has 8 points of top padding.
                Phrase totalRatedPhrase1 = new Phrase(" Total rated power of", dFont);
                Phrase totalRatedPhrase2 = new Phrase(" all motors", dFont);
                PdfPCell totalRatedCell = new PdfPCell();
                totalRatedCell.addElement(totalRatedPhrase1);
                totalRatedCell.addElement(totalRatedPhrase2);

                totalRatedCell.setFixedHeight(50);
                totalRatedCell.setBorderWidthRight(0.5f);
                totalRatedCell.setBorderColorRight(BaseColor.WHITE);
                totalRatedCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(totalRatedCell);

                Phrase totalRatedValuePhrase = new Phrase(": " + notificationResponsePojo.getFTotalRatPower() + " W", dFont);
                PdfPCell totalRatedValueCell = new PdfPCell(totalRatedValuePhrase);
                totalRatedValueCell.setFixedHeight(50);
                totalRatedValueCell.setPaddingTop(8);
                totalRatedValueCell.setVerticalAlignment(Element.ALIGN_CENTER);
                totalRatedValueCell.setBorderWidthLeft(0.5f);
                totalRatedValueCell.setBorderColorLeft(BaseColor.WHITE);
                totalRatedValueCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(totalRatedValueCell);


                Phrase runningTimePhrase = new Phrase("Running time", dFont);
                PdfPCell runningTimeCell = new PdfPCell(runningTimePhrase);
                runningTimeCell.setFixedHeight(30);
                runningTimeCell.setBorderWidthRight(0.5f);
                runningTimeCell.setBorderColorRight(BaseColor.WHITE);
                runningTimeCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(runningTimeCell);

                Phrase runningTimeValuePhrase = new Phrase(": " + notificationResponsePojo.getFMotorRunHrs() + " h", dFont);
                PdfPCell runningTimeValueCell = new PdfPCell(runningTimeValuePhrase);
                runningTimeValueCell.setFixedHeight(30);
                runningTimeValueCell.setBorderWidthLeft(0.5f);
                runningTimeValueCell.setBorderColorLeft(BaseColor.WHITE);
                runningTimeValueCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(runningTimeValueCell);

                Phrase lightingPhrase = new Phrase(" Lighting", dFont);
                PdfPCell lightingCell = new PdfPCell(lightingPhrase);
                lightingCell.setFixedHeight(30);
                lightingCell.setBorderWidthRight(0.5f);
                lightingCell.setBorderColorRight(BaseColor.WHITE);
                lightingCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(lightingCell);


                // The lighting value gets "W/m" plus a "2" raised 4 points.
                Chunk lightingSuperscript = new Chunk("2", dFont);
                lightingSuperscript.setTextRise(4);
                Phrase lightingValuePhrase = new Phrase(": " + notificationResponsePojo.getFLightIrrad() + " W/m", dFont);
                lightingValuePhrase.add(lightingSuperscript);
                PdfPCell lightingValueCell = new PdfPCell(lightingValuePhrase);
                lightingValueCell.setFixedHeight(30);
                lightingValueCell.setBorderWidthLeft(0.5f);
                lightingValueCell.setBorderColorLeft(BaseColor.WHITE);
                lightingValueCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(lightingValueCell);

                Phrase operatingTimePhrase = new Phrase("Operating time", dFont);
                PdfPCell operatingTimeCell = new PdfPCell(operatingTimePhrase);
                operatingTimeCell.setBorderWidthRight(0.5f);
                operatingTimeCell.setFixedHeight(30);
                operatingTimeCell.setBorderColorRight(BaseColor.WHITE);
                operatingTimeCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(operatingTimeCell);

                Phrase operatingTimeValuePhrase = new Phrase(": " + notificationResponsePojo.getFOperaHrs() + " h", dFont);
                PdfPCell operatingTimeValueCell = new PdfPCell(operatingTimeValuePhrase);
                operatingTimeValueCell.setBorderWidthLeft(0.5f);
                operatingTimeValueCell.setFixedHeight(30);
                operatingTimeValueCell.setBorderColorLeft(BaseColor.WHITE);
                operatingTimeValueCell.setBorder(PdfPCell.NO_BORDER);
                internalFactorTable.addCell(operatingTimeValueCell);

            } else {
                // Blast adds two more blank rows, so its spacer holds five 15-point rows. The cold
                // layout keeps three rows and adds the internal section instead.
                spacerTable.addCell(blankCell).setBorder(Rectangle.NO_BORDER);
                spacerTable.addCell(blankCell).setBorder(Rectangle.NO_BORDER);
            }

            PdfPTable blankTable = new PdfPTable(1);

            Phrase blankPhrase2 = new Phrase("");
            PdfPCell blankCell2 = new PdfPCell(blankPhrase2);
            blankCell2.setBorder(PdfPCell.NO_BORDER);
            blankCell2.setFixedHeight(30);

            Phrase blankPhrase3 = new Phrase("");
            PdfPCell blankCell3 = new PdfPCell(blankPhrase3);
            blankCell3.setBorder(PdfPCell.NO_BORDER);
            blankCell3.setFixedHeight(30);

            blankTable.addCell(blankCell2);

            // Results section in four columns. Both layouts end with a row whose right half
            // carries the hourly equipment load in 14-point type.
            PdfPTable resultTable = new PdfPTable(4);
            resultTable.setTableEvent(new MyTableEvent());
            Font resultTxt = FontFactory.getFont("Helvetica", 14, BaseColor.WHITE);
            Phrase resultPhrase = new Phrase("Heat Load Results", resultTxt);
            PdfPCell resultCell = new PdfPCell(resultPhrase);
            resultCell.setColspan(4);
            resultCell.setFixedHeight(23);
            resultCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            resultCell.setBackgroundColor(new BaseColor(38, 133, 216));
            resultTable.addCell(resultCell);


            // Formatted once for both layouts with %.2f in the default locale; for example, 2.5
            // becomes "2.50".
            String strProductDailyLoad = String.format("%.2f", notificationResponsePojo.getFDailyProdLoad());
            String strHeatLoadCalculation = String.format("%.2f", notificationResponsePojo.getHeatLoadCalculation());
            String strInternalLoad = String.format("%.2f", notificationResponsePojo.getFTotalInternalLoad());
            String strHourlyLoad = String.format("%.2f", notificationResponsePojo.getHourlyEqipmentLoad());

            // Cold rows: transmission|safety factor, product|cooling time, infiltration|compressor
            // time, internal load|blank, then blank|hourly load.
            if (!isBlast) {
                Phrase transmissionPhrase = new Phrase(" Transmission load ", dFont);
                PdfPCell transmissionCell = new PdfPCell(transmissionPhrase);
                transmissionCell.setBorderWidthRight(0.5f);
                transmissionCell.setFixedHeight(30);
                transmissionCell.setBorderColorRight(BaseColor.WHITE);
                transmissionCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(transmissionCell);

                Phrase transmissionValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFTotalTransmission()) + " kW", dFont);
                PdfPCell transmissionValueCell = new PdfPCell(transmissionValuePhrase);
                transmissionValueCell.setBorderWidthLeft(0.5f);
                transmissionValueCell.setFixedHeight(30);
                transmissionValueCell.setBorderColorLeft(BaseColor.WHITE);
                transmissionValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(transmissionValueCell);

                Phrase safetyLoadPhrase = new Phrase("Safety factor", dFont);
                PdfPCell safetyCell = new PdfPCell(safetyLoadPhrase);
                safetyCell.setBorderWidthRight(0.5f);
                safetyCell.setFixedHeight(30);
                safetyCell.setBorderColorRight(BaseColor.WHITE);
                safetyCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(safetyCell);

                Phrase safetyValuePhrase = new Phrase(": " + notificationResponsePojo.getFSafteyFac() + " %", dFont);
                PdfPCell safetyValueCell = new PdfPCell(safetyValuePhrase);
                safetyValueCell.setBorderWidthLeft(0.5f);
                safetyValueCell.setFixedHeight(30);
                safetyValueCell.setBorderColorLeft(BaseColor.WHITE);
                safetyValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(safetyValueCell);

                Phrase productLoadPhrase = new Phrase(" Product load ", dFont);
                PdfPCell productLoadCell = new PdfPCell(productLoadPhrase);
                productLoadCell.setBorderWidthRight(0.5f);
                productLoadCell.setFixedHeight(30);
                productLoadCell.setBorderColorRight(BaseColor.WHITE);
                productLoadCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(productLoadCell);

                Phrase productLoadValuePhrase = new Phrase(": " + strProductDailyLoad + " kW", dFont);
                PdfPCell productLoadValueCell = new PdfPCell(productLoadValuePhrase);
                productLoadValueCell.setBorderWidthLeft(0.5f);
                productLoadValueCell.setFixedHeight(30);
                productLoadValueCell.setBorderColorLeft(BaseColor.WHITE);
                productLoadValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(productLoadValueCell);

                Phrase coolingTimePhrase = new Phrase("Cooling time", dFont);
                PdfPCell coolingTimeCell = new PdfPCell(coolingTimePhrase);
                coolingTimeCell.setBorderWidthRight(0.5f);
                coolingTimeCell.setFixedHeight(30);
                coolingTimeCell.setBorderColorRight(BaseColor.WHITE);
                coolingTimeCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(coolingTimeCell);

                Phrase coolingTimeValuePhrase = new Phrase(": " + notificationResponsePojo.getFCoolTime() + " h", dFont);
                PdfPCell coolingTimeValueCell = new PdfPCell(coolingTimeValuePhrase);
                coolingTimeValueCell.setBorderWidthLeft(0.5f);
                coolingTimeValueCell.setFixedHeight(30);
                coolingTimeValueCell.setBorderColorLeft(BaseColor.WHITE);
                coolingTimeValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(coolingTimeValueCell);

                Phrase infiltrationLoadPhrase = new Phrase(" Infiltration load ", dFont);
                PdfPCell infiltrationLoadCell = new PdfPCell(infiltrationLoadPhrase);
                infiltrationLoadCell.setBorderWidthRight(0.5f);
                infiltrationLoadCell.setFixedHeight(30);
                infiltrationLoadCell.setBorderColorRight(BaseColor.WHITE);
                infiltrationLoadCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(infiltrationLoadCell);

                // The infiltration row shows getHeatLoadCalculation, formatted above with two
                // decimals.
                Phrase heatLoadPhrase = new Phrase(": " + strHeatLoadCalculation + " kW", dFont);
                PdfPCell heatLoadValueCell = new PdfPCell(heatLoadPhrase);
                heatLoadValueCell.setBorderWidthLeft(0.5f);
                heatLoadValueCell.setFixedHeight(30);
                heatLoadValueCell.setBorderColorLeft(BaseColor.WHITE);
                heatLoadValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(heatLoadValueCell);

                Phrase compressorOperatingTimePhrase = new Phrase("Compressor operating time", dFont);
                PdfPCell compressorOperatingTimeCell = new PdfPCell(compressorOperatingTimePhrase);
                compressorOperatingTimeCell.setBorderWidthRight(0.5f);
                compressorOperatingTimeCell.setFixedHeight(30);
                compressorOperatingTimeCell.setBorderColorRight(BaseColor.WHITE);
                compressorOperatingTimeCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(compressorOperatingTimeCell);

                Phrase compressorOperatingTimeValuePhrase = new Phrase(": " + notificationResponsePojo.getFCompresOperatingHrs() + " h", dFont);
                PdfPCell compressorOperatingTimeValueCell = new PdfPCell(compressorOperatingTimeValuePhrase);
                compressorOperatingTimeValueCell.setBorderWidthLeft(0.5f);
                compressorOperatingTimeValueCell.setFixedHeight(30);
                compressorOperatingTimeValueCell.setBorderColorLeft(BaseColor.WHITE);
                compressorOperatingTimeValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(compressorOperatingTimeValueCell);

                Phrase internalLoadPhrase = new Phrase(" Internal load", dFont);
                PdfPCell internalLoadCell = new PdfPCell(internalLoadPhrase);
                internalLoadCell.setBorderWidthRight(0.5f);
                internalLoadCell.setFixedHeight(30);
                internalLoadCell.setBorderColorRight(BaseColor.WHITE);
                internalLoadCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(internalLoadCell);

                Phrase internalLoadValuePhrase = new Phrase(": " + strInternalLoad + " kW", dFont);
                PdfPCell internalLoadValueCell = new PdfPCell(internalLoadValuePhrase);
                internalLoadValueCell.setBorderWidthLeft(0.5f);
                internalLoadValueCell.setFixedHeight(30);
                internalLoadValueCell.setBorderColorLeft(BaseColor.WHITE);
                internalLoadValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(internalLoadValueCell);

                // Two 2-column blank cells complete the internal-load row and begin the last row,
                // so the hourly load lands in the right half.
                Phrase blankResultPhrase = new Phrase("", dFont);
                PdfPCell blankResultCell = new PdfPCell(blankResultPhrase);
                blankResultCell.setColspan(2);
                blankResultCell.setBorderWidthRight(0.5f);
                blankResultCell.setFixedHeight(30);
                blankResultCell.setBorderColorRight(BaseColor.WHITE);
                blankResultCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(blankResultCell);

                Phrase blankResultPhrase2 = new Phrase("", dFont);
                PdfPCell blankResultCell2 = new PdfPCell(blankResultPhrase2);
                blankResultCell2.setColspan(2);
                blankResultCell2.setBorderWidthLeft(0.5f);
                blankResultCell2.setFixedHeight(30);
                blankResultCell2.setBorderColorLeft(BaseColor.WHITE);
                blankResultCell2.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(blankResultCell2);

                // The hourly figure here goes through GetTwoDecimaldouble rather than the %.2f
                // string prepared above.
                String strHourlyEquipmentLoad = "Hourly Equipment Load: " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getHourlyEqipmentLoad()) + " kW";
                Font hourlyTxt = FontFactory.getFont("Helvetica", 14, new BaseColor(38, 133, 216));
                Phrase hourlyPhrase = new Phrase(strHourlyEquipmentLoad, hourlyTxt);
                PdfPCell hourlyCell = new PdfPCell(hourlyPhrase);
                hourlyCell.setColspan(2);
                hourlyCell.setFixedHeight(30);
                hourlyCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                // The border is cleared on the copy returned by addCell, which is the cell the
                // table keeps.
                resultTable.addCell(hourlyCell).setBorder(PdfPCell.NO_BORDER);
            } else {
                // Blast rows: transmission|rated motor power, product|safety factor, infiltration
                // and other|pull-down time, then blank|hourly load.
                Phrase transmissionPhrase = new Phrase(" Transmission load ", dFont);
                PdfPCell transmissionCell = new PdfPCell(transmissionPhrase);
                transmissionCell.setBorderWidthRight(0.5f);
                transmissionCell.setFixedHeight(30);
                transmissionCell.setBorderColorRight(BaseColor.WHITE);
                transmissionCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(transmissionCell);

                Phrase transmissionValuePhrase = new Phrase(": " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getFTotalTransmission()) + " kW", dFont);
                PdfPCell transmissionValueCell = new PdfPCell(transmissionValuePhrase);
                transmissionValueCell.setBorderWidthLeft(0.5f);
                transmissionValueCell.setFixedHeight(30);
                transmissionValueCell.setBorderColorLeft(BaseColor.WHITE);
                transmissionValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(transmissionValueCell);

                Phrase totalLoadPhrase = new Phrase("Total rated power of all \tmotors", dFont);
                PdfPCell totalLoaServicedCell = new PdfPCell(totalLoadPhrase);
                totalLoaServicedCell.setBorderWidthRight(0.5f);
                totalLoaServicedCell.setFixedHeight(30);
                totalLoaServicedCell.setBorderColorRight(BaseColor.WHITE);
                totalLoaServicedCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(totalLoaServicedCell);

                // The rated motor power stays in W among the kW results, as it does on screen.
                Phrase valuePhrase = new Phrase(": " + notificationResponsePojo.getFTotalRatPower() + " W", dFont);
                PdfPCell valueCell = new PdfPCell(valuePhrase);
                valueCell.setBorderWidthLeft(0.5f);
                valueCell.setFixedHeight(30);
                valueCell.setBorderColorLeft(BaseColor.WHITE);
                valueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(valueCell);

                Phrase productLoadPhrase = new Phrase(" Product load ", dFont);
                PdfPCell productLoadCell = new PdfPCell(productLoadPhrase);
                productLoadCell.setBorderWidthRight(0.5f);
                productLoadCell.setFixedHeight(30);
                productLoadCell.setBorder(PdfPCell.NO_BORDER);
                productLoadCell.setBorderColorRight(BaseColor.WHITE);
                resultTable.addCell(productLoadCell);

                Phrase productLoadValuePhrase = new Phrase(": " + strProductDailyLoad + " kW", dFont);
                PdfPCell productLoadValueCell = new PdfPCell(productLoadValuePhrase);
                productLoadValueCell.setBorderWidthLeft(0.5f);
                productLoadValueCell.setFixedHeight(30);
                productLoadValueCell.setBorderColorLeft(BaseColor.WHITE);
                productLoadValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(productLoadValueCell);

                Phrase safetyLoadPhrase = new Phrase("Safety factor", dFont);
                PdfPCell safetyCell = new PdfPCell(safetyLoadPhrase);
                safetyCell.setBorderWidthRight(0.5f);
                safetyCell.setFixedHeight(30);
                safetyCell.setBorderColorRight(BaseColor.WHITE);
                safetyCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(safetyCell);

                Phrase safetyValuePhrase = new Phrase(": " + notificationResponsePojo.getFSafteyFac() + " %", dFont);
                PdfPCell safetyValueCell = new PdfPCell(safetyValuePhrase);
                safetyValueCell.setBorderWidthLeft(0.5f);
                safetyValueCell.setBorderColorLeft(BaseColor.WHITE);
                safetyValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(safetyValueCell);

                // Two-line label in composite mode, so this row is 50 points tall and its value
                // cell gets 8 points of top padding.
                Phrase infiltrationLoadPhrase = new Phrase(" Infiltration and", dFont);
                Phrase infiltrationLoadPhrase2 = new Phrase(" other Load", dFont);
                PdfPCell infiltrationLoadCell = new PdfPCell();
                infiltrationLoadCell.addElement(infiltrationLoadPhrase);
                infiltrationLoadCell.addElement(infiltrationLoadPhrase2);
                infiltrationLoadCell.setBorderWidthRight(0.5f);
                infiltrationLoadCell.setFixedHeight(50);
                infiltrationLoadCell.setBorderColorRight(BaseColor.WHITE);
                infiltrationLoadCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(infiltrationLoadCell);

                Phrase heatLoadPhrase = new Phrase(": " + strHeatLoadCalculation + " kW", dFont);
                PdfPCell heatLoadValueCell = new PdfPCell(heatLoadPhrase);
                heatLoadValueCell.setBorderWidthLeft(0.5f);
                heatLoadValueCell.setPaddingTop(8);
                heatLoadValueCell.setFixedHeight(50);
                heatLoadValueCell.setBorderColorLeft(BaseColor.WHITE);
                heatLoadValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(heatLoadValueCell);

                Phrase pullDownPhrase = new Phrase("Pull down time", dFont);
                PdfPCell pullDownCell = new PdfPCell(pullDownPhrase);
                pullDownCell.setBorderWidthRight(0.5f);
                pullDownCell.setFixedHeight(30);
                pullDownCell.setBorderColorRight(BaseColor.WHITE);
                pullDownCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(pullDownCell);

                // Pull-down time shows the same getFCoolTime value that the cold layout labels
                // cooling time.
                Phrase pullDownValuePhrase = new Phrase(": " + notificationResponsePojo.getFCoolTime() + " h", dFont);
                PdfPCell pullDownValueCell = new PdfPCell(pullDownValuePhrase);
                pullDownValueCell.setBorderWidthLeft(0.5f);
                pullDownValueCell.setFixedHeight(30);
                pullDownValueCell.setBorderColorLeft(BaseColor.WHITE);
                pullDownValueCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(pullDownValueCell);

                // This two-column blank fills the left half of the final row, so the hourly load
                // sits on the right.
                Phrase blankBlastPhrase = new Phrase("", dFont);
                PdfPCell blankBlastCell = new PdfPCell(blankBlastPhrase);
                blankBlastCell.setColspan(2);
                blankBlastCell.setBorderWidthRight(0.5f);
                blankBlastCell.setFixedHeight(30);
                blankBlastCell.setBorderColorRight(BaseColor.WHITE);
                blankBlastCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(blankBlastCell);

                String strHourlyEquipmentLoad = "Hourly Equipment Load: " + Singleton.getUtils().GetTwoDecimaldouble(notificationResponsePojo.getHourlyEqipmentLoad()) + " kW";
                Font hourlyTxt = FontFactory.getFont("Helvetica", 14, new BaseColor(38, 133, 216));
                Phrase hourlyPhrase = new Phrase(strHourlyEquipmentLoad, hourlyTxt);
                PdfPCell hourlyCell = new PdfPCell(hourlyPhrase);
                hourlyCell.setColspan(2);
                hourlyCell.setFixedHeight(30);
                hourlyCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                hourlyCell.setBorder(PdfPCell.NO_BORDER);
                resultTable.addCell(hourlyCell);
            }


            // Page order is set here, not by build order: logo block, project details, summary
            // title, ambient, room, product, spacer, internal factors for cold only, then results.
            document.add(logoTable);
            document.add(projDetTable);
            document.add(table);
            document.add(ambientTable);
            document.add(roomDetTable);
            document.add(productDetTable);
            document.add(spacerTable);
            if (!isBlast) {
                document.add(internalFactorTable);
            }
            document.add(resultTable);

            // close finishes the PDF and closes the writer's output stream, and until it runs the
            // file is incomplete. An exception before this point leaves a partial file behind,
            // along with the error toast.
            document.close();

        } catch (Exception e) {
            // An exception while building is printed and told; nothing is viewed or shared then.
            e.printStackTrace();
            Toast.makeText(context, "Error: Cannot create PDF report.", Toast.LENGTH_SHORT).show();
            return;
        }


        // Type 1 opens PdfViewActivity; any other value renames the file and shares it.
        if (type == 1) {
            // PdfViewActivity is started with no extras, so no path or file name is passed from
            // here.
            startActivity(new Intent(context, PdfViewActivity.class));
        } else {
            // The share intent carries the renamed file as a stream, the typed recipient and a
            // subject.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");

            // The current time is printed to standard output, then formatted as two-digit day,
            // short month name and four-digit year in the default locale.
            Date currentTime = Calendar.getInstance().getTime();
            System.out.println("Current time => " + currentTime);
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            String formattedDate = df.format(currentTime);
            // The file name joins the typed customer, job reference and room name with the date.
            // For example, customer "Cust", job "J12" and room "Store" give "Cust-J12-Store-" plus
            // the formatted date and ".pdf". The typed text is used exactly as entered.
            String sharedFileName = "" + strCustomerName + "-" + strJobRef + "-" + strRoomType + "-" +
                    formattedDate + ".pdf";

            // Utils.renameFile receives the fixed working name, the new name, the folder name and
            // the context, and its returned path is what gets shared. pdfFile still names
            // Sample.pdf, so the next run writes a new working file.
            String strPdfPath = Singleton.getUtils().renameFile(filename, sharedFileName, filepath, context);

            Log.d(TAG, "generatePDF:11 " + strPdfPath);
            File file = new File(strPdfPath);
            Log.d(TAG, "generatePDF:22 " + file.getPath());
            // The authority is the package name, so a FileProvider declared with that authority
            // has to cover this folder. getUriForFile throws IllegalArgumentException otherwise,
            // and this call sits outside the try below.
            Uri path = FileProvider.getUriForFile(this, getPackageName(), file);
            intent.putExtra(Intent.EXTRA_STREAM, path);
            // EXTRA_EMAIL takes an array, here holding the single address typed in the dialog. The
            // subject is the job reference followed by the room name.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{strEmailId});
            intent.putExtra(Intent.EXTRA_SUBJECT, strJobRef + " " + strRoomType);
            // setType replaces the earlier "application/pdf", so the chooser offers targets for
            // "message/rfc822".
            intent.setType("message/rfc822");
            try {
                // Any exception from starting the chooser, such as no matching activity, is
                // printed and reported in a short toast.
                startActivity(Intent.createChooser(intent, "Share PDF file"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Error: Cannot open or share created PDF report.", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Marks one notification as read. On success it dismisses the loading dialog from onCreate,
     * queues the list refresh and shows the dialog again for that request. On failure it only
     * dismisses the dialog, so no refresh happens.
     */
    public void volleyUpdateReadStatus(String strId, String NotifyId) {

        Log.d(TAG, "volleyUpdateReadStatus: Device Id calling");
        // readStatus is always sent as "1", so this request can only mark an entry as read.
        Map<String, String> params = new HashMap<>();
        params.put("userId", strId);
        params.put("notifyId", NotifyId);
        params.put("readStatus", "1");

        String strUpdateUrl = Singleton.getUrls().NOTIFICATION_READ_STATUS_UPDATE;
        final JSONObject object = new JSONObject(params);
        Log.d(TAG, "volleyUpdateReadStatus:Request " + object.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, strUpdateUrl, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "volleyUpdateReadStatus onResponse: " + response.toString());

                if (Singleton.getCustomAlertDialog() != null)
                    Singleton.getCustomAlertDialog().dismissCustomAlert();

                // The refresh uses the same user id, so the requested list belongs to the owner of
                // the entry just marked.
                volleyGetNotificationList(strId);

                // Shown after the refresh is queued. The list callbacks run later on the main
                // thread and dismiss it on success or error.
                Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "volleyGetNotificationList onErrorResponse: " + error.toString());
                if (Singleton.getCustomAlertDialog() != null)
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
            }
        });

        // Same retry policy as the report request: 30 s, one retry, multiplier 1.0.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(this).add(jsonObjectRequest);

    }

    /**
     * Refreshes the user's notification list after a read-status change. It caches the list,
     * broadcasts the change, and then asks for the unread count.
     */
    public void volleyGetNotificationList(String strId) {

        Log.d(TAG, "volleyGetNotificationList: Device Id calling");
        Map<String, String> params = new HashMap<>();
        params.put("userId", strId);

        String strUrl = Singleton.getUrls().NOTIFICATION_LIST;
        final JSONObject object = new JSONObject(params);
        Log.d(TAG, "volleyGetNotificationList: " + object.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, strUrl, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "volleyGetNotificationList onResponse: " + response.toString());

                if (Singleton.getCustomAlertDialog() != null)
                    Singleton.getCustomAlertDialog().dismissCustomAlert();

                // Parsed with the same NotificationListItemsPojos type as the list JSON in the
                // launching intent.
                Gson gson = new Gson();
                NotificationListItemsPojos notificationListItemsPojos =
                        gson.fromJson(response.toString(), NotificationListItemsPojos.class);
                // A non-empty list replaces the cached JSON under "notification_content". An empty
                // list leaves the cache as it was and shows an alert.
                if (notificationListItemsPojos.getNotificationListPojoList().size() != 0) {
                    Log.d(TAG, "onResponse: " + response.toString());
                    // commit writes synchronously on the main thread, so the new list is stored
                    // before the broadcast below goes out.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("notification_content", response.toString());
                    editor.commit();

                    // Sends an implicit broadcast with action "STATUS_READ" and a fixed "data"
                    // extra. Any receiver registered for that action reacts; the extra carries no
                    // record data.
                    Intent i = new Intent("STATUS_READ");
                    i.putExtra("data", "sample check");
                    context.sendBroadcast(i);
                } else {
                    // The alert is anchored on this activity's root view, like the dialog
                    // validation alerts.
                    Singleton.getUtils().getAlert(activityNotificationScreenBinding.getRoot(), context, "No notification found ");
                }


                // The count request needs an entry at pos in the refreshed list to get the user
                // id. With pos 4 and a three-entry list, or with an empty list, it is skipped.
                if (Singleton.getUtils().isNetworkAvailable(context)
                        && notificationListItemsPojos.getNotificationListPojoList().size() > pos) {
                    String strUserId = "" + notificationListItemsPojos.getNotificationListPojoList().get(pos).getUserInfoPojo().getId();
                    volleyGetNotificationCount(strUserId);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "volleyGetNotificationList onErrorResponse: " + error.toString());
                if (Singleton.getCustomAlertDialog() != null)
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(this).add(jsonObjectRequest);

    }

    /**
     * super.onBackPressed finishes the activity. The intent_from branch then starts
     * SelectionActivity, matching the toolbar navigation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getIntent().getStringExtra("intent_from") != null) {
            finish();
            Intent intent = new Intent(context, SelectionActivity.class);
            ((AppCompatActivity) context).startActivity(intent);
        } else {
            finish();
        }
    }


    /**
     * Fetches the unread count for a user and stores it as a string under
     * "notification_unread_count". A message other than "success", or an error, leaves the stored
     * count unchanged.
     */
    public void volleyGetNotificationCount(String strId) {

        Log.d(TAG, "volleyGetNotificationCount: Device Id calling");
        Map<String, String> params = new HashMap<>();
        params.put("userId", strId);

        String strCountUrl = Singleton.getUrls().COUNT_NOTIFICATION;
        final JSONObject object = new JSONObject(params);
        Log.d(TAG, "volleyGetNotificationCount:Request " + object.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, strCountUrl, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "volleyGetNotificationCount onResponse: " + response.toString());

                if (response.toString().length() != 0) {
                    Gson gson = new Gson();
                    NotificationUnreadCount notificationUnreadCount = gson.fromJson(response.toString(), NotificationUnreadCount.class);
                    // Only a message equal to "success", ignoring case, updates the stored count.
                    if (notificationUnreadCount.getMessage().equalsIgnoreCase("success")) {

                        // The count is stored through toString of the parsed value and written
                        // synchronously with commit.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("notification_unread_count", notificationUnreadCount.getReadStatusCount().toString());
                        editor.commit();

                    }
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "volleyGetNotificationCount onErrorResponse: " + error.toString());

            }
        });

        // Same policy as the other JSON requests: a 30 s first timeout, one retry, and error
        // logging only.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(this).add(jsonObjectRequest);

    }
}
