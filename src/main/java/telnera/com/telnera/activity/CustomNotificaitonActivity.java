/*
 * Shows the detail of one notification (title, description, up to three messages and an optional
 * web page) taken either from a serialized notification list plus an index, when no "intent_from"
 * extra is present, or from a push payload when "intent_from" is "splash". In the list case, an
 * unread entry with network available starts a chain of three Volley requests: the read-status
 * PATCH runs first, then the list is fetched again and its JSON is cached and announced with a
 * "STATUS_READ" broadcast, and finally the unread count is fetched and cached. Each step shows a
 * "Loading..." dialog that the next response or error dismisses. Going back returns to
 * SelectionActivity when "intent_from" is set and otherwise just finishes.
 */
package telnera.com.telnera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.databinding.ActivityCustomNotificationBinding;
import telnera.com.telnera.gson.CustomNotificationInfoPojo;
import telnera.com.telnera.gson.FcmMessageResponsePojo;
import telnera.com.telnera.gson.NotificationListItemsPojos;
import telnera.com.telnera.gson.NotificationUnreadCount;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CustomNotificaitonActivity extends AppCompatActivity {
    Context context;
    ActivityCustomNotificationBinding activityCustomNotificationBinding;
    private String TAG = CustomNotificaitonActivity.class.getSimpleName();
    CustomNotificationInfoPojo customNotificationInfoPojo;
    SharedPreferences sharedPreferences;
    private String strNotification;
    /**
     * Index of the shown entry within the list, read from the "pos" extra with 0 as default.
     */
    int pos = 0;
    /**
     * Set only in the list case; the read-status check later in onCreate reads it again.
     */
    NotificationListItemsPojos notificationListItemsPojos = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityCustomNotificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_notification);
        // The refreshed list and the unread count below are cached in this file.
        sharedPreferences = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        if (getIntent() != null) {
            // No "intent_from" means the caller passed the whole list JSON as "notification_data"
            // plus the position of the chosen entry.
            if (getIntent().getStringExtra("intent_from") == null) {
                strNotification = getIntent().getStringExtra("notification_data");
                pos = getIntent().getIntExtra("pos", 0);
                Log.d(TAG, "onCreate: " + strNotification);
                Log.d(TAG, "onCreate: " + pos);
                notificationListItemsPojos = gson.fromJson(strNotification, NotificationListItemsPojos.class);
                // pos must be a valid index into the parsed list; the entry's info object supplies
                // everything shown on screen.
                customNotificationInfoPojo = notificationListItemsPojos.getNotificationListPojoList().get(pos).getCustomNotificationInfoPojo();
                Log.d(TAG, "onCreate:getId "+customNotificationInfoPojo.getId());
            } else {
                if (getIntent().getStringExtra("intent_from") != null) {
                    // When opened from the splash screen, the push message JSON carries a single
                    // notification whose info is shown.
                    if (getIntent().getStringExtra("intent_from").equalsIgnoreCase("splash")) {
                        strNotification = getIntent().getStringExtra("notification_content");
                        FcmMessageResponsePojo fcmMessageResponsePojo = gson.fromJson(strNotification, FcmMessageResponsePojo.class);
                        Log.d(TAG, "onCreate:strNotification " + strNotification);
                        customNotificationInfoPojo = fcmMessageResponsePojo.getNotificationListPojo().getCustomNotificationInfoPojo();
                    }
                }
            }
        }
        // Each missing field is shown as "NA" rather than left blank.
        if (customNotificationInfoPojo.getTitle() != null) {
            activityCustomNotificationBinding.acnTxtTitleContent.setText(customNotificationInfoPojo.getTitle());
        } else {
            activityCustomNotificationBinding.acnTxtTitleContent.setText("NA");
        }
        if (customNotificationInfoPojo.getDescription() != null) {
            activityCustomNotificationBinding.acnTxtDescriptionContent.setText(customNotificationInfoPojo.getDescription());
        } else {
            activityCustomNotificationBinding.acnTxtDescriptionContent.setText("NA");
        }
        // When message1 is missing, the text starts as "NA", so messages none, "B" give "NA\nB".
        if (customNotificationInfoPojo.getMessage1() != null) {
            activityCustomNotificationBinding.acnTxtMsgContent.setText(customNotificationInfoPojo.getMessage1());
        } else {
            activityCustomNotificationBinding.acnTxtMsgContent.setText("NA");
        }
        // Later messages are added on new lines; a missing one is skipped. For example, messages
        // "A", "B" and "C" end up as "A\nB\nC", and "A", none and "C" as "A\nC".
        if (customNotificationInfoPojo.getMessage2() != null) {
            activityCustomNotificationBinding.acnTxtMsgContent.setText(activityCustomNotificationBinding.acnTxtMsgContent.getText() + "\n" + customNotificationInfoPojo.getMessage2());
        }
        if (customNotificationInfoPojo.getMessage3() != null) {
            activityCustomNotificationBinding.acnTxtMsgContent.setText(activityCustomNotificationBinding.acnTxtMsgContent.getText() + "\n" +
                    customNotificationInfoPojo.getMessage3());
        }
        activityCustomNotificationBinding.acnToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        setSupportActionBar(activityCustomNotificationBinding.acnToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Touching anywhere in the layout hides the soft keyboard.
        Singleton.getUtils().setHideKeyboardOnTouch(context, activityCustomNotificationBinding.getRoot());
        activityCustomNotificationBinding.acnToolbarTitle.setText("Notification detail");
        //To go back
        activityCustomNotificationBinding.acnToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With "intent_from" set, finishing is followed by starting SelectionActivity;
                // from the list, finishing alone returns to the caller.
                if (getIntent().getStringExtra("intent_from") != null) {
                    finish();
                    Intent intent = new Intent(context, SelectionActivity.class);
                    ((AppCompatActivity) context).startActivity(intent);
                } else {
                    finish();
                }
            }
        });
        //To load the web page
        activityCustomNotificationBinding.acnWebView.setWebChromeClient(new MyBrowser());
        activityCustomNotificationBinding.acnWebView.getSettings().setLoadsImagesAutomatically(true);
        activityCustomNotificationBinding.acnWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The web page is loaded only when the notification has a URL; otherwise the WebView stays
        // empty.
        if (customNotificationInfoPojo.getUrl() != null) {
            activityCustomNotificationBinding.acnWebView.loadUrl(customNotificationInfoPojo.getUrl().toString());
        }

        // Only the list case updates read status, since only it has the entry's read flag and user
        // id; splash-opened notifications send nothing.
        if (getIntent().getStringExtra("intent_from") == null) {
            // A read status of null or "0" counts as unread, so an entry with "1" sends no
            // request.
            if ((notificationListItemsPojos.getNotificationListPojoList().get(pos).getReadStatus() == null ||
                    notificationListItemsPojos.getNotificationListPojoList().get(pos).getReadStatus().toString()
                            .equalsIgnoreCase("0")) && Singleton.getUtils().isNetworkAvailable(context)) {

                // Ids are turned into strings by concatenation, so an id of 42 becomes "42" in the
                // request body.
                String userId = "" + notificationListItemsPojos.getNotificationListPojoList().get(pos).getUserInfoPojo().getId();
                String notifyId = "" + notificationListItemsPojos.getNotificationListPojoList().get(pos).getId();
                if (Singleton.getUtils().isNetworkAvailable(context)) {
                    // The request is queued before the dialog is shown; its response or error
                    // handler dismisses the dialog.
                    volleyUpdateReadStatus(userId, notifyId);
                    Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
                }
            }
        }
    }

    /**
     * Passes page-load progress straight to the default handler.
     */
    private class MyBrowser extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Sends a PATCH with userId, notifyId and readStatus "1". On success the dialog is dismissed
     * and the list for the same user is fetched with a new dialog shown; on error the dialog is
     * dismissed and the chain stops.
     */
    public void volleyUpdateReadStatus(final String strId, final String notifyId) {
        Log.d(TAG, "volleyUpdateReadStatus: Device Id calling");
        Map<String, String> postParam = new HashMap<>();
        postParam.put("userId", strId);
        postParam.put("notifyId", notifyId);
        postParam.put("readStatus", "1");
        String url = Singleton.getUrls().NOTIFICATION_READ_STATUS_UPDATE;
        JSONObject jsonObject = new JSONObject(postParam);
        Log.d(TAG, "volleyUpdateReadStatus:Request " + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.PATCH, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.d(TAG, "volleyUpdateReadStatus onResponse: " + jsonObject.toString());
                if (Singleton.getCustomAlertDialog() != null) {
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
                }
                volleyGetNotificationList(strId);
                Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "volleyGetNotificationList onErrorResponse: " + volleyError.toString());
                if (Singleton.getCustomAlertDialog() != null) {
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
                }
            }
        });
        // Each request waits up to 30000 ms and uses Volley's default retry count and backoff
        // multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Singleton.getRequestQueue(CustomNotificaitonActivity.this).add(jsonObjectRequest);
    }

    /**
     * Posts userId to fetch that user's full notification list. An empty list leaves the cache
     * untouched and sends no broadcast, but the count request still follows when the network is
     * up; on error only the dialog is dismissed.
     */
    public void volleyGetNotificationList(final String strId) {
        Log.d(TAG, "volleyGetNotificationList: Device Id calling");
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("userId", strId);
        String url = Singleton.getUrls().NOTIFICATION_LIST;
        JSONObject jsonObject = new JSONObject(postParam);
        Log.d(TAG, "volleyGetNotificationList: " + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.d(TAG, "volleyGetNotificationList " + "onResponse: " + jsonObject.toString());
                if (Singleton.getCustomAlertDialog() != null) {
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
                }
                Gson gson = new Gson();
                NotificationListItemsPojos notificationListItemsPojos = gson.fromJson(jsonObject.toString(), NotificationListItemsPojos.class);
                if (notificationListItemsPojos.getNotificationListPojoList().size() != 0) {

                    //Cache the latest notification list and notify listeners
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The raw response JSON is stored under "notification_content"; commit writes
                    // it synchronously before the broadcast goes out.
                    editor.putString("notification_content", jsonObject.toString());
                    editor.commit();


                    // Any receiver registered for the "STATUS_READ" action is told the cached list
                    // has changed; the "data" extra is a fixed string.
                    Intent intent = new Intent("STATUS_READ");
                    intent.putExtra("data", "sample check");
                    context.sendBroadcast(intent);
                }

                if (Singleton.getUtils().isNetworkAvailable(context)) {
                    // The count is for the user whose list was just fetched.
                    volleyGetNotificationCount(strId);
                    Singleton.getCustomAlertDialog().showCustomAlert(context, "Loading...");
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "volleyGetNotificationList onErrorResponse: " + volleyError.toString());
                if (Singleton.getCustomAlertDialog() != null) {
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
                }
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Singleton.getRequestQueue(CustomNotificaitonActivity.this).add(jsonObjectRequest);
    }

    /**
     * Last step of the chain: posts userId and, when the response message is "success" (compared
     * ignoring case), stores the unread count as a string under "notification_unread_count". It
     * shows no new dialog, so the chain ends with none on screen.
     */
    public void volleyGetNotificationCount(final String strUserId) {
        Log.d(TAG, "volleyGetNotificationCount: Device Id calling");
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("userId", strUserId);
        String url = Singleton.getUrls().COUNT_NOTIFICATION;
        JSONObject jsonObject = new JSONObject(postParam);
        Log.d(TAG, "volleyGetNotificationCount:Request " + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.d(TAG, "volleyGetNotificationCount onResponse: " + jsonObject.toString());
                if (Singleton.getCustomAlertDialog() != null) {
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
                }
                if (jsonObject.toString().length() != 0) {
                    Gson gson = new Gson();
                    NotificationUnreadCount notificationUnreadCount = gson.fromJson(jsonObject.toString(), NotificationUnreadCount.class);
                    if (notificationUnreadCount.getMessage().equalsIgnoreCase("success")) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("notification_unread_count", notificationUnreadCount.getReadStatusCount().toString());
                        editor.commit();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "volleyGetNotificationCount onErrorResponse: " + volleyError.toString());
                if (Singleton.getCustomAlertDialog() != null) {
                    Singleton.getCustomAlertDialog().dismissCustomAlert();
                }
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Singleton.getRequestQueue(CustomNotificaitonActivity.this).add(jsonObjectRequest);
    }

    @Override
    public void onBackPressed() {
        // The superclass call already finishes the activity; the branch below adds the
        // SelectionActivity start when "intent_from" is set, matching the toolbar arrow.
        super.onBackPressed();
        if (getIntent().getStringExtra("intent_from") != null) {
            finish();
            Intent intent = new Intent(context, SelectionActivity.class);
            ((AppCompatActivity) context).startActivity(intent);
        } else {
            finish();
        }
    }
}
