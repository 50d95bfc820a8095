/*
 * Shows the user's notifications from a JSON list kept in shared preferences and lets a row be
 * swiped away to delete it on the server. A swipe sends a delete request. When the server's
 * message confirms it, the list is fetched again and the raw reply is written back under
 * "notification_content". A "STATUS_READ" broadcast then makes the receiver here re-read that
 * preference and rebuild the adapter. onCreate and the receiver parse the same stored string the
 * same way, and the notificationListItems from that parse is what maps a swiped row to the ids
 * sent in the delete request.
 */
package telnera.com.telnera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.adapter.CustomNotificationListAdapter;
import telnera.com.telnera.databinding.ActivityNotificationListBinding;
import telnera.com.telnera.gson.NotificationListItemsPojos;
import telnera.com.telnera.gson.NotificationListPojo;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NotificationListActivity extends AppCompatActivity {
    private String TAG=NotificationListActivity.class.getSimpleName();
    ActivityNotificationListBinding activityNotificationListBinding;
    CustomNotificationListAdapter customNotificationListAdapter;
    LinearLayoutManager linearLayoutManager;
    SharedPreferences sharedPreferences;
    Context context;
    String strNotificationList;
    /**
     * Replaced on every parse, in onCreate and in the receiver; onSwiped indexes it by adapter
     * position, so it has to be in the same order as the adapter's rows.
     */
    List<NotificationListPojo> notificationListItems;
    /**
     * Fires on the "STATUS_READ" action sent after a refreshed list has been saved, repeating
     * onCreate's read-and-parse steps and swapping in a new adapter; the context parameter of
     * onReceive shadows the activity's context field, so that adapter is built from the receiver's
     * context.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //UPDATE THE UI
            sharedPreferences = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
            strNotificationList = sharedPreferences.getString("notification_content", "");
            Gson gson = new Gson();
            String json = strNotificationList.toString();
            Log.d(TAG, "onCreate: " + json);
            NotificationListItemsPojos notificationListItemsPojos = gson.fromJson(json, NotificationListItemsPojos.class);
            notificationListItems = notificationListItemsPojos.getNotificationListPojoList();
            customNotificationListAdapter=null;
            customNotificationListAdapter = new CustomNotificationListAdapter(context);
            activityNotificationListBinding.anlRecycler.setLayoutManager(linearLayoutManager);
            activityNotificationListBinding.anlRecycler.setAdapter(customNotificationListAdapter);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = NotificationListActivity.this;
        // The binding must exist before anything below touches anlRecycler or the toolbar views.
        activityNotificationListBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The stored value is the server's raw list reply saved by volleyGetNotificationList, so
        // it parses into NotificationListItemsPojos the same way a fresh reply does.
        sharedPreferences = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        strNotificationList = sharedPreferences.getString("notification_content", "");
        Gson gson = new Gson();
        String json = strNotificationList.toString();
        Log.d(TAG, "onCreate: " + json);
        NotificationListItemsPojos notificationListItemsPojos = gson.fromJson(json, NotificationListItemsPojos.class);
        notificationListItems = notificationListItemsPojos.getNotificationListPojoList();
        // The adapter is handed only a context; notificationListItems is kept on this activity for
        // the swipe handler.
        customNotificationListAdapter = new CustomNotificationListAdapter(context);
        activityNotificationListBinding.anlRecycler.setLayoutManager(linearLayoutManager);
        activityNotificationListBinding.anlRecycler.setAdapter(customNotificationListAdapter);
        activityNotificationListBinding.antToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        // setSupportActionBar has to run before getSupportActionBar so the next call acts on this
        // toolbar; the built-in title is hidden so the custom title view shows instead.
        setSupportActionBar(activityNotificationListBinding.antToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityNotificationListBinding.antToolbarTitle.setText("Notification list");
        activityNotificationListBinding.antToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attached after the adapter and layout manager are in place, since a swiped row is looked
        // up in the list parsed just above.
        enableSwipe(context);
        IntentFilter statusIntentFilter = new IntentFilter(
                "STATUS_READ");
        // Registered once here and unregistered in onDestroy, so a list refreshed while this
        // screen is stopped is shown on return.
        registerReceiver(broadcastReceiver, statusIntentFilter);
    }

    private void enableSwipe(final Context context) {
        // No drag flags and both horizontal swipe directions, so rows can be swiped either way but
        // never reordered, which is why onMove returns false.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Only rows bound by the notification adapter's view holder start a delete; any
                // other holder is ignored.
                if(viewHolder instanceof CustomNotificationListAdapter.NotificationListViewHolder){
                    NotificationListPojo notificationListPojo=notificationListItems.get(viewHolder.getAdapterPosition());
                    Log.d(TAG, "onSwiped: "+notificationListPojo.getUserInfoPojo().getId());
                    String userId=String.valueOf(notificationListPojo.getUserInfoPojo().getId());
                    int adapterPosition=viewHolder.getAdapterPosition();
                    // The id sent depends on which payload the item carries: a regular
                    // notification gets the DecimalFormat form, a custom one String.valueOf, and
                    // if neither is set notifyId stays empty and the request still goes out.
                    String notifyId="";
                    if(notificationListPojo.getNotificationListItem()!=null){
                        // The "#" pattern prints no fraction digits and no grouping, so an id held
                        // as 17.0 goes out as "17".
                        notifyId=new DecimalFormat("#").format(notificationListPojo.getId());
                        Log.d(TAG, "onSwiped: call ");
                    }else if(notificationListPojo.getCustomNotificationInfoPojo()!=null) {
                        notifyId=String.valueOf(notificationListPojo.getId());
                    }
                    Log.d(TAG, "onSwiped: "+notifyId);
                    // The request is queued first and the dialog shown after; Volley delivers the
                    // reply later on the main thread, so the dismiss in its listeners still
                    // follows this show.
                    VolleyDeleteNotification(userId,notifyId,customNotificationListAdapter,adapterPosition);
                    Singleton.getCustomAlertDialog().showCustomAlert(context,"Deleting...");
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                Paint mPaint=new Paint();
                Bitmap bitmap;

                // Painting happens only during a swipe; for any other state just the default
                // drawing at the end runs.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    // The icon is a square one third of the row height, inset from the edge by
                    // that same third: for a 120-pixel row iconWidth is 40, so the icon spans
                    // top+40 to bottom-40 and lies 40 to 80 pixels in from the edge.
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float iconWidth = height / 3;

                    // Positive dX means the row is moving right; a dX of 0 falls to the left-swipe
                    // branch and draws an empty rectangle.
                    if (dX > 0) {

                        //swiping rigth
                        mPaint.setColor(Color.parseColor("#388E3C"));
                        // Green strip from the row's left edge to x = dX, with the icon near that
                        // left edge.
                        RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom());
                        c.drawRect(background, mPaint);

                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.delete);
                        RectF icon_dest = new RectF((float) itemView.getLeft() + iconWidth, (float) itemView.getTop() + iconWidth, (float) itemView.getLeft() + 2 * iconWidth, (float) itemView.getBottom() - iconWidth);
                        c.drawBitmap(bitmap, null, icon_dest, mPaint);

                    } else {

                        //swiping left
                        mPaint.setColor(Color.parseColor("#D32F2F"));
                        // dX is negative here, so right + dX lies left of the right edge and the
                        // red strip covers the space the row has moved out of.
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, mPaint);

                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.delete);
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2 * iconWidth, (float) itemView.getTop() + iconWidth, (float) itemView.getRight() - iconWidth, (float) itemView.getBottom() - iconWidth);
                        c.drawBitmap(bitmap, null, icon_dest, mPaint);
                    }

                }
                // The default drawing shifts the row by dX, so the painted strip and icon show in
                // the gap beside it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(activityNotificationListBinding.anlRecycler);
    }

    /**
     * Posts userId and notifyId as a JSON body to the delete URL; the adapter is used to redraw
     * the swiped row when the delete is not confirmed, and the position is handed on to the list
     * reload on success.
     */
    public void VolleyDeleteNotification(String strId,String notifyId, final CustomNotificationListAdapter customNotificationListAdapter, final int adapterPosition) {
        Log.d(TAG, "volleyGetNotificationList: Device Id calling");
        String url = "";
        Map<String, String> params = new HashMap<>();
        params.put("userId", strId);
        params.put("notifyId", notifyId);
        url = Singleton.getUrls().DELETE_NOTIFICATION;
        JSONObject jsonObject = new JSONObject(params);
        Log.d(TAG, "volleyGetNotificationList: " + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "volleyGetNotificationList onResponse: " + response.toString());
                if (Singleton.getCustomAlertDialog() != null) Singleton.getCustomAlertDialog().dismissCustomAlert();
                String strErrorCode=Singleton.getResponseParser().parseMessage(response.toString());
                // Success is known only by this exact message, ignoring case; any other reply
                // closes the dialog and brings the swiped row back.
                if(strErrorCode.equalsIgnoreCase("Notification Deleted Succesfully")){
                    Snackbar.make(activityNotificationListBinding.getRoot(), "Notification deleted", Snackbar.LENGTH_SHORT).show();
                    // On success the whole list is fetched again rather than removing the row
                    // locally; the new list reaches the screen through the saved preference and
                    // the broadcast, with a loading dialog covering that second request.
                    volleyGetNotificationList(strId, adapterPosition);
                    Singleton.getCustomAlertDialog().showCustomAlert(context,"Loading...");
                }else {
                    customNotificationListAdapter.notifyItemChanged(adapterPosition);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "volleyGetNotificationList onErrorResponse: " + error.toString());
                if (Singleton.getCustomAlertDialog() != null) Singleton.getCustomAlertDialog().dismissCustomAlert();
                customNotificationListAdapter.notifyItemChanged(adapterPosition);
            }
        });
        // A 30-second timeout with one retry; with multiplier 1.0, Volley's default policy grows
        // the retry's timeout to 60 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        Singleton.getRequestQueue(this).add(jsonObjectRequest);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: call");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: call");
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Posts the user id to the list URL and hands the result to the screen only indirectly, by
     * saving the reply and broadcasting.
     */
    public void volleyGetNotificationList(String strId, final int adapterPosition) {
    Log.d(TAG, "volleyGetNotificationList: Device Id calling");
        String url = "";
        Map<String, String> params = new HashMap<>();
        params.put("userId",strId);
        url = Singleton.getUrls().NOTIFICATION_LIST;
        JSONObject jsonObject=new JSONObject(params);
        Log.d(TAG, "volleyGetNotificationList: "+jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "volleyGetNotificationList onResponse: "+response.toString());
                if (Singleton.getCustomAlertDialog() != null) Singleton.getCustomAlertDialog().dismissCustomAlert();

                Gson gson=new Gson();
                // The reply is parsed here only to check its size; what gets stored is the
                // unparsed reply string, which onCreate and the receiver parse again.
                NotificationListItemsPojos notificationListItemsPojo=gson.fromJson(response.toString(),NotificationListItemsPojos.class);
                List<NotificationListPojo>allNotificationListPojoItems=notificationListItemsPojo.getNotificationListPojoList();
                // A non-empty list is stored and rebroadcast; an empty one is too, with an alert.
                if(allNotificationListPojoItems.size()!=0){
                    Log.d(TAG, "onResponse: "+response.toString());
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("notification_content",response.toString());
                    // commit writes synchronously, so the new value is in place before the
                    // broadcast below and the receiver reads the fresh list.
                    editor.commit();
                    // Sent with Context.sendBroadcast, so every receiver registered for
                    // "STATUS_READ" gets it, including the one in this activity, which does not
                    // read the "data" extra.
                    Intent localIntent =
                            new Intent("STATUS_READ")
                                    // Puts the status into the Intent
                                    .putExtra("data", "sample check");
                    // Broadcasts the Intent
                    context.sendBroadcast(localIntent);
                }else {
                    // The last notification is gone: the stored list and the rows empty too.
                    sharedPreferences.edit().putString("notification_content",response.toString()).commit();
                    // Here too the write is committed before the broadcast, so the receiver
                    // rebuilds from the empty list.
                    context.sendBroadcast(new Intent("STATUS_READ"));
                    Singleton.getUtils().getAlert(activityNotificationListBinding.getRoot(), context, "No notification found ");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "volleyGetNotificationList onErrorResponse: " + error.toString());
                // A failed reload only closes the dialog; the saved list and the rows stay as they
                // were, though the server already confirmed the delete.
                if (Singleton.getCustomAlertDialog() != null) Singleton.getCustomAlertDialog().dismissCustomAlert();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,1,1.0f));
        Singleton.getRequestQueue(this).add(jsonObjectRequest);
    }


}
