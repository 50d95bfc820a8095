/*
 * Runs the login screen, where a user signs in with a phone number and an SMS one-time code, with
 * Facebook, or with Google. Each path calls volleyLoginRequest, and the shared onResponse branches
 * on the server message and on the isSocial flag, so that flag has to be set before the request is
 * built. On the phone path, the returned code and the user fields are stored in the
 * "telnera_shared_prefe" preferences and showOTP opens a code dialog; the code is checked there or
 * by broadcastReceiver. On the social path, and after the code is verified, volleyStatusUpdate
 * runs, and its success sets "is_login" and opens SelectionActivity. When the activity was started
 * with "intentfrom" equal to "CalActivity", a verified code opens ResultActivity instead of
 * calling volleyStatusUpdate.
 */
package telnera.com.telnera.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import telnera.com.telnera.AppDatabase;
import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.Urls;
import telnera.com.telnera.Utils;
import telnera.com.telnera.databinding.ActivityLoginBinding;
import telnera.com.telnera.gson.OTPResponse;
import telnera.com.telnera.gson.UserLogin;
import telnera.com.telnera.gson.UserStatusResponse;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoginStatusCallback;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the Volley listener for both the add-user and the resend requests, so one
 * onResponse and one onErrorResponse serve both and tell them apart only by the message text.
 */
