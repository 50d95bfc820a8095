/*
 * Shows the logo layout while it asks for fine and coarse location, fills four local reference
 * tables with fixed rows when each is empty, and then, after a two-second delay, picks the next
 * screen. Routing starts in onCreate when nothing needs asking; otherwise it starts in
 * onRequestPermissionsResult or in the rationale dialog. Every route ends in callNextActivity. A
 * logged-out user goes to LoginActivity. A logged-in user who is online goes through
 * volleyStatusUpdate, which can log the user out through getAlert, open a notification screen or
 * open SelectionActivity, and also fires volleyGetNotificationCount. State is shared through the
 * telnera_shared_prefe preferences, using the keys is_login, id and notification_unread_count, and
 * through the intent extras kept in fields.
 */
package telnera.com.telnera.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import telnera.com.telnera.AppDatabase;
import telnera.com.telnera.MyApplication;
import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.Urls;
import telnera.com.telnera.dao.AirChanges;
import telnera.com.telnera.dao.BTUperCubeFeet;
import telnera.com.telnera.dao.BlastProduct;
import telnera.com.telnera.dao.Products;
import telnera.com.telnera.gson.FcmMessageResponsePojo;
import telnera.com.telnera.gson.NotificationListItemsPojos;
import telnera.com.telnera.gson.NotificationListPojo;
import telnera.com.telnera.gson.NotificationUnreadCount;
import telnera.com.telnera.gson.UserStatusResponse;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The permission lists, the preference handles and the two notification extras are fields because
 * the permission callback, the delayed runnable and the Volley listeners all run after onCreate
 * has returned, and they read these values.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. The
     * rationale dialog's re-request reuses it, so that answer comes back through the same case of
     * the switch.
     */
    private static final int ALL_PERMISSIONS_RESULT = 107;
    /**
     * Log tag for every Log.d call in this class, set to the class's simple name.
     */
    private String TAG = SplashActivity.class.getSimpleName();

    /**
     * Set to this activity in onCreate and used for intents, preferences, dialogs and the network
     * check. getAlert casts the context it receives to AppCompatActivity, and that cast holds when
     * this field is passed, because it is the activity itself.
     */
    Context context;
    /**
     * Both handles point at telnera_shared_prefe. volleyGetNotificationCount replaces the editor
     * with a fresh one from the same preferences before it writes.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    /**
     * The logo view. volleyStatusUpdate also uses its root view as the view argument when it calls
     * getAlert.
     */
    ImageView imageView;
    MyApplication myApplication;
    /**
     * The location permissions that were not yet granted, computed once in onCreate.
     * onRequestPermissionsResult rechecks each entry after every answer.
     */
    private ArrayList<String> permissionsToRequest;
    /**
     * Cleared and refilled on each permission result. The rationale dialog's OK handler asks again
     * for exactly this list.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * The full set of wanted permissions. onCreate adds fine and coarse location before filtering.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Supplies the four DAOs used for seeding. It is obtained with the application context rather
     * than with the activity.
     */
    AppDatabase appDatabase;
    /**
     * Both default to empty strings, so the length and equalsIgnoreCase checks used in routing
     * work when the activity was not started with these extras. onCreate overwrites them only when
     * intent_from is present.
     */
    String strIntentFrom="",strNotificationContent="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // context is assigned first because the preference lookup, the routing runnable and every
        // callback read it.
        context = this;

        imageView = findViewById(R.id.imgLogo);
        myApplication = (MyApplication) context.getApplicationContext();
        appDatabase = AppDatabase.getDatabase(getApplicationContext());

        // The file name must match the string used in getAlert and volleyGetNotificationCount,
        // which write to this same file.
        sharedPreferences = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        // is_location_send is reset to false on every launch of this screen. commit writes
        // synchronously, so the value is stored before the permission request below is made.
        editor = sharedPreferences.edit();
        editor.putBoolean("is_location_send", false);
        editor.commit();

        // The extras are read only when intent_from is present. notification_content is taken as
        // it is, and getStringExtra gives null when the sender left it out.
        if(getIntent()!=null && getIntent().getStringExtra("intent_from")!=null)
        {
            strIntentFrom=getIntent().getStringExtra("intent_from");
            Log.d(TAG, "onCreate: " + strIntentFrom);
            strNotificationContent=getIntent().getStringExtra("notification_content");
            Log.d(TAG, "onCreate:strNotificationContent  " + strNotificationContent);

        }

        // The wanted set is fine and coarse location. Below Marshmallow, hasPermission reports
        // true for both, so permissionsToRequest comes back empty there.
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionsToRequest = findUnAskedPermissions(permissions);

        // With missing permissions on Marshmallow or later, routing waits for
        // onRequestPermissionsResult. In every other case callNextActivity is called at once.
        // requestPermissions returns immediately, so the seeding below runs while the system
        // dialog is on screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+

            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
            else if (permissionsToRequest.size() == 0) {
                callNextActivity();
            }
        } else {
            // Pre-Marshmallow
            callNextActivity();
        }

        // The size of the returned list decides seeding. Only an empty table is filled, so a table
        // that already holds any row is left as it is on later launches.
        int blastProductCount = appDatabase.blastProductDao().getAllBlastProducts().size();
        // Filled only inside the guard below, so it stays empty when the table already has rows.
        ArrayList<BlastProduct> arrayListBlast = new ArrayList();
        if (blastProductCount == 0) {
            // BlastProduct seed rows, ids 1 to 86, grouped by category in order. Vegetables and
            // Fruits each end with a mean-value row named with the category as a prefix.
            arrayListBlast.add(new BlastProduct(1, "Vegetables", "Beans, snap", -0.7, 3.99, 1.85, 302.0, 0.1030, 275.0));
            arrayListBlast.add(new BlastProduct(2, "Vegetables", "Beetroot", -1.10, 3.91, 1.94, 293.0, 0.02125, 275.0));
            // For Beetroot, Broccoli, Cabbage, Cauliflower and Corn, the eighth argument equals
            // the product list's eighth argument for the same name divided by 24. For example,
            // Broccoli is "6" there and 6 / 24 = 0.25 here. Pumpkins is 0 in both lists.
            arrayListBlast.add(new BlastProduct(3, "Vegetables", "Broccoli", -0.6, 4.01, 1.82, 303.0, 0.25, 275.0));
            arrayListBlast.add(new BlastProduct(4, "Vegetables", "Cabbage", -0.9, 4.02, 1.85, 308.0, 0.06, 275.0));
            arrayListBlast.add(new BlastProduct(5, "Vegetables", "Carrots", -1.40, 3.92, 2.00, 293.0, 0.057, 275.0));
            arrayListBlast.add(new BlastProduct(6, "Vegetables", "Cauliflower", -0.8, 4.02, 1.84, 307.0, 0.08125, 275.0));
            arrayListBlast.add(new BlastProduct(7, "Vegetables", "Corn, sweet, yellow", -0.6, 3.62, 1.98, 254.0, 0.23, 275.0));
            arrayListBlast.add(new BlastProduct(8, "Vegetables", "Cucumbers", -0.5, 4.09, 1.71, 321.0, 0.085, 275.0));
            arrayListBlast.add(new BlastProduct(9, "Vegetables", "Garlic", -0.8, 3.17, 2.19, 196.0, 0.0283333, 275.0));
            arrayListBlast.add(new BlastProduct(10, "Vegetables", "Ginger, root", -0.8, 3.75, 1.94, 273.0, 0.1070833, 275.0));
            arrayListBlast.add(new BlastProduct(11, "Vegetables", "Lettuce, iceberg", -0.2, 4.09, 1.65, 320.0, 0.065, 275.0));
            // Mushrooms and Spinach are the only Vegetables rows whose last number is 200.0
            // instead of 275.0, and the product list carries the same "200" for both.
            arrayListBlast.add(new BlastProduct(12, "Vegetables", "Mushrooms", -0.9, 3.99, 1.84, 307.0, 0.2104166, 200.0));
            arrayListBlast.add(new BlastProduct(13, "Vegetables", "Onions", -0.9, 3.95, 1.87, 300.0, 0.2, 275.0));
            arrayListBlast.add(new BlastProduct(14, "Vegetables", "Peas, green", -0.6, 3.75, 1.98, 263.0, 0.2258333333, 275.0));
            arrayListBlast.add(new BlastProduct(15, "Vegetables", "Potatoes, main crop", -0.60, 3.67, 1.93, 264.0, 0.02, 275.0));
            arrayListBlast.add(new BlastProduct(16, "Vegetables", "Pumpkins", -0.8, 3.97, 1.81, 306.0, 0.0, 275.0));
            arrayListBlast.add(new BlastProduct(17, "Vegetables", "Radishes", -0.7, 4.08, 1.77, 317.0, 0.0558333, 275.0));
            arrayListBlast.add(new BlastProduct(18, "Vegetables", "Spinach", -0.3, 4.02, 1.75, 306.0, 0.1, 200.0));
            arrayListBlast.add(new BlastProduct(19, "Vegetables", "Tomatoes, mature green", -0.6, 4.02, 1.77, 311.0, 0.06, 275.0));
            arrayListBlast.add(new BlastProduct(20, "Vegetables", "Vegetables-Mean Value", -0.9, 3.7, 1.85, 274.0, 0.05625, 275.0));

            arrayListBlast.add(new BlastProduct(21, "Fruits", "Apples, fresh", -1.10, 3.81, 1.98, 280.0, 0.030, 275.0));
            arrayListBlast.add(new BlastProduct(22, "Fruits", "Bananas", -0.8, 3.56, 2.03, 248.0, 0.165, 275.0));
            arrayListBlast.add(new BlastProduct(23, "Fruits", "Cherries, sweet", -1.8, 3.73, 2.12, 270.0, 0.04166666, 275.0));
            arrayListBlast.add(new BlastProduct(24, "Fruits", "Dates, cured", -15.7, 2.31, 2.3, 75.0, 0.0, 275.0));
            arrayListBlast.add(new BlastProduct(25, "Fruits", "Figs, dried", -2.4, 2.51, 4.13, 95.0, 0.039166666, 275.0));
            arrayListBlast.add(new BlastProduct(26, "Fruits", "Grapefruit", -1.10, 3.96, 1.89, 304.0, 0.0158333, 275.0));
            arrayListBlast.add(new BlastProduct(27, "Fruits", "Mangos", -0.9, 3.74, 1.95, 273.0, 0.13291666666, 275.0));
            arrayListBlast.add(new BlastProduct(28, "Fruits", "Watermelon", -0.4, 3.97, 1.74, 306.0, 0.022083333, 275.0));
            arrayListBlast.add(new BlastProduct(29, "Fruits", "Oranges", -0.80, 3.81, 1.96, 275.0, 0.0190, 275.0));
            arrayListBlast.add(new BlastProduct(30, "Fruits", "Pears", -1.6, 3.80, 2.06, 280.0, 0.04, 275.0));
            arrayListBlast.add(new BlastProduct(31, "Fruits", "Pineapples", -1.0, 3.85, 1.91, 289.0, 0.165, 275.0));
            arrayListBlast.add(new BlastProduct(32, "Fruits", "Raisins, seedless", -2.4, 2.07, 2.04, 52.0, 0.0, 275.0));
            arrayListBlast.add(new BlastProduct(33, "Fruits", "Strawberries", -0.8, 4.00, 1.84, 306.0, 0.046, 275.0));
            arrayListBlast.add(new BlastProduct(34, "Fruits", "Fruits-Mean Value", -1.2, 3.47, 1.79, 258.0, 0.045, 275.0));

            // From Fish through Miscellaneous, ids 35 to 86, every row has 0 or 0.0 as its eighth
            // argument. Int literals such as 0 and 275 widen to double in this constructor call.
            arrayListBlast.add(new BlastProduct(35, "Fish", "Cod", -2.2, 3.78, 2.14, 271.0, 0.0, 275.0));
            arrayListBlast.add(new BlastProduct(36, "Fish", "Haddock", -2.2, 3.75, 2.14, 267.0, 0.0, 275.0));
            arrayListBlast.add(new BlastProduct(37, "Fish", "Halibut", -2.2, 3.74, 2.18, 260.0, 0.0, 275.0));
            arrayListBlast.add(new BlastProduct(38, "Fish", "Herring, kippered", -2.2, 3.26, 2.27, 199.0, 0.0, 275.0));
            arrayListBlast.add(new BlastProduct(39, "Fish", "Mackerel, Atlantic", -2.2, 3.33, 2.23, 212.0, 0.0, 275.0));
            arrayListBlast.add(new BlastProduct(40, "Fish", "Perch", -2.20, 3.71, 2.15, 263.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(41, "Fish", "Pollock, Atlantic", -2.20, 3.70, 2.15, 261.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(42, "Fish", "Salmon, pink", -2.20, 3.68, 2.17, 255.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(43, "Fish", "Tuna, bluefin", -2.20, 3.43, 2.19, 227.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(44, "Fish", "Whiting", -2.20, 3.77, 2.15, 268.0, 0.0, 275.0));
            arrayListBlast.add(new BlastProduct(45, "Fish", "ShellFish, Clams", -2.20, 3.76, 2.13, 273.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(46, "Fish", "Shellfish Lobster, American", -2.20, 3.64, 2.15, 256.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(47, "Fish", "Shellfish Oysters", -2.20, 3.83, 2.12, 284.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(48, "Fish", "Shellfish Scallop, meat", -2.20, 3.71, 2.15, 262.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(49, "Fish", "Shellfish Shrimp", -2.20, 3.65, 2.16, 253.0, 0, 275.0));

            // This list has a single Meat Products category whose row names start with the animal.
            // The product list splits these rows into Beef, Pork and Lamb and drops the prefix:
            // "Beef Sirloin, lean" here is category Beef, "Sirloin, lean" there.
            arrayListBlast.add(new BlastProduct(50, "Meat Products", "Beef Carcass, choice", -2.20, 3.24, 2.31, 191.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(51, "Meat Products", "Beef select", -1.7, 3.25, 2.24, 194.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(52, "Meat Products", "Beef Liver", -1.7, 3.47, 2.16, 230.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(53, "Meat Products", "Beef Sirloin, lean", -1.7, 3.53, 2.11, 239.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(54, "Meat Products", "Pork Shoulder, whole, lean", -2.20, 3.59, 2.20, 243.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(55, "Meat Products", "Lamb Composite of cuts, lean", -1.90, 3.60, 2.14, 245.0, 0, 275.0));

            arrayListBlast.add(new BlastProduct(56, "Poultry Products", "Chicken", -2.80, 4.34, 3.32, 220.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(57, "Poultry Products", "Duck", -2.8, 3.06, 2.45, 162.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(58, "Poultry Products", "Turkey", -2.8, 3.53, 2.28, 235.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(59, "Poultry Products", "Egg White", -0.6, 3.91, 1.81, 293.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(60, "Poultry Products", "Egg Whole", -0.60, 3.63, 1.95, 252.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(61, "Poultry Products", "Egg Yolk", -0.6, 3.05, 2.25, 163.0, 0, 275.0));

            // Rows with the same name need not match between the two tables. Butter here has -0.5
            // and 275.0, while the product list gives -12.00 and "250".
            arrayListBlast.add(new BlastProduct(62, "Dairy Products", "Butter", -0.5, 2.40, 2.65, 60.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(63, "Dairy Products", "Cheese Cheddar", -12.9, 2.77, 3.07, 123.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(64, "Dairy Products", "Cheese Cottage, uncreamed", -1.2, 3.73, 1.99, 266.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(65, "Dairy Products", "Cheese Limburger", -7.4, 3.03, 2.82, 162.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(66, "Dairy Products", "Cheese Processed American", -6.9, 2.80, 2.75, 131.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(67, "Dairy Products", "Cheese Roquefort", -16.3, 2.80, 3.36, 132.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(68, "Dairy Products", "Cheese Swiss", -10.00, 2.78, 2.88, 124.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(69, "Dairy Products", "Cream Table", -2.20, 3.59, 2.21, 246.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(70, "Dairy Products", "Ice Cream Chocolate", -5.6, 3.11, 2.75, 186.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(71, "Dairy Products", "Ice Cream Strawberry", -5.60, 3.19, 2.74, 200.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(72, "Dairy Products", "Ice Cream Vanilla", -5.6, 3.22, 2.74, 204.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(73, "Dairy Products", "Milk Canned, condensed, sweetened", -15.0, 2.35, 2.30, 91.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(74, "Dairy Products", "Milk Evaporated", -1.40, 3.56, 2.08, 247.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(75, "Dairy Products", "Milk Whole", -0.6, 3.89, 1.81, 293.0, 0, 275.0));

            // Orange juice and Sausage, Frankfurter sit under Miscellaneous here. In the product
            // list they are under Juice and Beverages and under Sausage.
            arrayListBlast.add(new BlastProduct(76, "Miscellaneous", "Orange juice", -0.40, 3.90, 1.76, 297.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(77, "Miscellaneous", "Sausage, Frankfurter", -1.7, 3.15, 2.31, 180.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(78, "Miscellaneous", "Bread", -8.0, 2.93, 1.42, 126.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(79, "Miscellaneous", "Chocolate", 0.0, 1.70, 0.85, 3.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(80, "Miscellaneous", "Candy", -1.5, 1.90, 1.90, 40.0, 0, 275.0));
            arrayListBlast.add(new BlastProduct(81, "Miscellaneous", "Pulses", -1.5, 1.256, 1.00, 39.54, 0, 135.0));
            arrayListBlast.add(new BlastProduct(82, "Miscellaneous", "Jaggery", -1.50, 1.256, 1.00, 39.54, 0, 135.0));
            // The int literal 275 widens to 275.0, the same value its neighbours pass.
            arrayListBlast.add(new BlastProduct(83, "Miscellaneous", "Paratha Flour (Atta)", -1.5, 1.83, 1.83, 194.3, 0, 275));
            arrayListBlast.add(new BlastProduct(84, "Miscellaneous", "Chappathi Flour,", -1.50, 1.83, 1.83, 217.75, 0, 275.0));
            arrayListBlast.add(new BlastProduct(85, "Miscellaneous", "Raisins Seedless", -1.50, 2.07, 2.04, 52.0, 0, 250.0));
            arrayListBlast.add(new BlastProduct(86, "Miscellaneous", "Ice/Water,", 0.0, 4.187, 2.108, 334.0, 0.0, 300.0));

            // All 86 rows, ids 1 to 86 with no gaps, go to the DAO in one call after the whole
            // list is built.
            appDatabase.blastProductDao().addBlastProductList(arrayListBlast);
        }

        // Same guard as the blast table: the product table is filled only when its list is empty.
        int productCount = appDatabase.productsDao().getAllProducts().size();
        ArrayList<Products> arrayListProduct = new ArrayList();
        if (productCount == 0) {
            // Product rows keep the fourth argument as a double but pass the next five numbers as
            // strings, without trailing zeros (for example "2" for Carrots and "302" here), and
            // end each row with a boolean. The boolean differs between neighbouring rows;
            // Ginger,root and Figs, dried are false among rows that are true.
            arrayListProduct.add(new Products(1, "Vegetables", "Beans, snap", -0.7, "3.99", "1.85", "302", "2.48", "275", true));
            arrayListProduct.add(new Products(2, "Vegetables", "Beetroot", -1.10, "3.91", "1.94", "293", "0.51", "275", true));
            arrayListProduct.add(new Products(3, "Vegetables", "Broccoli", -0.6, "4.01", "1.82", "303", "6", "275", true));
            arrayListProduct.add(new Products(4, "Vegetables", "Cabbage", -0.9, "4.02", "1.85", "308", "1.44", "275", true));
            arrayListProduct.add(new Products(5, "Vegetables", "Carrots", -1.40, "3.92", "2", "293", "1.39", "275", true));
            arrayListProduct.add(new Products(6, "Vegetables", "Cauliflower", -0.8, "4.02", "1.84", "307", "1.95", "275", true));
            arrayListProduct.add(new Products(7, "Vegetables", "Corn, sweet, yellow", -0.6, "3.62", "1.98", "254", "5.52", "275", true));
            arrayListProduct.add(new Products(8, "Vegetables", "Cucumbers", -0.5, "4.09", "1.71", "321", "2.04", "275", true));
            arrayListProduct.add(new Products(9, "Vegetables", "Garlic", -0.8, "3.17", "2.19", "196", "0.68", "275", true));
            // Spelled "Ginger,root" without the space used in the blast list, so names do not
            // always match between the tables character for character.
            arrayListProduct.add(new Products(10, "Vegetables", "Ginger,root", -0.8, "3.75", "1.94", "273", "2.57", "275", false));
            arrayListProduct.add(new Products(11, "Vegetables", "Lettuce, iceberg", -0.2, "4.09", "1.65", "320", "1.56", "275", true));
            arrayListProduct.add(new Products(12, "Vegetables", "Mushrooms", -0.9, "3.99", "1.84", "307", "5.05", "200", true));
            arrayListProduct.add(new Products(13, "Vegetables", "Onions", -0.9, "3.95", "1.87", "300", "4.8", "275", true));
            arrayListProduct.add(new Products(14, "Vegetables", "Peas, green", -0.6, "3.75", "1.98", "263", "5.42", "275", true));
            arrayListProduct.add(new Products(15, "Vegetables", "Potatoes, main crop", -0.60, "3.67", "1.93", "264", "0.48", "275", true));
            arrayListProduct.add(new Products(16, "Vegetables", "Pumpkins", -0.8, "3.97", "1.81", "306", "0", "275", true));
            arrayListProduct.add(new Products(17, "Vegetables", "Radishes", -0.7, "4.08", "1.77", "317", "1.34", "275", true));
            arrayListProduct.add(new Products(18, "Vegetables", "Spinach", -0.3, "4.02", "1.75", "306", "2.4", "200", true));
            arrayListProduct.add(new Products(19, "Vegetables", "Tomatoes, mature green", -0.6, "4.02", "1.77", "311", "1.44", "275", true));
            // The mean-value rows carry the category name as a prefix, as in the blast list.
            arrayListProduct.add(new Products(20, "Vegetables", "Vegetables-Mean Value", -0.9, "3.7", "1.85", "274", "1.35", "275", true));

            arrayListProduct.add(new Products(21, "Fruits", "Apples, fresh", -1.10, "3.81", "1.98", "280", "0.72", "275", true));
            arrayListProduct.add(new Products(22, "Fruits", "Bananas", -0.8, "3.56", "2.03", "248", "3.96", "275", true));
            arrayListProduct.add(new Products(23, "Fruits", "Cherries, sweet", -1.8, "3.73", "2.12", "270", "1", "275", true));
            arrayListProduct.add(new Products(24, "Fruits", "Dates, cured", -15.7, "2.31", "2.3", "75", "0", "275", true));
            arrayListProduct.add(new Products(25, "Fruits", "Figs, dried", -2.4, "2.51", "4.13", "95", "0.94", "275", false));
            arrayListProduct.add(new Products(26, "Fruits", "Grapefruit", -1.10, "3.96", "1.89", "304", "0.38", "275", true));
            arrayListProduct.add(new Products(27, "Fruits", "Mangos", -0.9, "3.74", "1.95", "273", "3.19", "275", true));
            arrayListProduct.add(new Products(28, "Fruits", "Watermelon", -0.4, "3.97", "1.74", "306", "0.53", "275", true));
            arrayListProduct.add(new Products(29, "Fruits", "Oranges", -0.80, "3.81", "1.96", "275", "0.46", "275", true));
            arrayListProduct.add(new Products(30, "Fruits", "Pears", -1.6, "3.8", "2.06", "280", "0.96", "275", true));
            arrayListProduct.add(new Products(31, "Fruits", "Pineapples", -1.0, "3.85", "1.91", "289", "3.96", "275", true));
            arrayListProduct.add(new Products(32, "Fruits", "Raisins, seedless", -2.4, "2.07", "2.04", "52", "0", "275", false));
            arrayListProduct.add(new Products(33, "Fruits", "Strawberries", -0.80, "4", "1.84", "306", "1.11", "275", true));
            arrayListProduct.add(new Products(34, "Fruits", "Fruits-Mean Value", -1.2, "3.47", "1.79", "258", "1.07", "275", true));

            arrayListProduct.add(new Products(35, "Fish", "Cod", -2.2, "3.78", "2.14", "271", "0", "275", true));
            arrayListProduct.add(new Products(36, "Fish", "Mackerel, Atlantic", -2.2, "3.33", "2.23", "212", "0", "275", true));
            arrayListProduct.add(new Products(37, "Fish", "Salmon, pink", -2.20, "3.68", "2.17", "255", "0", "275", true));
            arrayListProduct.add(new Products(38, "Fish", "Tuna, bluefin", -2.20, "3.43", "2.19", "227", "0", "275", true));
            arrayListProduct.add(new Products(39, "Fish", "Shellfish Lobster, American", -2.20, "3.64", "2.15", "256", "0", "275", true));
            arrayListProduct.add(new Products(40, "Fish", "Shellfish Oysters", -2.20, "3.83", "2.12", "284", "0", "275", true));
            arrayListProduct.add(new Products(41, "Fish", "Shellfish Scallop, meat", -2.20, "3.71", "2.15", "262", "0", "275", true));
            arrayListProduct.add(new Products(42, "Fish", "Shellfish Shrimp", -2.20, "3.65", "2.16", "253", "0", "275", true));

            // Beef, Pork, Sausage and Lamb hold cuts with the animal moved from the row name into
            // the category. Many of these rows, such as Brisket, have no row in the blast list.
            arrayListProduct.add(new Products(43, "Beef", "Brisket", -2.20, "3.19", "2.33", "184", "0", "275", false));
            arrayListProduct.add(new Products(44, "Beef", "Carcass, choice", -2.20, "3.24", "2.31", "191", "0", "275", true));
            arrayListProduct.add(new Products(45, "Beef", "Select", -1.7, "3.25", "2.24", "194", "0", "275", true));
            arrayListProduct.add(new Products(46, "Beef", "Ribs, whole (ribs 6-12)", -1.7, "3.16", "2.32", "182", "0", "275", false));
            arrayListProduct.add(new Products(47, "Beef", "Full cut, lean", -1.7, "3.52", "2.12", "237", "0", "275", false));
            arrayListProduct.add(new Products(48, "Beef", "Sirloin, lean", -1.7, "3.53", "2.11", "239", "0", "275", true));
            arrayListProduct.add(new Products(49, "Beef", "Tenderloin, lean", -1.7, "3.45", "2.14", "228", "0", "275", false));
            arrayListProduct.add(new Products(50, "Beef", "Veal, lean", -1.7, "3.65", "2.09", "254", "0", "275", false));

            arrayListProduct.add(new Products(51, "Pork", "Backfat", -2.20, "2.17", "2.98", "26", "0", "275", false));
            arrayListProduct.add(new Products(52, "Pork", "Bacon", -2.2, "2.7", "2.7", "105", "0", "275", false));
            arrayListProduct.add(new Products(53, "Pork", "Belly", -2.2, "2.8", "3.37", "123", "0", "275", false));
            arrayListProduct.add(new Products(54, "Pork", "Carcass", -2.20, "3.08", "3.1", "166", "0", "275", false));
            arrayListProduct.add(new Products(55, "Pork", "Ham,cured,whole,lean", -2.2, "3.47", "2.22", "228", "0", "275", false));
            arrayListProduct.add(new Products(56, "Pork", "Country cured,lean", -2.20, "3.16", "2.31", "187", "0", "275", false));
            arrayListProduct.add(new Products(57, "Pork", "Shoulder, whole, lean", -2.20, "3.59", "2.2", "243", "0", "275", true));

            arrayListProduct.add(new Products(58, "Sausage", "Frankfurter", -1.7, "3.15", "2.31", "180", "0", "275", true));
            arrayListProduct.add(new Products(59, "Sausage", "Italian", -1.7, "3.1", "2.37", "171", "0", "275", false));
            arrayListProduct.add(new Products(60, "Sausage", "Polish", -1.7, "3.14", "2.36", "178", "0", "275", false));
            arrayListProduct.add(new Products(61, "Sausage", "Pork", -1.7, "2.95", "2.43", "149", "0", "275", false));

            arrayListProduct.add(new Products(62, "Poultry Products", "Chicken", -2.8, "4.34", "3.32", "220", "0", "275", true));
            arrayListProduct.add(new Products(63, "Poultry Products", "Duck", -2.8, "3.06", "2.45", "162", "0", "275", true));
            arrayListProduct.add(new Products(64, "Poultry Products", "Turkey", -2.8, "3.53", "2.28", "235", "0", "275", true));
            arrayListProduct.add(new Products(65, "Poultry Products", "Egg White", -0.6, "3.91", "1.81", "293", "0", "275", true));
            arrayListProduct.add(new Products(66, "Poultry Products", "Egg Whole", -0.60, "3.63", "1.95", "252", "0", "275", true));
            arrayListProduct.add(new Products(67, "Poultry Products", "Egg Yolk", -0.6, "3.05", "2.25", "163", "0", "275", true));

            arrayListProduct.add(new Products(68, "Lamb", "Composite of cuts, lean", -1.90, "3.6", "2.14", "245", "0", "275", true));
            arrayListProduct.add(new Products(69, "Lamb", "Leg, whole, lean", -1.90, "3.62", "2.14", "248", "0", "275", false));

            // Every Dairy row from id 70 to 87 ends with "250", and the milk rows from id 88 end
            // with "300". The blast list uses 275.0 for all of its dairy rows.
            arrayListProduct.add(new Products(70, "Dairy Products", "Butter", -12.00, "2.4", "2.65", "60", "0", "250", false));
            arrayListProduct.add(new Products(71, "Dairy Products", "Cheese Camembert", -1.30, "3.1", "3.34", "173", "0", "250", false));
            arrayListProduct.add(new Products(72, "Dairy Products", "Cheese Cheddar", -12.90, "2.77", "3.07", "123", "0", "250", true));
            arrayListProduct.add(new Products(73, "Dairy Products", "Cheese Cottage, uncreamed (Paneer)", -1.20, "3.73", "1.99", "266", "0", "250", true));
            arrayListProduct.add(new Products(74, "Dairy Products", "Cheese Cream", -1.3, "3.16", "2.91", "180", "0", "250", false));
            arrayListProduct.add(new Products(75, "Dairy Products", "Cheese Gouda", -12.90, "2.87", "2.77", "138", "0", "250", false));
            arrayListProduct.add(new Products(76, "Dairy Products", "Cheese Limburger", -7.40, "3.03", "2.82", "162", "0", "250", true));
            arrayListProduct.add(new Products(77, "Dairy Products", "Cheese Mozzarella", -2.50, "3.15", "2.46", "181", "0", "250", false));
            arrayListProduct.add(new Products(78, "Dairy Products", "Cheese Parmesan, hard", -12.8, "2.58", "2.94", "97", "0", "250", false));
            arrayListProduct.add(new Products(79, "Dairy Products", "Cheese Processed American", -12.9, "2.8", "2.75", "131", "0", "250", true));
            arrayListProduct.add(new Products(80, "Dairy Products", "Cheese Roquefort", -16.3, "2.8", "3.36", "132", "0", "250", true));
            arrayListProduct.add(new Products(81, "Dairy Products", "Cheese Swiss", -10.00, "2.78", "2.88", "124", "0", "250", true));
            arrayListProduct.add(new Products(82, "Dairy Products", "Cream Half and half", -2.20, "3.73", "2.16", "269", "0", "250", false));
            arrayListProduct.add(new Products(83, "Dairy Products", "Cream Table", -2.20, "3.59", "2.21", "246", "0", "250", true));
            arrayListProduct.add(new Products(84, "Dairy Products", "Cream Heavy whipping", -2.20, "3.25", "2.32", "193", "0", "250", false));
            arrayListProduct.add(new Products(85, "Dairy Products", "Ice Cream,Chocolate ", -5.6, "3.11", "2.75", "186", "0", "250", true));
            arrayListProduct.add(new Products(86, "Dairy Products", "Ice Cream Strawberry", -5.60, "3.19", "2.74", "200", "0", "250", true));
            arrayListProduct.add(new Products(87, "Dairy Products", "Ice Cream Vanilla", -5.6, "3.22", "2.74", "204", "0", "250", true));
            arrayListProduct.add(new Products(88, "Dairy Products", "Milk Canned, condensed, sweetened", -15.0, "2.35", "1.85", "91", "0", "300", true));
            arrayListProduct.add(new Products(89, "Dairy Products", "Milk Evaporated", -1.40, "3.56", "2.08", "247", "0", "300", true));
            arrayListProduct.add(new Products(90, "Dairy Products", "Milk Skim", -0.6, "3.95", "1.78", "303", "0", "300", false));
            arrayListProduct.add(new Products(91, "Dairy Products", "Milk Whole", -0.6, "3.89", "1.81", "293", "0", "300", true));
            arrayListProduct.add(new Products(92, "Dairy Products", "Milk Dried", -0.6, "1.85", "1.85", "8", "0", "300", false));
            arrayListProduct.add(new Products(93, "Dairy Products", "Milk Whey, acid, dried", -0.6, "1.68", "1.68", "12", "0", "300", false));

            // Nuts and Candy rows share the fourth argument -1.50 and the last string "250", and
            // repeat their third number in the second string, as in "2.2", "2.2" for Almonds.
            arrayListProduct.add(new Products(94, "Nuts, Shelled", "Almonds", -1.50, "2.2", "2.2", "15", "0", "250", true));
            arrayListProduct.add(new Products(95, "Nuts, Shelled", "Peanuts, raw", -1.50, "2.23", "2.23", "22", "0", "250", false));
            arrayListProduct.add(new Products(96, "Nuts, Shelled", "Walnuts, English", -1.50, "2.09", "2.09", "12", "0", "250", false));

            arrayListProduct.add(new Products(97, "Candy", "Fudge, vanilla", -1.50, "1.9", "1.9", "36", "0", "250", false));
            arrayListProduct.add(new Products(98, "Candy", "Marshmallows", -1.50, "2.02", "2.02", "55", "0", "250", false));
            arrayListProduct.add(new Products(99, "Candy", "Milk chocolate", -1.50, "1.83", "1.83", "4", "0", "250", false));
            arrayListProduct.add(new Products(100, "Candy", "Peanut, brittle", -1.50, "1.77", "1.77", "6", "0", "250", false));

            // Literals such as -.40 are ordinary doubles equal to -0.4. Every Juice and Beverages
            // row ends with "300".
            arrayListProduct.add(new Products(101, "Juice and Beverages", "Apple juice, unsweetened", -.40, "3.87", "1.78", "294", "0", "300", false));
            arrayListProduct.add(new Products(102, "Juice and Beverages", "Grapefruit juice, sweetened", -.40, "3.85", "3.85", "292", "0", "300", false));
            arrayListProduct.add(new Products(103, "Juice and Beverages", "Lemon juice", -.40, "3.99", "1.73", "309", "0", "300", false));
            arrayListProduct.add(new Products(104, "Juice and Beverages", "Orange juice", -0.40, "3.9", "1.76", "297", "0", "300", true));
            arrayListProduct.add(new Products(105, "Juice and Beverages", "Pineapple juice, unsweetened", -.40, "3.81", "1.81", "286", "0", "300", false));
            arrayListProduct.add(new Products(106, "Juice and Beverages", "Tomato juice", -.40, "4.03", "1.71", "314", "0", "300", false));
            arrayListProduct.add(new Products(107, "Juice and Beverages", "Fruit punch drink", -.40, "3.87", "1.78", "294", "0", "300", false));
            arrayListProduct.add(new Products(108, "Juice and Beverages", "Club soda", -.20, "4.17", "1.63", "334", "0", "300", false));
            arrayListProduct.add(new Products(109, "Juice and Beverages", "Cola", -.20, "3.9", "1.76", "299", "0", "300", false));
            arrayListProduct.add(new Products(110, "Juice and Beverages", "Ginger ale", -.20, "3.95", "1.73", "305", "0", "300", false));
            arrayListProduct.add(new Products(111, "Juice and Beverages", "Lemon-lime soda", -.20, "3.9", "1.76", "299", "0", "300", false));
            arrayListProduct.add(new Products(112, "Juice and Beverages", "Root beer", -.20, "3.9", "1.76", "298", "0", "300", false));
            arrayListProduct.add(new Products(113, "Juice and Beverages", "Chocolate milk, 2% fat", -.20, "3.78", "1.83", "279", "0", "300", false));

            arrayListProduct.add(new Products(114, "Miscellaneous", "Honey", -.20, "2.03", "2.03", "57", "0", "300", false));
            arrayListProduct.add(new Products(115, "Miscellaneous", "Maple syrup", -.20, "2.41", "2.41", "107", "0", "300", false));
            arrayListProduct.add(new Products(116, "Miscellaneous", "Popcorn, air-popped", -.20, "2.04", "2.04", "14", "0", "135", false));
            arrayListProduct.add(new Products(117, "Miscellaneous", "Yeast, baker’s, compressed", -1.00, "3.55", "2.17", "230", "0", "250", false));
            arrayListProduct.add(new Products(118, "Miscellaneous", "Bread", -8.00, "2.93", "1.42", "126", "0", "275", true));

            // Ids skip 119, 123 and 132, so from here on a row's id and its index in the list
            // differ. Id 120 sits at index 118, and id 124 at index 121.
            arrayListProduct.add(new Products(120, "Miscellaneous", "Sugar", -15.00, "0.84", "0.84", "2.1", "0", "275", false));
            arrayListProduct.add(new Products(121, "Miscellaneous", "Rice", -1.7, "1.09", "0.92", "33.5", "0", "275", false));
            arrayListProduct.add(new Products(122, "Miscellaneous", "Flowers", -1.5, "3.77", "1.93", "293.3", "2.4", "275", true));
            // Red Chilly Dried, Indian Spices, Pulses, Tamarind and Jaggery all share one set of
            // values, and so do the matching Pulses and Jaggery rows in the blast list.
            arrayListProduct.add(new Products(124, "Miscellaneous", "Red Chilly Dried", -1.50, "1.256", "1", "39.54", "0", "135", false));
            arrayListProduct.add(new Products(125, "Miscellaneous", "Indian Spices", -1.50, "1.256", "1", "39.54", "0", "135", false));
            arrayListProduct.add(new Products(126, "Miscellaneous", "Pulses", -1.50, "1.256", "1", "39.54", "0", "135", false));
            arrayListProduct.add(new Products(127, "Miscellaneous", "Tamarind", -1.50, "1.256", "1", "39.54", "0", "135", false));
            arrayListProduct.add(new Products(128, "Miscellaneous", "Jaggery", -1.50, "1.256", "1", "39.54", "0", "135", false));

            arrayListProduct.add(new Products(129, "Miscellaneous", "Paratha Flour (Atta)", -1.5, "1.83", "1.83", "194.3", "0", "275", true));
            arrayListProduct.add(new Products(130, "Miscellaneous", "Chappathi Flour", -1.50, "1.83", "1.83", "217.75", "0", "275", true));
            arrayListProduct.add(new Products(131, "Miscellaneous", "Garlic Dry", -0.83, "2.88", "1.67", "207", "0", "275", false));

            // Ice/Water takes the last id, 133, and its values match the blast list's Ice/Water
            // row apart from the string form.
            arrayListProduct.add(new Products(133, "Miscellaneous", "Ice/Water", 0.00, "4.187", "2.108", "334", "0", "300", false));

            // The whole product list goes to the DAO in one call, only on the run that found the
            // table empty.
            appDatabase.productsDao().addProductList(arrayListProduct);

        }

        // Same guard again: rows are built only when the air-change list is empty.
        int airChangeCount = appDatabase.airChangesDao().getAllAirchangeList().size();
        ArrayList<AirChanges> arrayListAirChanges = new ArrayList();
        if (airChangeCount == 0) {
            // Each row gives an id, a boolean, a nominal value, a fourth number, then a lower and
            // an upper bound. The nominal value always lies inside its own bounds; for example
            // 200.0 lies between 0.0 and 225.0, and 1000000.0 between 875000.0 and 1000000000.0.
            arrayListAirChanges.add(new AirChanges(1, false, 200.0, 33.5, 0.0, 225.0));
            // Each row's lower bound equals the previous row's upper bound. Within one boolean
            // value, the 30 ranges therefore run from 0.0 to 1000000000.0 with no gap. The rows do
            // not say which end of a range is inclusive.
            arrayListAirChanges.add(new AirChanges(2, false, 250.0, 29.0, 225.0, 275.0));
            arrayListAirChanges.add(new AirChanges(3, false, 300.0, 26.2, 275.0, 350.0));
            arrayListAirChanges.add(new AirChanges(4, false, 400.0, 22.5, 350.0, 450.0));
            arrayListAirChanges.add(new AirChanges(5, false, 500.0, 20.0, 450.0, 550.0));
            arrayListAirChanges.add(new AirChanges(6, false, 600.0, 18.0, 550.0, 700.0));
            arrayListAirChanges.add(new AirChanges(7, false, 800.0, 15.3, 700.0, 900.0));

            // The fourth number falls as the nominal value rises, from 33.5 at 200.0 down to 0.55
            // at 1000000.0.
            arrayListAirChanges.add(new AirChanges(8, false, 1000.0, 13.5, 900.0, 1250.0));
            arrayListAirChanges.add(new AirChanges(9, false, 1500.0, 11.0, 1250.0, 1750.0));
            arrayListAirChanges.add(new AirChanges(10, false, 2000.0, 9.3, 1750.0, 2500.0));
            arrayListAirChanges.add(new AirChanges(11, false, 3000.0, 7.4, 2500.0, 3500.0));
            arrayListAirChanges.add(new AirChanges(12, false, 4000.0, 6.3, 3500.0, 4500.0));
            arrayListAirChanges.add(new AirChanges(13, false, 5000.0, 5.6, 4500.0, 5500.0));
            arrayListAirChanges.add(new AirChanges(14, false, 6000.0, 5.0, 5500.0, 7000.0));
            arrayListAirChanges.add(new AirChanges(15, false, 8000.0, 4.3, 7000.0, 9000.0));

            arrayListAirChanges.add(new AirChanges(16, false, 10000.0, 3.8, 9000.0, 12500.0));
            arrayListAirChanges.add(new AirChanges(17, false, 15000.0, 3.0, 12500.0, 17500.0));
            arrayListAirChanges.add(new AirChanges(18, false, 20000.0, 2.6, 17500.0, 22500.0));
            arrayListAirChanges.add(new AirChanges(19, false, 25000.0, 2.3, 22500.0, 27500.0));
            arrayListAirChanges.add(new AirChanges(20, false, 30000.0, 2.1, 27500.0, 35000.0));
            arrayListAirChanges.add(new AirChanges(21, false, 40000.0, 1.8, 35000.0, 45000.0));
            arrayListAirChanges.add(new AirChanges(22, false, 50000.0, 1.6, 45000.0, 62500.0));

            arrayListAirChanges.add(new AirChanges(23, false, 75000.0, 1.3, 62500.0, 87500.0));
            arrayListAirChanges.add(new AirChanges(24, false, 100000.0, 1.1, 87500.0, 125000.0));
            arrayListAirChanges.add(new AirChanges(25, false, 150000.0, 1.0, 125000.0, 175000.0));
            arrayListAirChanges.add(new AirChanges(26, false, 200000.0, 0.9, 175000.0, 250000.0));
            arrayListAirChanges.add(new AirChanges(27, false, 300000.0, 0.85, 250000.0, 400000.0));
            arrayListAirChanges.add(new AirChanges(28, false, 500000.0, 0.75, 400000.0, 625000.0));
            arrayListAirChanges.add(new AirChanges(29, false, 750000.0, 0.65, 625000.0, 875000.0));
            arrayListAirChanges.add(new AirChanges(30, false, 1000000.0, 0.55, 875000.0, 1000000000.0));

            // Rows 31 to 60 repeat the same 30 nominal values and bounds with the boolean set to
            // true. At each step the fourth number is larger; for example 44.0 here against 33.5
            // at 200.0, and 0.8 against 0.55 at 1000000.0.
            arrayListAirChanges.add(new AirChanges(31, true, 200.0, 44.0, 0.0, 225.0));
            arrayListAirChanges.add(new AirChanges(32, true, 250.0, 39.0, 225.0, 275.0));
            arrayListAirChanges.add(new AirChanges(33, true, 300.0, 34.5, 275.0, 350.0));
            arrayListAirChanges.add(new AirChanges(34, true, 400.0, 29.5, 350.0, 450.0));
            arrayListAirChanges.add(new AirChanges(35, true, 500.0, 26.0, 450.0, 550.0));
            arrayListAirChanges.add(new AirChanges(36, true, 600.0, 23.0, 550.0, 700.0));
            arrayListAirChanges.add(new AirChanges(37, true, 800.0, 20.0, 700.0, 900.0));

            arrayListAirChanges.add(new AirChanges(38, true, 1000.0, 17.5, 900.0, 1250.0));
            arrayListAirChanges.add(new AirChanges(39, true, 1500.0, 14.0, 1250.0, 1750.0));
            arrayListAirChanges.add(new AirChanges(40, true, 2000.0, 12.0, 1750.0, 2500.0));
            arrayListAirChanges.add(new AirChanges(41, true, 3000.0, 9.5, 2500.0, 3500.0));
            arrayListAirChanges.add(new AirChanges(42, true, 4000.0, 8.2, 3500.0, 4500.0));
            arrayListAirChanges.add(new AirChanges(43, true, 5000.0, 7.2, 4500.0, 5500.0));
            arrayListAirChanges.add(new AirChanges(44, true, 6000.0, 6.5, 5500.0, 7000.0));
            arrayListAirChanges.add(new AirChanges(45, true, 8000.0, 5.5, 7000.0, 9000.0));

            arrayListAirChanges.add(new AirChanges(46, true, 10000.0, 4.9, 9000.0, 12500.0));
            arrayListAirChanges.add(new AirChanges(47, true, 15000.0, 3.9, 12500.0, 17500.0));
            arrayListAirChanges.add(new AirChanges(48, true, 20000.0, 3.5, 17500.0, 22500.0));
            arrayListAirChanges.add(new AirChanges(49, true, 25000.0, 3.0, 22500.0, 27500.0));
            arrayListAirChanges.add(new AirChanges(50, true, 30000.0, 2.7, 27500.0, 35000.0));
            arrayListAirChanges.add(new AirChanges(51, true, 40000.0, 2.3, 35000.0, 45000.0));
            arrayListAirChanges.add(new AirChanges(52, true, 50000.0, 2.0, 45000.0, 62500.0));

            arrayListAirChanges.add(new AirChanges(53, true, 75000.0, 1.6, 62500.0, 87500.0));
            arrayListAirChanges.add(new AirChanges(54, true, 100000.0, 1.4, 87500.0, 125000.0));
            arrayListAirChanges.add(new AirChanges(55, true, 150000.0, 1.3, 125000.0, 175000.0));
            arrayListAirChanges.add(new AirChanges(56, true, 200000.0, 1.2, 175000.0, 250000.0));
            arrayListAirChanges.add(new AirChanges(57, true, 300000.0, 1.1, 250000.0, 400000.0));
            arrayListAirChanges.add(new AirChanges(58, true, 500000.0, 1.0, 400000.0, 625000.0));
            arrayListAirChanges.add(new AirChanges(59, true, 750000.0, 0.9, 625000.0, 875000.0));
            arrayListAirChanges.add(new AirChanges(60, true, 1000000.0, 0.8, 875000.0, 1000000000.0));

        }
        // This insert sits outside the count check, so it runs on every launch. When the table
        // already had rows, the list passed here is empty.
        appDatabase.airChangesDao().addAirchangesList(arrayListAirChanges);

        // Logs 60 on the run that seeds the table and 0 on every later run.
        Log.d(TAG, "onCreate:arrayaListAirChange size " + arrayListAirChanges.size());


        // The BTU table uses the same empty-table guard. Its list is filled only when the DAO
        // returns no rows.
        int btuCount = appDatabase.btuPerCubeDao().getAllBTUList().size();
        ArrayList arrayListBtu = new ArrayList();
        if (btuCount == 0) {
            // Each row gives an id, a first value, two group values, a fourth value, then a lower
            // and an upper bound. Rows are grouped by the pair of group values: 35.0/50.0 for ids
            // 1 to 24, 35.0/60.0 for 25 to 48, 37.8/50.0 for 49 to 72, 37.8/60.0 for 73 to 96,
            // 40.6/50.0 for 97 to 120, and 40.6/60.0 for 121 to 143.
            arrayListBtu.add(new BTUperCubeFeet(1, 18.4, 35.0, 50.0, 1.31, 17.0, 26.0));
            // Bounds chain downward: each row's upper bound is the previous row's lower bound. Row
            // 1 covers 17.0 to 26.0 and row 2 covers 14.2 to 17.0, and row 2's first value, 15.6,
            // lies inside its own range.
            arrayListBtu.add(new BTUperCubeFeet(2, 15.6, 35.0, 50.0, 1.52, 14.2, 17.0));
            arrayListBtu.add(new BTUperCubeFeet(3, 12.8, 35.0, 50.0, 1.72, 11.4, 14.2));
            // Within ids 1 to 24, the first value steps down by 2.7 or 2.8 from 18.4 to -45.2,
            // while the fourth value rises from 1.31 to 5.210.
            arrayListBtu.add(new BTUperCubeFeet(4, 10.0, 35.0, 50.0, 1.93, 8.6, 11.4));
            arrayListBtu.add(new BTUperCubeFeet(5, 7.2, 35.0, 50.0, 2.12, 5.8, 8.6));
            arrayListBtu.add(new BTUperCubeFeet(6, 4.4, 35.0, 50.0, 2.31, 3.05, 5.8));
            arrayListBtu.add(new BTUperCubeFeet(7, 1.7, 35.0, 50.0, 2.49, 0.6, 3.05));
            arrayListBtu.add(new BTUperCubeFeet(8, -1.1, 35.0, 50.0, 2.64, -2.5, 0.6));
            arrayListBtu.add(new BTUperCubeFeet(9, -3.9, 35.0, 50.0, 2.79, -5.3, -2.5));
            arrayListBtu.add(new BTUperCubeFeet(10, -6.7, 35.0, 50.0, 2.97, -8.05, -5.3));
            arrayListBtu.add(new BTUperCubeFeet(11, -9.4, 35.0, 50.0, 3.16, -10.8, -8.05));
            arrayListBtu.add(new BTUperCubeFeet(12, -12.2, 35.0, 50.0, 3.29, -13.6, -10.8));
            arrayListBtu.add(new BTUperCubeFeet(13, -15.0, 35.0, 50.0, 3.48, -16.4, -13.6));
            arrayListBtu.add(new BTUperCubeFeet(14, -17.8, 35.0, 50.0, 3.64, -19.2, -16.4));
            arrayListBtu.add(new BTUperCubeFeet(15, -20.6, 35.0, 50.0, 3.78, -21.95, -19.2));
            arrayListBtu.add(new BTUperCubeFeet(16, -23.3, 35.0, 50.0, 3.93, -24.7, -21.95));
            arrayListBtu.add(new BTUperCubeFeet(17, -26.1, 35.0, 50.0, 4.05, -27.5, -24.7));
            arrayListBtu.add(new BTUperCubeFeet(18, -28.9, 35.0, 50.0, 4.27, -30.3, -27.5));
            arrayListBtu.add(new BTUperCubeFeet(19, -31.7, 35.0, 50.0, 4.39, -33.05, -30.3));
            arrayListBtu.add(new BTUperCubeFeet(20, -34.4, 35.0, 50.0, 4.56, -35.75, -33.05));
            arrayListBtu.add(new BTUperCubeFeet(21, -37.1, 35.0, 50.0, 4.73, -38.45, -35.75));
            arrayListBtu.add(new BTUperCubeFeet(22, -39.8, 35.0, 50.0, 4.91, -41.15, -38.45));
            arrayListBtu.add(new BTUperCubeFeet(23, -42.5, 35.0, 50.0, 5.1, -43.85, -41.15));
            arrayListBtu.add(new BTUperCubeFeet(24, -45.2, 35.0, 50.0, 5.210, -45.0, -43.85));
            // Ids 25 to 48 repeat the first values and bounds of ids 1 to 24 with 60.0 as the
            // third argument. Id 25 has 1.59 where id 1 has 1.31.
            arrayListBtu.add(new BTUperCubeFeet(25, 18.4, 35.0, 60.0, 1.59, 17.0, 26.0));
            arrayListBtu.add(new BTUperCubeFeet(26, 15.6, 35.0, 60.0, 1.8, 14.2, 17.0));
            arrayListBtu.add(new BTUperCubeFeet(27, 12.8, 35.0, 60.0, 2.01, 11.4, 14.2));
            arrayListBtu.add(new BTUperCubeFeet(28, 10.0, 35.0, 60.0, 2.22, 8.6, 11.4));
            arrayListBtu.add(new BTUperCubeFeet(29, 7.2, 35.0, 60.0, 2.42, 5.8, 8.6));
            arrayListBtu.add(new BTUperCubeFeet(30, 4.4, 35.0, 60.0, 2.62, 3.05, 5.8));
            arrayListBtu.add(new BTUperCubeFeet(31, 1.7, 35.0, 60.0, 2.79, 0.6, 3.05));
            arrayListBtu.add(new BTUperCubeFeet(32, -1.1, 35.0, 60.0, 2.94, -2.5, 0.6));
            arrayListBtu.add(new BTUperCubeFeet(33, -3.9, 35.0, 60.0, 3.16, -5.3, -2.5));
            arrayListBtu.add(new BTUperCubeFeet(34, -6.7, 35.0, 60.0, 3.35, -8.05, -5.3));
            arrayListBtu.add(new BTUperCubeFeet(35, -9.4, 35.0, 60.0, 3.54, -10.8, -8.05));
            arrayListBtu.add(new BTUperCubeFeet(36, -12.2, 35.0, 60.0, 3.66, -13.6, -10.8));
            arrayListBtu.add(new BTUperCubeFeet(37, -15.0, 35.0, 60.0, 3.87, -16.4, -13.6));
            arrayListBtu.add(new BTUperCubeFeet(38, -17.8, 35.0, 60.0, 4.03, -19.2, -16.4));
            arrayListBtu.add(new BTUperCubeFeet(39, -20.6, 35.0, 60.0, 4.18, -21.95, -19.2));
            arrayListBtu.add(new BTUperCubeFeet(40, -23.3, 35.0, 60.0, 4.33, -24.7, -21.95));
            arrayListBtu.add(new BTUperCubeFeet(41, -26.1, 35.0, 60.0, 4.46, -27.5, -24.7));
            arrayListBtu.add(new BTUperCubeFeet(42, -28.9, 35.0, 60.0, 4.69, -30.3, -27.5));
            arrayListBtu.add(new BTUperCubeFeet(43, -31.7, 35.0, 60.0, 4.80, -33.05, -30.3));
            arrayListBtu.add(new BTUperCubeFeet(44, -34.4, 35.0, 60.0, 5.000, -35.75, -33.05));
            arrayListBtu.add(new BTUperCubeFeet(45, -37.1, 35.0, 60.0, 5.220, -38.45, -35.75));
            arrayListBtu.add(new BTUperCubeFeet(46, -39.8, 35.0, 60.0, 5.440, -41.15, -38.45));
            arrayListBtu.add(new BTUperCubeFeet(47, -42.5, 35.0, 60.0, 5.660, -43.85, -41.15));
            arrayListBtu.add(new BTUperCubeFeet(48, -45.2, 35.0, 60.0, 5.880, -45.0, -43.85));
            // From id 49 the second argument becomes 37.8, and the same first values and bounds
            // repeat for both third-argument groups.
            arrayListBtu.add(new BTUperCubeFeet(49, 18.4, 37.8, 50.0, 1.61, 17.0, 26.0));
            arrayListBtu.add(new BTUperCubeFeet(50, 15.6, 37.8, 50.0, 1.84, 14.2, 17.0));
            arrayListBtu.add(new BTUperCubeFeet(51, 12.8, 37.8, 50.0, 2.06, 11.4, 14.2));
            arrayListBtu.add(new BTUperCubeFeet(52, 10.0, 37.8, 50.0, 2.28, 8.6, 11.4));
            arrayListBtu.add(new BTUperCubeFeet(53, 7.2, 37.8, 50.0, 2.47, 5.8, 8.6));
            arrayListBtu.add(new BTUperCubeFeet(54, 4.4, 37.8, 50.0, 2.67, 3.05, 5.8));
            arrayListBtu.add(new BTUperCubeFeet(55, 1.7, 37.8, 50.0, 2.85, 0.6, 3.05));
            arrayListBtu.add(new BTUperCubeFeet(56, -1.1, 37.8, 50.0, 2.95, -2.5, 0.6));
            arrayListBtu.add(new BTUperCubeFeet(57, -3.9, 37.8, 50.0, 3.14, -5.3, -2.5));
            arrayListBtu.add(new BTUperCubeFeet(58, -6.7, 37.8, 50.0, 3.33, -8.05, -5.3));
            arrayListBtu.add(new BTUperCubeFeet(59, -9.4, 37.8, 50.0, 3.51, -10.8, -8.05));
            arrayListBtu.add(new BTUperCubeFeet(60, -12.2, 37.8, 50.0, 3.64, -13.6, -10.8));
            arrayListBtu.add(new BTUperCubeFeet(61, -15.0, 37.8, 50.0, 3.84, -16.4, -13.6));
            arrayListBtu.add(new BTUperCubeFeet(62, -17.8, 37.8, 50.0, 4.01, -19.2, -16.4));
            arrayListBtu.add(new BTUperCubeFeet(63, -20.6, 37.8, 50.0, 4.15, -21.95, -19.2));
            arrayListBtu.add(new BTUperCubeFeet(64, -23.3, 37.8, 50.0, 4.31, -24.7, -21.95));
            arrayListBtu.add(new BTUperCubeFeet(65, -26.1, 37.8, 50.0, 4.42, -27.5, -24.7));
            arrayListBtu.add(new BTUperCubeFeet(66, -28.9, 37.8, 50.0, 4.66, -30.3, -27.5));
            arrayListBtu.add(new BTUperCubeFeet(67, -31.7, 37.8, 50.0, 4.78, -33.05, -30.3));
            arrayListBtu.add(new BTUperCubeFeet(68, -34.4, 37.8, 50.0, 4.90, -35.75, -33.05));
            arrayListBtu.add(new BTUperCubeFeet(69, -37.1, 37.8, 50.0, 5.02, -38.45, -35.75));
            arrayListBtu.add(new BTUperCubeFeet(70, -39.8, 37.8, 50.0, 5.15, -41.15, -38.45));
            arrayListBtu.add(new BTUperCubeFeet(71, -42.5, 37.8, 50.0, 5.27, -43.85, -41.15));
            arrayListBtu.add(new BTUperCubeFeet(72, -45.2, 37.8, 50.0, 5.45, -45.0, -43.85));

            arrayListBtu.add(new BTUperCubeFeet(73, 18.4, 37.8, 60.0, 2.01, 17.0, 26.0));
            arrayListBtu.add(new BTUperCubeFeet(74, 15.6, 37.8, 60.0, 2.23, 14.2, 17.0));
            arrayListBtu.add(new BTUperCubeFeet(75, 12.8, 37.8, 60.0, 2.44, 11.4, 14.2));
            arrayListBtu.add(new BTUperCubeFeet(76, 10.0, 37.8, 60.0, 2.65, 8.6, 11.4));
            arrayListBtu.add(new BTUperCubeFeet(77, 7.2, 37.8, 60.0, 2.85, 5.8, 8.6));
            arrayListBtu.add(new BTUperCubeFeet(78, 4.4, 37.8, 60.0, 3.65, 3.05, 5.8));
            arrayListBtu.add(new BTUperCubeFeet(79, 1.7, 37.8, 60.0, 3.24, 0.6, 3.05));
            arrayListBtu.add(new BTUperCubeFeet(80, -1.1, 37.8, 60.0, 3.35, -2.5, 0.6));
            arrayListBtu.add(new BTUperCubeFeet(81, -3.9, 37.8, 60.0, 3.54, -5.3, -2.5));
            arrayListBtu.add(new BTUperCubeFeet(82, -6.7, 37.8, 60.0, 3.73, -8.05, -5.3));
            arrayListBtu.add(new BTUperCubeFeet(83, -9.4, 37.8, 60.0, 3.92, -10.8, -8.05));
            arrayListBtu.add(new BTUperCubeFeet(84, -12.2, 37.8, 60.0, 4.04, -13.6, -10.8));
            arrayListBtu.add(new BTUperCubeFeet(85, -15.0, 37.8, 60.0, 4.270, -16.4, -13.6));
            arrayListBtu.add(new BTUperCubeFeet(86, -17.8, 37.8, 60.0, 4.430, -19.2, -16.4));
            arrayListBtu.add(new BTUperCubeFeet(87, -20.6, 37.8, 60.0, 4.570, -21.95, -19.2));
            arrayListBtu.add(new BTUperCubeFeet(88, -23.3, 37.8, 60.0, 4.740, -24.7, -21.95));
            arrayListBtu.add(new BTUperCubeFeet(89, -26.1, 37.8, 60.0, 4.860, -27.5, -24.7));
            arrayListBtu.add(new BTUperCubeFeet(90, -28.9, 37.8, 60.0, 5.100, -30.3, -27.5));
            arrayListBtu.add(new BTUperCubeFeet(91, -31.7, 37.8, 60.0, 5.210, -33.05, -30.3));
            arrayListBtu.add(new BTUperCubeFeet(92, -34.4, 37.8, 60.0, 5.440, -35.75, -33.05));
            arrayListBtu.add(new BTUperCubeFeet(93, -37.1, 37.8, 60.0, 5.680, -38.45, -35.75));
            arrayListBtu.add(new BTUperCubeFeet(94, -39.8, 37.8, 60.0, 5.930, -41.15, -38.45));
            arrayListBtu.add(new BTUperCubeFeet(95, -42.5, 37.8, 60.0, 6.190, -43.85, -41.15));
            arrayListBtu.add(new BTUperCubeFeet(96, -45.2, 37.8, 60.0, 6.470, -45.0, -43.85));

            // From id 97 the second argument becomes 40.6, with 50.0 for ids 97 to 120 and 60.0
            // from id 121.
            arrayListBtu.add(new BTUperCubeFeet(97, 18.4, 40.6, 50.0, 1.91, 17.0, 26.0));
            arrayListBtu.add(new BTUperCubeFeet(98, 15.6, 40.6, 50.0, 2.16, 14.2, 17.0));
            arrayListBtu.add(new BTUperCubeFeet(99, 12.8, 40.6, 50.0, 2.40, 11.4, 14.2));
            arrayListBtu.add(new BTUperCubeFeet(100, 10.0, 40.6, 50.0, 2.63, 8.6, 11.4));
            arrayListBtu.add(new BTUperCubeFeet(101, 7.2, 40.6, 50.0, 2.82, 5.8, 8.6));
            arrayListBtu.add(new BTUperCubeFeet(102, 4.4, 40.6, 50.0, 3.03, 3.05, 5.8));
            arrayListBtu.add(new BTUperCubeFeet(103, 1.7, 40.6, 50.0, 3.21, 0.6, 3.05));
            arrayListBtu.add(new BTUperCubeFeet(104, -1.1, 40.6, 50.0, 3.33, -2.5, 0.6));
            arrayListBtu.add(new BTUperCubeFeet(105, -3.9, 40.6, 50.0, 3.490, -5.3, -2.5));
            arrayListBtu.add(new BTUperCubeFeet(106, -6.7, 40.6, 50.0, 3.690, -8.05, -5.3));
            arrayListBtu.add(new BTUperCubeFeet(107, -9.4, 40.6, 50.0, 3.860, -10.8, -8.05));
            arrayListBtu.add(new BTUperCubeFeet(108, -12.2, 40.6, 50.0, 3.990, -13.6, -10.8));
            arrayListBtu.add(new BTUperCubeFeet(109, -15.0, 40.6, 50.0, 4.200, -16.4, -13.6));
            arrayListBtu.add(new BTUperCubeFeet(110, -17.8, 40.6, 50.0, 4.380, -19.2, -16.4));
            arrayListBtu.add(new BTUperCubeFeet(111, -20.6, 40.6, 50.0, 4.520, -21.95, -19.2));
            arrayListBtu.add(new BTUperCubeFeet(112, -23.3, 40.6, 50.0, 4.690, -24.7, -21.95));
            arrayListBtu.add(new BTUperCubeFeet(113, -26.1, 40.6, 50.0, 4.820, -27.5, -24.7));
            arrayListBtu.add(new BTUperCubeFeet(114, -28.9, 40.6, 50.0, 5.050, -30.3, -27.5));
            arrayListBtu.add(new BTUperCubeFeet(115, -31.7, 40.6, 50.0, 5.170, -33.05, -30.3));
            arrayListBtu.add(new BTUperCubeFeet(116, -34.4, 40.6, 50.0, 5.250, -35.75, -33.05));
            arrayListBtu.add(new BTUperCubeFeet(117, -37.1, 40.6, 50.0, 5.330, -38.45, -35.75));
            arrayListBtu.add(new BTUperCubeFeet(118, -39.8, 40.6, 50.0, 5.420, -41.15, -38.45));
            arrayListBtu.add(new BTUperCubeFeet(119, -42.5, 40.6, 50.0, 5.560, -43.85, -41.15));
            arrayListBtu.add(new BTUperCubeFeet(120, -45.2, 40.6, 50.0, 5.720, -45.0, -43.85));


            arrayListBtu.add(new BTUperCubeFeet(121, 18.4, 40.6, 60.0, 2.43, 17.0, 26.0));
            arrayListBtu.add(new BTUperCubeFeet(122, 15.6, 40.6, 60.0, 2.66, 14.2, 17.0));
            arrayListBtu.add(new BTUperCubeFeet(123, 12.8, 40.6, 60.0, 2.87, 11.4, 14.2));
            arrayListBtu.add(new BTUperCubeFeet(124, 10.0, 40.6, 60.0, 3.08, 8.6, 11.4));
            arrayListBtu.add(new BTUperCubeFeet(125, 7.2, 40.6, 60.0, 3.28, 5.8, 8.6));
            arrayListBtu.add(new BTUperCubeFeet(126, 4.4, 40.6, 60.0, 3.48, 3.05, 5.8));
            arrayListBtu.add(new BTUperCubeFeet(127, 1.7, 40.6, 60.0, 3.68, 0.6, 3.05));
            arrayListBtu.add(new BTUperCubeFeet(128, -1.1, 40.6, 60.0, 3.760, -2.5, 0.6));
            arrayListBtu.add(new BTUperCubeFeet(129, -3.9, 40.6, 60.0, 3.920, -5.3, -2.5));
            arrayListBtu.add(new BTUperCubeFeet(130, -6.7, 40.6, 60.0, 4.110, -8.05, -5.3));
            arrayListBtu.add(new BTUperCubeFeet(131, -9.4, 40.6, 60.0, 4.3, -10.8, -8.05));
            arrayListBtu.add(new BTUperCubeFeet(132, -12.2, 40.6, 60.0, 4.420, -13.6, -10.8));
            arrayListBtu.add(new BTUperCubeFeet(133, -15.0, 40.6, 60.0, 4.670, -16.4, -13.6));
            arrayListBtu.add(new BTUperCubeFeet(134, -17.8, 40.6, 60.0, 4.830, -19.2, -16.4));
            arrayListBtu.add(new BTUperCubeFeet(135, -20.6, 40.6, 60.0, 4.960, -21.95, -19.2));
            arrayListBtu.add(new BTUperCubeFeet(136, -23.3, 40.6, 60.0, 5.150, -24.7, -21.95));
            arrayListBtu.add(new BTUperCubeFeet(137, -26.1, 40.6, 60.0, 5.260, -27.5, -24.7));
            arrayListBtu.add(new BTUperCubeFeet(138, -28.9, 40.6, 60.0, 5.520, -30.3, -27.5));
            arrayListBtu.add(new BTUperCubeFeet(139, -34.4, 40.6, 60.0, 5.960, -35.75, -33.05));
            arrayListBtu.add(new BTUperCubeFeet(140, -37.1, 40.6, 60.0, 6.140, -38.45, -35.75));
            arrayListBtu.add(new BTUperCubeFeet(141, -39.8, 40.6, 60.0, 6.420, -41.15, -38.45));
            arrayListBtu.add(new BTUperCubeFeet(142, -42.5, 40.6, 60.0, 6.740, -43.85, -41.15));
            arrayListBtu.add(new BTUperCubeFeet(143, -45.2, 40.6, 60.0, 6.880, -45.0, -43.85));

            // All BTU rows go to the DAO in one call, only when the table was empty.
            appDatabase.btuPerCubeDao().addBtuList(arrayListBtu);
        }
        // Logs 143 on the run that seeds the table and 0 once the table already has rows.
        Log.d(TAG, "onCreate:arrayList1 " + arrayListBtu.size());
    }

    /**
     * Returns a new list of the entries in wanted that hasPermission reports as not granted, in
     * their original order. An empty input, or a device below Marshmallow, gives an empty list.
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

    /**
     * Asks the platform only when runtime permissions apply. On older versions permissions are
     * granted at install time, so true is returned without any check.
     */
    private boolean hasPermission(String permission) {
        if (usesRuntimePermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    /**
     * LOLLIPOP_MR1 is API level 22, so this is true from API 23 on, the same versions that the M
     * check in hasPermission covers.
     */
    private boolean usesRuntimePermissions() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
                // Rebuild the rejected list from the current grant state
                permissionsRejected.clear();
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                // When permissions were rejected, the dialog appears only if the platform says a
                // rationale should be shown for the first rejected permission. Otherwise, as with
                // nothing rejected, the app goes on to callNextActivity without location.
                if (permissionsRejected.size() > 0) {


                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // The platform returns false here when the user chose never to be asked
                        // again, so that case falls through to callNextActivity without showing
                        // the dialog.
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            // OK asks again for the rejected permissions with the same request
                            // code. The answer re-enters this method, so the dialog can come back
                            // each time the user denies again.
                            showMessageOKCancel("These permissions are mandatory for the application. Please allow access.",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                                requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                            }
                                        }
                                    });

                            // Returning here skips the break; the next step comes only from the
                            // dialog's buttons.
                            return;
                        }

                    }
                    // Reached when a permission is rejected and no rationale is due. Routing goes
                    // on with location still denied.
                    callNextActivity();

                } else if (permissionsRejected.size() == 0) {
                    Log.d(TAG, "onRequestPermissionsResult: call");
                    callNextActivity();
                }
                break;
        }

    }

    /**
     * Cancel asks for nothing more and goes on to callNextActivity without location.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // OK runs the caller's listener, and either button closes the dialog, as AlertDialog does
        // by default.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callNextActivity();
                    }
                })
                .create()
                .show();
    }

    /**
     * Routing waits 2000 ms on the looper of the calling thread. Its callers, onCreate,
     * onRequestPermissionsResult and the rationale's Cancel, run on the main thread, so the
     * runnable also runs there. It can only run after onCreate has returned, so the seed tables
     * written in onCreate are complete before any screen is chosen.
     */
    public void callNextActivity() {

        Log.d(TAG, "callNextActivity: call");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, " callNextActivity getId: activity call on result");

                // is_login and id are read when the runnable runs, not when callNextActivity is
                // called. With the defaults, a first launch goes to LoginActivity and id stays
                // empty.
                boolean blLogin = sharedPreferences.getBoolean("is_login", false);
                String userId = sharedPreferences.getString("id", "");
                Log.d(TAG, "callNextActivity getId " + userId);
                // finish removes the splash from the back stack, so pressing Back on the login
                // screen does not return here.
                if (!blLogin) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Online, the status reply decides the next screen. The loader shown here is
                    // dismissed by either volleyStatusUpdate callback.
                    if (Singleton.getUtils().isNetworkAvailable(context)) {
                        volleyStatusUpdate(userId);
                        Log.d(TAG, "callNextActivity calling");
                        Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
                    }
                    else
                    {
                        // This is the offline path from a notification. Like the online path in
                        // volleyStatusUpdate, it parses the content as FcmMessageResponsePojo.
                        // Neither branch calls finish(), so the splash screen stays in the back
                        // stack.
                        if(strIntentFrom.length()!=0 && strIntentFrom.equalsIgnoreCase("notification_service"))
                        {


                            if(strIntentFrom.length()!=0 && strIntentFrom.equalsIgnoreCase("notification_service"))
                            {
                                Gson gson=new Gson();
                                FcmMessageResponsePojo fcmMessageResponsePojo=gson.fromJson(strNotificationContent,FcmMessageResponsePojo.class);

                                // A non-null NotificationListItem opens
                                // NotificationScreenActivity; anything else opens
                                // CustomNotificaitonActivity. Both receive pos 0.
                                if(fcmMessageResponsePojo.getNotificationListPojo().getNotificationListItem()!=null)
                                {
                                    Intent intent = new Intent(context, NotificationScreenActivity.class);
                                    intent.putExtra("intent_from", "splash");
                                    intent.putExtra("notification_content", strNotificationContent);
                                    intent.putExtra("pos", 0);
                                    startActivity(intent);
                                }
                                else {
                                    Intent intent = new Intent(context, CustomNotificaitonActivity.class);
                                    intent.putExtra("intent_from", "splash");
                                    intent.putExtra("notification_content", strNotificationContent);
                                    intent.putExtra("pos", 0);
                                    startActivity(intent);
                                }


                            }


                        }
                        else {
                            // Offline and not started from a notification: the app goes straight
                            // to SelectionActivity and skips the status check.
                            Intent intent = new Intent(context, SelectionActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    }
                }
            }
        }, 2000);

    }
    /**
     * Posts {"id": userId} to UPDATE_USER_ACTIVE_STATUS and routes from the reply. A failure
     * status shows getAlert, which logs the user out. Success opens the notification target or
     * SelectionActivity, and a transport error also opens SelectionActivity. Every reply, whatever
     * its status, also starts volleyGetNotificationCount, whose result is stored but not waited
     * for.
     */
    public void volleyStatusUpdate(final String userId) {
        Log.d(TAG, "volleyStatusUpdate: Device Id calling");
        Map<String, Object> jsonValues = new HashMap<String, Object>();

        // JSONObject(Map) builds the body {"id": userId}. An id missing from the preferences is
        // sent as an empty string.
        jsonValues.put("id", userId);
        String url = Singleton.getUrls().UPDATE_USER_ACTIVE_STATUS ;
        JSONObject jsonObject = new JSONObject(jsonValues);
        Log.d(TAG, "volleyStatusUpdate: " + jsonObject.toString());

        com.android.volley.request.JsonObjectRequest request_json = new com.android.volley.request.JsonObjectRequest(Request.Method.POST,url, jsonObject,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "volleyStatusUpdate onResponse: "+response.toString());

                        if (Singleton.getCustomAlertDialog()!=null)
                        {
                            Singleton.getCustomAlertDialog().dismissCustomAlert();

                        }
                        // The count request goes out before the status is read, so it runs for
                        // failed statuses too, and only while the network still reports as
                        // available.
                        if (Singleton.getUtils().isNetworkAvailable(context)) {
                            volleyGetNotificationCount(userId);
                        }
                        Gson gson = new Gson();
                        // String.valueOf turns a null message or status into the text "null". That
                        // text matches neither failure value, so it takes the success path.
                        UserStatusResponse userStatusResponse = gson.fromJson(response.toString(), UserStatusResponse.class);
                        String strMessage = String.valueOf(userStatusResponse.getMessage());
                        String strStatus = String.valueOf(userStatusResponse.getStatus());
                        // Both "failure" and "false" count as failure, in any letter case.
                        if (strStatus.equalsIgnoreCase("failure") || strStatus.equalsIgnoreCase("false")) {
                            // The root view is passed only to fill getAlert's view parameter. The
                            // dialog itself is built from context.
                            getAlert(imageView.getRootView(), context, getResources().getString(R.string.status_user_failed));
                        } else {
                            if(strIntentFrom.length()!=0 && strIntentFrom.equalsIgnoreCase("notification_service"))
                            {
                                if(strIntentFrom.length()!=0 && strIntentFrom.equalsIgnoreCase("notification_service"))
                                {
                                    Gson gson1=new Gson();

                                    FcmMessageResponsePojo fcmMessageResponsePojo = gson1.fromJson(strNotificationContent, FcmMessageResponsePojo.class);


                                    // Unlike the offline path, the custom notification screen
                                    // opens only when getCustomNotificationInfoPojo is non-null.
                                    // When both are null no activity starts and this screen stays
                                    // shown.
                                    if(fcmMessageResponsePojo.getNotificationListPojo().getNotificationListItem()!=null)
                                    {
                                        Intent intent = new Intent(context, NotificationScreenActivity.class);
                                        intent.putExtra("intent_from", "splash");
                                        intent.putExtra("notification_content", strNotificationContent);
                                        intent.putExtra("pos", 0);
                                        startActivity(intent);
                                    }
                                    else if(fcmMessageResponsePojo.getNotificationListPojo().getCustomNotificationInfoPojo()!=null)
                                    {
                                        Intent intent = new Intent(context, CustomNotificaitonActivity.class);
                                        intent.putExtra("intent_from", "splash");
                                        intent.putExtra("notification_content", strNotificationContent);
                                        intent.putExtra("pos", 0);
                                        startActivity(intent);
                                    }



                                }



                            }
                            else {
                                // On the success path, only this branch finishes the splash after
                                // starting the next screen.
                                Intent intent = new Intent(context, SelectionActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        }


                    }
                }
                ,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network or server error the loader is dismissed and, as when
                        // offline, the home screen opens without the status check.
                        Log.d(TAG, "volleyStatusUpdate onErrorResponse: "+error.toString());
                        if (Singleton.getCustomAlertDialog()!=null)
                        {
                            Singleton.getCustomAlertDialog().dismissCustomAlert();

                        }
                        Intent intent = new Intent(context, SelectionActivity.class);
                        startActivity(intent);
                        finish();


                    }
                }
        );

        // Volley's DefaultRetryPolicy here sets a 30000 ms timeout, one retry and a backoff
        // multiplier of 1.0. The retry's timeout grows by 30000 × 1.0 to 60000 ms, so a server
        // that never answers keeps the loader up for about 90 s before the error branch runs.
        request_json.setRetryPolicy(new DefaultRetryPolicy(30000,
                1,
                1.0f));

        // The request is queued and runs asynchronously, so this method returns before any reply
        // arrives.
        Singleton.getRequestQueue(SplashActivity.this).add(request_json);
    }
    /**
     * This method is static so any activity can use it, but the casts in the click handler mean
     * context must be an AppCompatActivity. OK erases every key in telnera_shared_prefe,
     * including is_login and id, so the next launch goes to LoginActivity.
     */
    public static void getAlert(View view, final Context context, String message) {

        // A plain Dialog built from the custom_alert_view layout. The OK text view is the only
        // view given a listener.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_alert_view);
        TextView tv_message = dialog.findViewById(R.id.clvTxtMessage);

        TextView tv_ok = dialog.findViewById(R.id.clvTxtOk);
        tv_message.setText(message);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The preferences are opened again from the passed context, because this static
                // method cannot reach the instance fields.
                SharedPreferences sharedPreferences = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // clear followed by commit removes every key synchronously before LoginActivity
                // starts, so that screen finds no saved login.
                editor.clear();
                editor.commit();
                Intent i = new Intent(context, LoginActivity.class);
                ((AppCompatActivity) context).startActivity(i);
                ((AppCompatActivity) context).finish();
            }
        });
        dialog.show();

    }

    /**
     * Posts {"userId": userId} to COUNT_NOTIFICATION. When the reply's message is success, it
     * saves getReadStatusCount under notification_unread_count in the shared preferences. Errors
     * are only logged, so any count stored earlier stays. The result does not affect routing, and
     * it can arrive after the splash has already finished.
     */
    public void volleyGetNotificationCount(final String userId) {
        Log.d(TAG, "volleyGetNotificationCount: Device Id calling");
        Map<String, Object> jsonValues = new HashMap<String, Object>();

        jsonValues.put("userId", userId);
        String url = Singleton.getUrls().COUNT_NOTIFICATION ;
        JSONObject jsonObject = new JSONObject(jsonValues);
        Log.d(TAG, "volleyGetNotificationCount:Request " + jsonObject.toString());

        com.android.volley.request.JsonObjectRequest request_json = new com.android.volley.request.JsonObjectRequest(Request.Method.POST,url, jsonObject,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "volleyGetNotificationCount onResponse: " + response.toString());
                        if(response.toString().length()!=0) {
                            Gson gson = new Gson();
                            NotificationUnreadCount notificationUnreadCount = gson.fromJson(response.toString(), NotificationUnreadCount.class);
                            // The message is compared with success ignoring case. Any other
                            // message leaves the stored count unchanged.
                            if (notificationUnreadCount.getMessage().equalsIgnoreCase("success")) {
                                // Replaces the shared editor field with a new editor from the same
                                // preferences before writing.
                                editor=sharedPreferences.edit();

                                // The count is stored as the text from its toString call, so
                                // readers of this key get a string rather than a number.
                                editor.putString("notification_unread_count",notificationUnreadCount.getReadStatusCount().toString());
                                editor.commit();
                            }
                        }


                    }
                }
                ,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.d(TAG, "volleyGetNotificationCount onErrorResponse: " + error.toString());


                    }
                }
        );

        // Same policy as the status request: a 30000 ms timeout and one retry with multiplier 1.0,
        // giving about 90 s at most.
        request_json.setRetryPolicy(new DefaultRetryPolicy(30000,
                1,
                1.0f));

        Singleton.getRequestQueue(SplashActivity.this).add(request_json);


    }

}
