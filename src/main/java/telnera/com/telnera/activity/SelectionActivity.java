/*
 * Home screen that sends device, push-token and location updates to the server and routes taps on
 * its tiles to the load, profile, login, about, disclaimer and notification screens. Location
 * flows from onConnected to createLocationRequest, then through the fused callback to
 * onLocationChanged, volleyLocationRequest and finally onResponse, which sets "is_location_send"
 * so later fixes stop being posted. All handlers share the "telnera_shared_prefe" preferences file
 * and the binding. The unread badge is set by onResume from stored preferences and by a broadcast
 * receiver that is registered in onStart and unregistered in onStop.
 */
package telnera.com.telnera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import telnera.com.telnera.MyApplication;
import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.Urls;
import telnera.com.telnera.databinding.ActivitySelectionBinding;
import telnera.com.telnera.gson.NotificationListItemsPojos;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SelectionActivity extends AppCompatActivity implements LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    /**
     * Log tag used by every Log call in this class.
     */
    private String TAG = SelectionActivity.class.getSimpleName();
    /**
     * Set in onCreate and read later by click listeners, network callbacks and the broadcast
     * receiver, so none of them may run before onCreate.
     */
    ActivitySelectionBinding activitySelectionBinding;
    /**
     * Always this activity; later code casts it back to AppCompatActivity.
     */
    Context context;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    /**
     * Reassigned with a fresh edit() before each group of writes, so it holds no state between
     * handlers.
     */
    SharedPreferences.Editor editor;
    /**
     * Connected in onCreate; needed by getLocationON for the settings check and disconnected in
     * onDestroy.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Built in createLocationRequest and then reused by getLocationON, which must run after it is
     * set.
     */
    LocationRequest mLocationRequest;
    Location mCurrentLocation;
    // Ten seconds
    private static final long INTERVAL = 1000 * 10;
    // FiveSeconds
    private static final long FASTEST_INTERVAL = 1000 * 5;
    /**
     * Fused provider that delivers the updates feeding onLocationChanged through locationCallback.
     */
    FusedLocationProviderClient client;
    /**
     * Kept so onDestroy can remove the updates; it stays null if fine-location permission was not
     * granted.
     */
    LocationCallback locationCallback;
    /**
     * Empty until the Firebase token arrives; volleyPushTokenUpdate sends this field, so it must
     * be set before that call.
     */
    String newToken = "";
    /**
     * Request code passed to startResolutionForResult when the location-settings dialog is shown.
     */
    private int REQUEST_CHECK_SETTINGS = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        activitySelectionBinding = DataBindingUtil.setContentView(this, R.layout.activity_selection);
        context = this;
        myApplication = (MyApplication) getApplicationContext();
        // This screen reads the keys "id", "is_login", "is_location_send" and
        // "notification_unread_count" from this file.
        sharedPreferences = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        client = LocationServices.getFusedLocationProviderClient(this);
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // Connecting is asynchronous: the result arrives in onConnected or onConnectionFailed, and
        // only onConnected starts the location requests.
        mGoogleApiClient.connect();
        Log.d(TAG, "onCreate:isApplicationRunning " + MyApplication.getInstance().isApplicationRunning);
        Log.d(TAG, "onCreate:isApplicationRunning " + MyApplication.getInstance().isApplicationRunning());
        // Because the listener is scoped to this activity, the Tasks API drops it when the
        // activity stops, so a late token does not reach a stopped screen.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(SelectionActivity.this,
                new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        // The field is assigned before volleyPushTokenUpdate because that method
                        // reads newToken rather than taking it as an argument.
                        newToken = instanceIdResult.getToken();
                        Log.d(TAG, "onCreate: callings " + newToken);
                        // Defaults to an empty string when no user id is stored, and the token is
                        // still posted with that empty id.
                        String userId = sharedPreferences.getString("id", "");
                        if (newToken != null && !newToken.equalsIgnoreCase("")) {
                            Log.d(TAG, "onCreate: callings");
                            volleyPushTokenUpdate(userId);
                        }
                        Log.e("newToken : ", newToken);
                    }
                });
        // All six icon views use the same asset font, which the glyph strings set below need in
        // order to display.
        activitySelectionBinding.astxtColdRoomIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activitySelectionBinding.astxtblastRoomIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activitySelectionBinding.asTxtDisclaimer.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activitySelectionBinding.asTxtProfile.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activitySelectionBinding.asTxtAboutus.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activitySelectionBinding.asTxtBadgeIcon.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activitySelectionBinding.astxtColdRoomIcon.setText("\uE905");
        activitySelectionBinding.astxtblastRoomIcon.setText("\uE903");
        activitySelectionBinding.asTxtDisclaimer.setText("\uE91A");
        activitySelectionBinding.asTxtAboutus.setText("\uE90D");
        activitySelectionBinding.asTxtProfile.setText("\uE919");
        activitySelectionBinding.asTxtBadgeIcon.setText("\uE902");
        // The badge starts hidden and is shown only by onResume or by the broadcast receiver.
        activitySelectionBinding.asTxtBagdeNo.setVisibility(View.GONE);
        // Notification tile: with a network it queues the list request and then shows a loading
        // dialog, which the request's callbacks dismiss. Volley delivers callbacks on the main
        // thread after this handler returns, so the dialog is up before it is dismissed. With no
        // network, only an alert is shown.
        activitySelectionBinding.asRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Singleton.getUtils().isNetworkAvailable(context)) {
                    String userId = sharedPreferences.getString("id", "");
                    volleyGetNotificationList(userId);
                    Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading..");
                } else {
                    Singleton.getUtils().getAlert(activitySelectionBinding.getRoot(), context, "Please Check Internet Connection");
                }
            }
        });
        // Cold-room and blast-room tiles both open LoadActivity with request code 2 and clear the
        // same three store flags. They differ only in "is_blast": false here and true in the blast
        // handler.
        activitySelectionBinding.asLayColdRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadActivity.class);
                startActivityForResult(intent, 2);
                editor = sharedPreferences.edit();
                editor.putBoolean("is_store_first_other", false);
                editor.putBoolean("is_transm_load_store", false);
                editor.putBoolean("is_store_first_product", false);
                editor.putBoolean("is_blast", false);
                editor.commit();
            }
        });
        activitySelectionBinding.asLayBlastRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor = sharedPreferences.edit();
                editor.putBoolean("is_blast", true);
                editor.putBoolean("is_store_first_other", false);
                editor.putBoolean("is_transm_load_store", false);
                editor.putBoolean("is_store_first_product", false);
                editor.commit();
                Intent intent = new Intent(context, LoadActivity.class);
                startActivityForResult(intent, 2);
            }
        });
        // Chosen by "is_login". Logged-in users open the profile on top of this screen. Others go
        // to login, and this screen is finished so Back does not return to it.
        activitySelectionBinding.asLayProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreferences.getBoolean("is_login", false)) {
                    Intent intent = new Intent(context, ProfileActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // About-us and disclaimer open the same activity and are told apart only by the
        // "intent_from" extra: "abt_us" here and "disclaimer" below.
        activitySelectionBinding.asLayAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AboutUsActivity.class);
                intent.putExtra("intent_from", "abt_us");
                startActivity(intent);
            }
        });
        activitySelectionBinding.asLayDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AboutUsActivity.class);
                intent.putExtra("intent_from", "disclaimer");
                startActivity(intent);
            }
        });
        // Device details are posted once per onCreate, whatever the login state.
        volleyDeviceIdUpdate();
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task, so Back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity();
        super.onBackPressed();
    }

    /**
     * Called here from the fused LocationCallback in createLocationRequest. A fix is posted only
     * while "is_location_send" is false and a network is available. With updates about every 10 s
     * (at most every 5 s), each fix posts again until a success response sets the flag, so several
     * requests can be in flight at once.
     */
    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;
        Log.d(TAG, "onLocationChanged: call");
        Log.d(TAG, "onLocationChanged: " + location);
        Log.d(TAG, "onLocationChanged: " + location.getLatitude());
        Log.d(TAG, "onLocationChanged: " + location.getLongitude());
        boolean isLocationSent = false;
        // An unset key yields false, so on a first run the location is sent.
        isLocationSent = sharedPreferences.getBoolean("is_location_send", isLocationSent);
        String userId = sharedPreferences.getString("id", "");
        String lat = String.valueOf(location.getLatitude());
        String lon = String.valueOf(location.getLongitude());
        Log.d(TAG, "onLocationChanged:boolSend " + isLocationSent);
        if (!isLocationSent && !(lat.length() == 0 || lon.length() == 0)) {
            if (Singleton.getUtils().isNetworkAvailable(context)) {
                volleyLocationRequest(lat, lon, userId);
                boolean finishing = ((AppCompatActivity) context).isFinishing();
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d(TAG, "onStatusChanged: call");

    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.d(TAG, "onProviderEnabled: call");

    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.d(TAG, "onProviderDisabled: call");
    }

    /**
     * Location work starts only once the client is connected, because getLocationON's settings
     * check uses mGoogleApiClient.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d(TAG, "onConnected: call");
        createLocationRequest();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(TAG, "onConnectionSuspended: call");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed: call");
    }

    /**
     * Asks for high-accuracy updates every 10 s, but no faster than every 5 s. Updates are
     * requested only if fine-location permission is already granted, since this class never asks
     * for it. The settings check in getLocationON runs either way.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Log.d(TAG, "createLocationRequest: call");
        if (ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "createLocationRequest: call");
            // Callbacks are delivered on the looper of the calling thread. onDestroy removes them.
            client.requestLocationUpdates(mLocationRequest,
                    locationCallback = new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            // getLastLocation gives the newest fix in the batch, so older fixes
                            // delivered together are skipped.
                            onLocationChanged(locationResult.getLastLocation());
                        }
                    }, Looper.myLooper());

        }
        getLocationON();
    }

    /**
     * Checks whether device location settings meet mLocationRequest, so mLocationRequest must
     * already be set. setAlwaysShow(true) asks Play services to show the resolution dialog without
     * a never-ask option.
     */
    private void getLocationON() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                final LocationSettingsStates state = locationSettingsResult.getLocationSettingsStates();
                Log.d(TAG, "onResult: required status : " + status.toString());
                Log.d(TAG, "onResult: required state : " + state);
                // Only RESOLUTION_REQUIRED leads to an action (the system dialog). SUCCESS and
                // SETTINGS_CHANGE_UNAVAILABLE both end without further steps.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            Log.d(TAG, "onResult: required ");
                            status.startResolutionForResult(
                                    SelectionActivity.this,
                                    REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        break;
                }
            }
        });
    }

    /**
     * Parses the strings back to doubles for Singleton.getUtils().getAddress, then posts latitude,
     * longitude, that result as "locationName", and userId as a JSON body. Callbacks go to this
     * activity's own onResponse and onErrorResponse.
     */
    public void volleyLocationRequest(String latitude, String longitude, String userId) {
        String address = Singleton.getUtils().getAddress(Double.valueOf(latitude), Double.valueOf(longitude), context);
        Log.d(TAG, "volleyLocationRequest: " + address);
        String url = Singleton.getUrls().UPDATE_LOCATION;
        Log.d(TAG, "volleyLoginRequest: " + url);
        Map<String, String> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("locationName", address);
        map.put("userId", userId);
        JSONObject jsonObject = new JSONObject(map);
        Log.d(TAG, "volleyLoginRequest: " + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url,
                jsonObject, SelectionActivity.this, SelectionActivity.this);
        // Volley's DefaultRetryPolicy with a 30000 ms timeout, one retry and a multiplier of 1.0
        // grows the timeout by itself on retry: first attempt 30 s, retry 30 + 30 × 1.0 = 60 s.
        // The other requests in this class use the same settings.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        Singleton.getRequestQueue(SelectionActivity.this).add(jsonObjectRequest);
    }

    /**
     * Only the location request reports here. Because the flag is not set, the next location
     * update tries again.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(TAG, "onErrorResponse: " + error.toString());
        // Timeouts and connection failures carry no network response
        if (error.networkResponse != null) {
            Log.d(TAG, "onErrorResponse: " + error.networkResponse.statusCode);
        }
        boolean finishing = ((AppCompatActivity) context).isFinishing();
    }

    /**
     * Only the location request uses this listener; the other requests have their own anonymous
     * listeners. The flag is set only when the parsed message matches the success text, ignoring
     * case. Any other message leaves it false, so sending continues.
     */
    @Override
    public void onResponse(Object object) {
        Log.d(TAG, "onResponse: " + object.toString());
        String strMessage = Singleton.getResponseParser().parseMessage(object.toString());
        boolean finishing = ((AppCompatActivity) context).isFinishing();
        if (strMessage.equalsIgnoreCase("Location updated Successfully")) {
            editor = sharedPreferences.edit();
            editor.putBoolean("is_location_send", true);
            editor.commit();
        }
    }

    /**
     * Posts the stored user id and the current newToken. The Singleton.getUrls() result is unused,
     * and the URL comes from the static Urls constant. Both callbacks only log and fetch the
     * dialog helper, so a failure leaves no trace but the log.
     */
    public void volleyPushTokenUpdate(String user_id) {
        Log.d(TAG, "volleyDeviceIdUpdate: Device Id calling");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id", user_id);
        parameters.put("deviceId", newToken);

        Singleton.getUrls();
        String url = Urls.UPDATE_PUSH_TOKEN;
        JSONObject postparam = new JSONObject(parameters);

        Log.d(TAG, "volleyLoginRequest: " + postparam.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, postparam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "volleyDeviceIdUpdate onResponse:1 " + response.toString());
                        Singleton.getCustomAlertDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "volleyDeviceIdUpdate onErrorResponse:1 " + error.toString());
                        Singleton.getCustomAlertDialog();
                    }
                });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(SelectionActivity.this).add(jsonObjectRequest);

    }

    /**
     * Removes location updates only if they were registered (callback set), and disconnects the
     * client only if it is connected, so teardown also works when permission or connection never
     * came.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationCallback != null) {
            client.removeLocationUpdates(locationCallback);
        }
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        }
    }

    /**
     * Posts the user id, "android", the OS release string and the app's versionName. If the
     * package lookup throws, versionName stays null and is still put in the map. versionCode and
     * the API level are only logged.
     */
    public void volleyDeviceIdUpdate() {
        Log.d(TAG, "volleyUserUpdate: Device Id calling");
        Map<String, String> parameters = new HashMap<>();
        String os_version = android.os.Build.VERSION.RELEASE;
        int api = android.os.Build.VERSION.SDK_INT;
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            Log.d(TAG, "volleyUserUpdate:versionCode   " + versionCode + " " + versionName + " " + os_version + " " + api);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        parameters.put("id", sharedPreferences.getString("id", ""));
        parameters.put("os", "android");
        parameters.put("osVersion", os_version + "");
        parameters.put("applicationVersion", versionName);
        Singleton.getUrls();
        String url = Urls.UPDATE_USER;
        JSONObject postparam = new JSONObject(parameters);
        Log.d(TAG, "volleyUserUpdate: " + postparam.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, postparam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "volleyUserUpdate onResponse: " + response.toString());
                        Singleton.getCustomAlertDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "volleyUserUpdate onErrorResponse: " + error.toString());
                        Singleton.getCustomAlertDialog();
                    }
                });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(SelectionActivity.this).add(jsonObjectRequest);

    }

    /**
     * On success, dismisses the loading dialog and parses the response with Gson. A non-empty list
     * stores the raw JSON under "notification_content" and opens NotificationListActivity. An
     * empty list shows "No notification found". On error, the dialog is dismissed but no message
     * is shown.
     */
    public void volleyGetNotificationList(String user_id) {
        Log.d(TAG, "volleyGetNotificationList: Device Id calling");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("userId", user_id);
        Singleton.getUrls();
        String url = Urls.NOTIFICATION_LIST;
        JSONObject postparam = new JSONObject(parameters);
        Log.d(TAG, "volleyGetNotificationList: " + postparam.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, postparam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "volleyGetNotificationList onResponse: " + response.toString());
                        if (Singleton.getCustomAlertDialog() != null) {
                            Singleton.getCustomAlertDialog().dismissCustomAlert();
                        }
                        Gson gson = new Gson();
                        NotificationListItemsPojos notificationListItemsPojos = gson.fromJson(response.toString(), NotificationListItemsPojos.class);
                        if (notificationListItemsPojos.getNotificationListPojoList().size() != 0) {
                            editor = sharedPreferences.edit();
                            editor.putString("notification_content", response.toString());
                            editor.commit();
                            Intent intent = new Intent(context, NotificationListActivity.class);
                            startActivity(intent);
                        } else {
                            Singleton.getUtils().getAlert(activitySelectionBinding.getRoot(), context, "No notification found ");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "volleyGetNotificationList onErrorResponse: " + error.toString());
                        if (Singleton.getCustomAlertDialog() != null) {
                            Singleton.getCustomAlertDialog().dismissCustomAlert();
                        }
                    }
                });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(SelectionActivity.this).add(jsonObjectRequest);

    }

    /**
     * Registration here and unregistration in onStop keep the pair balanced, so the badge reacts
     * to broadcasts only while the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: call");
        registerReceiver(broadcastReceiver, new IntentFilter("GET_NOTIFICATION"));
    }

    /**
     * Always shows "1" on the badge, whatever the intent carries, until the next onResume replaces
     * it from the stored count.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            activitySelectionBinding.asTxtBagdeNo.setText("1");
            activitySelectionBinding.asTxtBagdeNo.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Reads "notification_unread_count" as a string. If it is empty, the badge is left as it was.
     * "0" hides it, and for example "3" shows 3. A non-numeric value makes Integer.parseInt throw.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (sharedPreferences.getString("notification_unread_count", "").length() != 0) {
            Log.d(TAG, "onResume: " + sharedPreferences.getString("notification_unread_count", ""));

            int notify_size = Integer.parseInt(sharedPreferences.getString("notification_unread_count", ""));
            Log.d(TAG, "onResume: " + notify_size);
            if (notify_size != 0) {
                activitySelectionBinding.asTxtBagdeNo.setText(notify_size + "");
                activitySelectionBinding.asTxtBagdeNo.setVisibility(View.VISIBLE);
            } else {
                activitySelectionBinding.asTxtBagdeNo.setVisibility(View.GONE);
            }
        }
    }
}