public class LoginActivity extends AppCompatActivity implements Response.Listener, Response.ErrorListener,
        GoogleApiClient.OnConnectionFailedListener, LoginStatusCallback {

    /**
     * Holds this activity. Anonymous callbacks use it to build dialogs and intents.
     */
    private Context context;
    ActivityLoginBinding activityLoginBinding;

    private String TAG = LoginActivity.class.getSimpleName();

    /**
     * Built in onCreate with enableAutoManage, so Google Play services connects and disconnects it
     * with the activity lifecycle. signIn needs it to build the sign-in intent.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Set only in onActivityResult after a successful Google sign-in.
     */
    GoogleSignInAccount googleSignInAccount;
    /**
     * Attached in onStart and detached in onStop. It only shows a toast and writes log lines.
     */
    private FirebaseAuth.AuthStateListener mAuthListener;
    private FirebaseAuth mAuth;

    /**
     * Holds the message parsed from the latest add-user or resend response. It alone picks the
     * branch in onResponse.
     */
    private String strMessage;

    /**
     * Request code for the runtime permission request, matched again in
     * onRequestPermissionsResult.
     */
    private static final int ALL_PERMISSIONS_RESULT = 106;
    /**
     * Receives every activity result in onActivityResult, so the Facebook login button callback
     * registered in onCreate can fire.
     */
    CallbackManager callbackManager;
    AppDatabase appDatabase;

    /**
     * Loaded in onCreate from "app_launch_date", or empty when that key is absent.
     */
    String stLaunchAppDate = "";

    /**
     * Opened in onCreate on the same preferences file that getAlert clears. The single editor is
     * reused by every write path, and each path ends with commit(), so values are on disk before
     * the next step reads them.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    /**
     * Taken from the "intentfrom" extra. The value "CalActivity" sends a verified user to
     * ResultActivity instead of calling the status update.
     */
    private String intentFrom = "";

    /**
     * Read from "is_login" in onCreate and used only for logging.
     */
    boolean boolLogin;

    /**
     * Permissions from the wanted list that are not yet granted. onRequestPermissionsResult
     * re-checks this list.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();

    /**
     * Only logs the old and new Facebook tokens when they change.
     */
    AccessTokenTracker mFacebookAccessTokenTracker = new AccessTokenTracker() {
        @Override
        protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
            Log.d(TAG, "onCurrentAccessTokenChanged:old " + oldAccessToken);
            Log.d(TAG, "onCurrentAccessTokenChanged:new " + currentAccessToken);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // mAuth and mAuthListener are both assigned in onCreate, which runs before onStart.
        // Getting the instance again returns the same default FirebaseAuth, so onStop detaches the
        // listener from the same object.
        mAuth.addAuthStateListener(mAuthListener);
        mAuth = FirebaseAuth.getInstance();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the listener added in onStart, so sign-in toasts appear only while the screen
        // is visible.
        mAuth.removeAuthStateListener(mAuthListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Facebook SDK is initialised before the layout is inflated, because the layout holds
        // the Facebook login button.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        context = this;

        // The same file name appears in getAlert, which wipes it. Everything stored here (user
        // fields, otp, show_otp, is_login) is lost when that alert's OK is pressed.
        sharedPreferences = getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Asks for "email" so that the email field in the Graph request made by getUserDetails can
        // be filled.
        activityLoginBinding.loginButton.setReadPermissions(Arrays.asList("email", "public_profile"));
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // This token check is only logged. It does not skip the login screen.
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();

        Log.d(TAG,"onCreate:isLoggedIn fb "+isLoggedIn);

        // Must exist before registerCallback below and before any result reaches onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        // For each certificate the package is signed with, computes a SHA digest and logs it as
        // Base64. A failure only prints a stack trace, so onCreate goes on.
        try {
           PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("MY KEY HASH:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Callback registration
        activityLoginBinding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                // Checks the SDK's current token again and logs out of Facebook when there is
                // none. getUserDetails still runs with the token carried in loginResult.
                boolean isLoggedIn = AccessToken.getCurrentAccessToken() != null;

                Log.d(TAG, "onCreate onSuccess: "+AccessToken.getCurrentAccessToken());
                Log.d("onCreate:isLoggedIn 1",isLoggedIn+" ??");
                if (!isLoggedIn) {
                    LoginManager.getInstance().logOut();
                }

                // Starts an asynchronous Graph request. Its callback sets isSocial and sends the
                // add-user request, so nothing is posted to the server until that request returns.
                getUserDetails(loginResult);

                setResult(RESULT_OK);
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: call");
                setResult(RESULT_CANCELED);
            }

            @Override
            public void onError(FacebookException exception) {
                // Shows the SDK's error text. The empty-string prefix keeps a null message from
                // failing and shows it as "null".
                Toast.makeText(context, ""+exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        activityLoginBinding.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        // Assigned here, before onStart runs, because onStart uses mAuth right away.
        mAuth = FirebaseAuth.getInstance();
        // requestEmail makes the account returned to onActivityResult carry the address that is
        // sent as "email".
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Passing this activity twice ties the client to the lifecycle and routes connection
        // failures to onConnectionFailed, which only logs.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        Log.d(TAG, "onCreate:islogins google " + isLogin());

        // Any non-null Firebase user produces a "Login success" toast. The signed-out case only
        // logs.
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                FirebaseUser user = firebaseAuth.getCurrentUser();
                if (user != null) {
                    // User is signed in
                    Toast.makeText(context, "Login success", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onAuthStateChanged: " + user.getDisplayName());
                    Log.d(TAG, "onAuthStateChanged: " + user.getEmail());
                    Log.d(TAG, "onAuthStateChanged: " + user.getPhoneNumber());
                    Log.d(TAG, "onAuthStateChanged: " + user.getPhotoUrl());
                    Log.d(TAG, "onAuthStateChanged: calss");

                } else {
                    // User is signed out
                    Log.d(TAG, "onAuthStateChanged: calls");
                }
            }
        };
        // Only RECEIVE_SMS is wanted. Below API 23, hasPermission always reports granted, so the
        // list is empty and requestPermissions is never reached on those versions.
        permissions.add(android.Manifest.permission.RECEIVE_SMS);
        permissionsToRequest = findUnAskedPermissions(permissions);
        //get the permissions we have asked for but are not granted yet
        if (permissionsToRequest.size() > 0) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }

        stLaunchAppDate = sharedPreferences.getString("app_launch_date", "");
        boolLogin = sharedPreferences.getBoolean("is_login", false);
        // Sets up hiding the soft keyboard when the root view is touched.
        Utils.setHideKeyboardOnTouch(context, activityLoginBinding.getRoot());

        Log.d(TAG, "onCreate:islogin " + boolLogin);

        // The extra is read only when present, so intentFrom stays empty and never matches
        // "CalActivity" otherwise.
        if (getIntent() != null && getIntent().getStringExtra("intentfrom") != null) {
            intentFrom = getIntent().getStringExtra("intentfrom");
            Log.d(TAG, "onCreate: " + intentFrom);

        }

        // show_otp stays true from a phone-login response until a code is verified. An activity
        // recreated in between reopens the code dialog at once.
        boolean show_otp = sharedPreferences.getBoolean("show_otp", false);
        if (show_otp) {
            showOTP();
        }

        Log.d(TAG, "onCreate: call");

        appDatabase = AppDatabase.getDatabase(context);

        // Each of the three labels draws one glyph from the bundled icon font.
        activityLoginBinding.amtxtName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityLoginBinding.amtxtName.setText(String.valueOf('\ue90b'));

        activityLoginBinding.amtxtPhone.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityLoginBinding.amtxtPhone.setText(String.valueOf('\ue912'));

        activityLoginBinding.amtxtemail.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityLoginBinding.amtxtemail.setText(String.valueOf('\ue908'));

        // ORs the underline flag into the existing paint flags, so the other flags are kept.
        activityLoginBinding.amTxtTermsCond.setPaintFlags(activityLoginBinding.amTxtTermsCond.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        activityLoginBinding.amName.setHintTextColor(getResources().getColor(R.color.colorHintTextBlack));
        activityLoginBinding.amPhone.setHintTextColor(getResources().getColor(R.color.colorHintTextBlack));

        // Skipping login goes straight to SelectionActivity and finishes this screen, so Back does
        // not return here.
        activityLoginBinding.amTxtSkip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectionActivity.class);
                startActivity(intent);
                finish();
            }
        });
        activityLoginBinding.amTxtTermsCond.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, AboutUsActivity.class);
                intent.putExtra("intent_from", "terms_conditions");
                startActivity(intent);
            }
        });
        // Only the phone number is required, and the name may be empty. The network check happens
        // before any request. isSocial is cleared first, so volleyLoginRequest builds phone
        // parameters and onResponse takes the code branch.
        activityLoginBinding.amBtnSignIn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String strName = activityLoginBinding.amName.getText().toString();
                String strPhone = activityLoginBinding.amPhone.getText().toString();

                if (strPhone.isEmpty()) {
                    Utils.getAlert(activityLoginBinding.getRoot(), context, "Please enter the Phone No");
                } else if (!Singleton.getUtils().isNetworkAvailable(context)) {
                    Utils.getAlert(activityLoginBinding.getRoot(), context, "Please Check Internet Connection");
                } else {
                    isSocial = false;
                    volleyLoginRequest(strName, "", strPhone, "");
                    // This loading alert is dismissed by onResponse or onErrorResponse.
                    Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
                }


            }
        });
    }

    /**
     * Saves the three icon-label texts and the current name hint colour. onRestoreInstanceState
     * puts them back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        String name = activityLoginBinding.amtxtName.getText().toString();
        String phone = activityLoginBinding.amtxtPhone.getText().toString();
        String email = activityLoginBinding.amtxtemail.getText().toString();
        Log.d(TAG, "onSaveInstanceState: " + name);
        outState.putString("Name", name);
        outState.putString("Phone", phone);
        outState.putString("Email", email);
        outState.putInt("name_hint_text_color", activityLoginBinding.amName.getCurrentHintTextColor());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        Log.d(TAG, "onRestoreInstanceState: " + savedInstanceState.get("Name").toString());

        // Restores the values in the order they were saved, then calls super, which restores the
        // view states.
        activityLoginBinding.amtxtName.setText(savedInstanceState.getString("Name").toString());
        activityLoginBinding.amtxtPhone.setText(savedInstanceState.getString("Phone").toString());
        activityLoginBinding.amtxtemail.setText(savedInstanceState.getString("Email").toString());
        activityLoginBinding.amName.setHintTextColor(((savedInstanceState.getInt("name_hint_text_color"))));
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Runs only for configuration changes that the activity handles itself. It locks the requested
     * orientation to whichever of portrait or landscape is current, so later rotations stay in
     * that orientation.
     */
    public void onConfigurationChanged(Configuration mConfig) {
        super.onConfigurationChanged(mConfig);
        Log.d(TAG, "onConfigurationChanged: call");
        if (mConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (mConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Builds the add-user body from isSocial. For phone login, socialId and contact both get the
     * phone number. For social login, socialId gets the provider id and contact is empty. For
     * example, Google with name N, email E and id 42 gives
     * {"name":"N","socialId":"42","contact":"","email":"E"}.
     */
    public void volleyLoginRequest(String name, String email, String phone, String socialId) {
        String url = Urls.ADD_USER;
        Log.d(TAG, "volleyLoginRequest: " + url);
        Map<String, String> params = new HashMap();
        if (!isSocial) {
            params.put("name", name);
            params.put("socialId", phone);
            params.put("contact", phone);
            params.put("email", email);
        } else {
            params.put("name", name);
            params.put("socialId", socialId);
            params.put("contact", "");
            params.put("email", email);
        }
        JSONObject jsonObject = new JSONObject(params);
        Log.d(TAG, "volleyLoginRequest: " + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, this, this);
        // Sets a 30-second initial timeout, at most one retry and a backoff multiplier of 1.0.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * Sends the contact and the stored code in the query string with an empty JSON body. The
     * answer reaches the shared onResponse, which expects "OTP ReSend Successfully".
     */
    public void volleyResendRequest(String contact, String otp) {
        String url = Urls.OTP_RESEND + "?contact=" + contact + "&otp=" + otp;

        Log.d(TAG, "volleyLoginRequest: " + url);
        Map<String, String> params = new HashMap();

        JSONObject jsonObject = new JSONObject(params);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, this, this);

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

        Singleton.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * Handles failures from both the add-user and the resend requests. HTTP 500 shows "Server
     * Error", and any other status, or no response at all, shows the generic message. The loading
     * alert is always dismissed.
     */
    public void onErrorResponse(VolleyError volleyError) {
        Log.d(TAG, "onErrorResponse: " + volleyError.toString());
        if (volleyError.networkResponse != null) {
            Log.d(TAG, "onErrorResponse: " + volleyError.networkResponse.statusCode);
        }
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
            Utils.getAlert(activityLoginBinding.getRoot(), context, "Server Error");
        } else {
            Utils.getAlert(activityLoginBinding.getRoot(), context, "Something went wrong");
        }
        Singleton.getCustomAlertDialog().dismissCustomAlert();
    }

    @Override
    public void onResponse(Object response) {
        Log.d(TAG, "onResponse: " + response.toString());
        // Dismisses the loading alert first, so every branch below starts without it, including
        // messages that match no branch.
        Singleton.getCustomAlertDialog().dismissCustomAlert();
        strMessage = Singleton.getResponseParser().parseMessage(response.toString());
        // The receiver is registered on the first response of any kind and never twice. The flag
        // also tells onDestroy whether unregisterReceiver is needed.
        if (!isReceiverRegistered) {
            registerReceiver(broadcastReceiver, new IntentFilter("INTERNET_LOST")); //Registering the custom Intent
            isReceiverRegistered = true;
        }
        // For phone login, a new or existing user both get a code. The code and the user fields
        // are committed, and show_otp is committed too, so the dialog comes back if the activity
        // is recreated before verification.
        if ((strMessage.equalsIgnoreCase("User already exists") || strMessage.equalsIgnoreCase("user created")) && !isSocial) {
            Utils.getAlert(activityLoginBinding.getRoot(), context, "Please check your SMS for OTP");

            OTPResponse pojo = new Gson().fromJson(response.toString(), OTPResponse.class);
            String otp = String.valueOf(pojo.getOtp());

            UserLogin userLogin = pojo.getUser();

            Log.d(TAG, "onResponse: " + userLogin.getId());
            Log.d(TAG, "onResponse: " + userLogin.getName());
            editor.putString("otp", otp);
            editor.putBoolean("show_otp", true);
            editor.putString("name", userLogin.getName());
            editor.putString("email", userLogin.getEmail());
            editor.putString("phone", userLogin.getContact());
            editor.putString("id", String.valueOf(userLogin.getId()));
            // String.valueOf turns a null field into the text "null", so that string is stored
            // instead of an absent key.
            editor.putString("imageUrl", String.valueOf(userLogin.getImageUrl()));
            editor.putString("company_name", String.valueOf(userLogin.getCompanyName()));
            editor.putString("address", String.valueOf(userLogin.getAddress()));
            editor.putBoolean("isSocial", false);
            // commit() finishes before showOTP, so the dialog's buttons read the code that was
            // just stored.
            editor.commit();
            showOTP();
        }
         else if ((strMessage.equalsIgnoreCase("User already exists") || strMessage.equalsIgnoreCase("user created"))&&isSocial) {
            Log.d(TAG, "onResponse: "+response.toString());
            Log.d(TAG, "onResponse: calling");
            OTPResponse pojo = new Gson().fromJson(response.toString(), OTPResponse.class);
            String otp = String.valueOf(pojo.getOtp());
            UserLogin userLogin = pojo.getUser();

            // Updating the status of the user when he logs in
            volleyStatusUpdate(userLogin.getId() + "");
            // These fields are written after the status request is queued. Volley delivers
            // responses on the main thread, which is busy here until this method returns, so the
            // commit comes first.
            editor.putString("name", userLogin.getName());
            editor.putString("email", userLogin.getEmail());
            editor.putString("phone", userLogin.getContact());
            editor.putString("id", String.valueOf(userLogin.getId()));
            editor.putString("imageUrl", String.valueOf(userLogin.getImageUrl()));
            editor.putString("company_name", String.valueOf(userLogin.getCompanyName()));
            editor.putString("address", String.valueOf(userLogin.getAddress()));
            editor.putBoolean("isSocial", true);

            editor.commit();

            Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");


        } else if (strMessage.equalsIgnoreCase("OTP ReSend Successfully")) {
            // A successful resend disables the button and starts a new 60-second countdown on the
            // views of the most recent dialog.
            Log.d(TAG, "onResponse: call"+response.toString());
            aloBtnResend.setEnabled(false);
            new CountDown(60000, 1000, txtTime, aloBtnResend).start();
        }else if(strMessage.equalsIgnoreCase("User not added to databases")){
            // This message is shown to the user. Any other message falls through with no visible
            // result.
            Utils.getAlert(activityLoginBinding.getRoot(), context, strMessage);
        }


    }

    /**
     * These views are set each time showOTP builds a dialog. The resend branch in onResponse and
     * the broadcast receiver use whichever dialog was built last.
     */
    EditText editTextOTP;
    Dialog dialog;
    Button aloBtnResend;
    TextView txtTime;

    public void showOTP() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_login_otp);

        editTextOTP = dialog.findViewById(R.id.aloEdtOtp);
        Button btnOk = dialog.findViewById(R.id.aloBtnOK);
        aloBtnResend = dialog.findViewById(R.id.aloBtnResend);
        txtTime = dialog.findViewById(R.id.aloTxtTimer);
        // Resend stays disabled for 60 seconds. CountDown.onFinish enables it again.
        new CountDown(60000, 1000, txtTime, aloBtnResend).start();
        aloBtnResend.setEnabled(false);

        aloBtnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resend sends the stored phone and the stored code, not anything typed into the
                // dialog.
                String phone = sharedPreferences.getString("phone", "");
                String otp = sharedPreferences.getString("otp", "");
                Singleton.getCustomAlertDialog().showCustomAlert(context, "Resend OTP...");
                volleyResendRequest(phone, otp);
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = sharedPreferences.getString("otp", "");
                String strEnteredOtp = editTextOTP.getText().toString();
                Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");

                // Compares the typed code with the stored one, ignoring case. A match clears
                // show_otp and sets is_login before moving on.
                if (otp.equalsIgnoreCase(strEnteredOtp)) {
                    editor.putBoolean("show_otp", false);
                    editor.putBoolean("is_login", true);
                    editor.commit();

                    Log.d(TAG, "onResponse:intentFrom  " + intentFrom);
                    // A caller marked "CalActivity" goes to ResultActivity without a status
                    // update. Every other caller waits for volleyStatusUpdate to open
                    // SelectionActivity.
                    if (intentFrom.equalsIgnoreCase("CalActivity")) {
                        Intent intent = new Intent(context, ResultActivity.class);
                        startActivity(intent);
                        finish();

                    } else {

                        // Updating the status of the user when he logs in
                        String userId = sharedPreferences.getString("id", "");
                        volleyStatusUpdate(userId);
                        Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
                    }
                    // The dialog closes and the loading alert is dismissed right after the status
                    // request is queued. On a mismatch, the field is cleared and the dialog stays
                    // open.
                    dialog.dismiss();
                    Singleton.getCustomAlertDialog().dismissCustomAlert();

                } else {
                    Utils.getAlert(activityLoginBinding.getRoot(), context, "Invalid OTP");
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
                    editTextOTP.setText("");

                }
            }
        });

        // The dialog cannot be closed by tapping outside it, but Back can still cancel it.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Set once by onResponse. It guards registration there and unregistering in onDestroy.
     */
    boolean isReceiverRegistered;

    /**
     * Listens for broadcasts with the action "INTERNET_LOST" that carry the code in the "otp_val"
     * extra. It fills the code field and verifies the code against the stored one, like the OK
     * button does.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: " + intent.getStringExtra("otp_val"));
            Log.d(TAG, "onReceive: call");
            String otp = intent.getStringExtra("otp_val");
            Log.d(TAG, "onReceive:strOtp1  " + otp);
            editTextOTP.setText(otp);

            Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");

            String strSavedOtp = sharedPreferences.getString("otp", "");
            // On a match, the success steps run after 2000 ms, so the filled code stays visible
            // before the dialog closes. The preferences are written only when the delay ends.
            if (strSavedOtp.equalsIgnoreCase(otp)) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editor.putBoolean("show_otp", false);
                        editor.putBoolean("is_login", true);
                        editor.commit();
                        Utils.getAlert(activityLoginBinding.getRoot(), context, "Verified successfully");

                        Log.d(TAG, "onResponse:intentFrom  " + intentFrom);
                        if (intentFrom.equalsIgnoreCase("CalActivity")) {
                            Intent intent = new Intent(context, ResultActivity.class);
                            startActivity(intent);
                            finish();

                        } else {

                            // Updating the status of the user when he logs in
                            String userId = sharedPreferences.getString("id", "");
                            volleyStatusUpdate(userId);

                            Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
                        }
                        dialog.dismiss();
                    }
                }, 2000);

            } else {
                Utils.getAlert(activityLoginBinding.getRoot(), context, "Invalid OTP");
                editTextOTP.setText("");

            }

            // Runs right away, before the delayed runnable. The runnable shows the loading alert
            // again only on the status-update path.
            Singleton.getCustomAlertDialog().dismissCustomAlert();

        }
    };

    /**
     * Shows the remaining time as minutes and seconds in textView each tick, and enables the
     * resend button when time runs out.
     */
    public class CountDown extends CountDownTimer {
        TextView textView;
        Button aloBtnResend;

        public CountDown(long millisInFuture, long countDownInterval, TextView textView, Button aloBtnResend) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            this.aloBtnResend = aloBtnResend;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Subtracting whole hours keeps minutes below 60, and subtracting whole minutes keeps
            // seconds below 60. For example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds,
            // shown as "02 : 05".
            String hms = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));


            textView.setText(hms);

        }

        @Override
        public void onFinish() {

            textView.setText("");
            aloBtnResend.setEnabled(true);
        }
    }

    /**
     * Returns the wanted permissions that are not currently granted, in their original order. On
     * API levels below 23, the list is always empty.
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
     * Below API 23, permissions are granted at install time, so every permission counts as held.
     */
    private boolean hasPermission(String permission) {
        if (usesRuntimePermissions()) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    private boolean usesRuntimePermissions() {
        // A version above LOLLIPOP_MR1 means API 23 or higher.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {

            case ALL_PERMISSIONS_RESULT:
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                if (permissionsRejected.size() > 0) {


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            showMessageOKCancel("These permissions are mandatory for the application. Please allow access.",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                            }
                                        }
                                    });
                            return;
                        }
                    }

                } else {

                    int rejectedCount = permissionsRejected.size();

                }

                break;
        }

    }

    /**
     * OK runs the given listener. Cancel only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(LoginActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Unregisters only when onResponse registered the receiver. Unregistering an unregistered
        // receiver would throw.
        if (isReceiverRegistered) {
            unregisterReceiver(broadcastReceiver);
        }

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        // Only logs Google API client failures. The sign-in button stays usable.
        Log.d(TAG, "onConnectionFailed: " + connectionResult.getErrorMessage());

    }

    @Override
    public void onCompleted(AccessToken accessToken) {

        // Only logs the Facebook token's user and app ids.
        Log.d(TAG, "onCompleted:11 " + accessToken.getUserId());
        Log.d(TAG, "onCompleted:11 " + accessToken.getApplicationId());

    }

    /**
     * Requests the Facebook profile and, in the callback, starts a social add-user request.
     * first_name, last_name and id use getString, so if one is missing a JSONException is thrown,
     * only printed, and no request is sent. email uses optString and becomes empty when missing.
     * Only the first name is sent as the name.
     */
    protected void getUserDetails(LoginResult loginResult) {
        GraphRequest data_request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject json_object, GraphResponse response) {


                        Log.d(TAG, "onCompleted: " + json_object.toString());
                        try {
                            String first_name = json_object.getString("first_name");
                            String last_name = json_object.getString("last_name");
                            String email = json_object.optString("email");
                            String id = json_object.getString("id");
                            // The profile picture URL is built from the id but only logged.
                            String image_url = "https://graph.facebook.com/" + id + "/picture?type=normal";

                            Log.d(TAG, "onCompleted: " + first_name);
                            Log.d(TAG, "onCompleted: " + last_name);
                            Log.d(TAG, "onCompleted: " + email);
                            Log.d(TAG, "onCompleted: " + id);
                            Log.d(TAG, "onCompleted: " + image_url);

                            isSocial = true;
                            volleyLoginRequest(first_name, email, "", id);
                            Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
        Bundle parameters = new Bundle();
        // Limits the Graph response to these four fields, which the callback reads.
        parameters.putString("fields", "first_name,last_name,email,id");
        data_request.setParameters(parameters);
        // Runs the request without blocking. The callback above handles the result.
        data_request.executeAsync();

    }

    /**
     * Starts the Google sign-in screen with request code 22, which onActivityResult checks.
     */
    private void signIn() {
        Log.d(TAG, "signIn: call");
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, 22);
    }

    /**
     * Returns true when Google Sign-In has a previously signed-in account. onCreate only logs the
     * result.
     */
    public boolean isLogin() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(LoginActivity.this);
        if (account != null) {
            return true;
        }
        Log.d(TAG, "Not logged in");
        return false;
    }

    /**
     * Set to true by the Google and Facebook paths and to false by the phone button.
     * volleyLoginRequest and onResponse both read it, so the most recently started login decides
     * how a response is handled.
     */
    boolean isSocial;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first. Results that are not
        // Facebook's are passed over there and handled below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode);
        Log.d(TAG, "onActivityResult: " + resultCode);
        if (requestCode == 22) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            Log.d(TAG, "onActivityResult: " + result.toString());
            Log.d(TAG, "onActivityResult: " + result.getSignInAccount());

            Log.d(TAG, "onActivityResult: " + result.isSuccess());
            // On success, the display name, email and account id are sent as a social login. The
            // id token, photo URL and expiry are read only for logging.
            if (result.isSuccess()) {

                googleSignInAccount = result.getSignInAccount();
                String strIdToken = googleSignInAccount.getIdToken();
                String strdisplyName = googleSignInAccount.getDisplayName();
                String stremail = googleSignInAccount.getEmail();
                Uri imageUrl = googleSignInAccount.getPhotoUrl();
                String strId = googleSignInAccount.getId();
                long expirTime = googleSignInAccount.getExpirationTimeSecs();

                Log.d(TAG, "onActivityResult: " + strdisplyName + " " + stremail + "  " + imageUrl + " " + strId);

                isSocial = true;

                volleyLoginRequest(strdisplyName, stremail, "", strId);
                Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
            }
        }

    }

    /**
     * Posts {"id": Id} to mark the user active. On success it commits is_login, opens
     * SelectionActivity and finishes. A status of "failure" or "false" shows the static getAlert.
     * A missing status becomes "null" through String.valueOf, which counts as success.
     */
    public void volleyStatusUpdate(String Id) {

        /**
         * Creating request Parameters here
         */

        Log.d(TAG, "volleyStatusUpdate: Device Id calling");

        Map<String, String> params = new HashMap();
        params.put("id", Id);


        String url = Urls.UPDATE_USER_ACTIVE_STATUS;

        JSONObject jsonObject = new JSONObject(params);
        Log.d(TAG, "volleyStatusUpdate: " + jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, "volleyStatusUpdate onResponse: " + response.toString());

                if (Singleton.getCustomAlertDialog() != null) {
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
                }

                UserStatusResponse pojo = new Gson().fromJson(response.toString(), UserStatusResponse.class);
                String message = String.valueOf(pojo.getMessage());
                String strSTatus = String.valueOf(pojo.getStatus());

                if (strSTatus.equalsIgnoreCase("failure") || strSTatus.equalsIgnoreCase("false")) {
                    // This calls the static getAlert declared below. Its OK button clears the
                    // saved preferences and restarts the login screen.
                    getAlert(activityLoginBinding.getRoot(), context, getResources().getString(R.string.status_user_failed));

                } else {

                    editor.putBoolean("is_login", true);
                    editor.commit();
                    Intent intent = new Intent(context, SelectionActivity.class);

                    startActivity(intent);
                    finish();

                }
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // On a network or server error, it only dismisses the loading alert, so the user
                // stays on this screen with is_login unchanged.
                Log.d(TAG, "volleyStatusUpdate onErrorResponse: " + volleyError.toString());
                if (Singleton.getCustomAlertDialog() != null) {
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
                }

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * Shows msg in a custom dialog. OK wipes the whole "telnera_shared_prefe" file, then starts a
     * fresh LoginActivity and finishes the current one. The context must be an AppCompatActivity,
     * because it is cast to one.
     */
    public static void getAlert(View view, final Context context, String msg) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_alert_view);
        TextView textView = dialog.findViewById(R.id.clvTxtMessage);
        TextView btnOk = dialog.findViewById(R.id.clvTxtOk);

        textView.setText(msg);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SharedPreferences sharedPreferences1 = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.clear();
                editor.commit();

                Intent intent = new Intent(context, LoginActivity.class);
                ((AppCompatActivity) context).startActivity(intent);
                ((AppCompatActivity) context).finish();
            }

        });
        dialog.show();
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onError(Exception exception) {

    }
}
