/*
 * Turns each incoming push data payload into a system notification. onMessageReceived rewrites the
 * data map's string form into JSON, parses it with Gson into a field, takes title and description
 * from whichever of two nested items is present, raises a counter stored in preferences to get a
 * notification id, then calls createNotification. createNotification reads that same field, so it
 * depends on the parse done first. It picks the screen to open and, by platform level and the
 * application's running flag, posts the notification with or without creating a channel, sending a
 * "GET_NOTIFICATION" broadcast first when the app is running.
 */
package telnera.com.telnera.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import telnera.com.telnera.MyApplication;
import telnera.com.telnera.R;
import telnera.com.telnera.activity.CustomNotificaitonActivity;
import telnera.com.telnera.activity.NotificationScreenActivity;
import telnera.com.telnera.activity.SplashActivity;
import telnera.com.telnera.gson.FcmMessageResponsePojo;
import telnera.com.telnera.gson.NotificationListPojo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Shared across calls and rebuilt in every branch of createNotification, so each post uses the
     * builder made just before it.
     */
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;

    /**
     * Passed both to each builder and to the channel created on API 26 and up, so the two always
     * match.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Field initializers run when the service object is built, so this refers to the service
     * itself.
     */
    Context context = this;
    /**
     * Overwritten from preferences on every message before it is used.
     */
    int id = 0;
    SharedPreferences sharedPreferences;

    /**
     * Set by onMessageReceived and read by createNotification; it stays null until a payload has
     * been parsed.
     */
    FcmMessageResponsePojo fcmMessageResponsePojo = null;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d(TAG, "onMessageReceived:sa " + remoteMessage.getData().toString());

        // Map.toString yields "{key=value}" text; replacing every "data=" turns a map whose entry
        // data holds JSON text into JSON. Example: {data={"a":1}} becomes {"data":{"a":1}}.
        String strData = (remoteMessage.getData().toString()).replace("data=", "\"data\":");
        String strTitle = "";

        String strDescription = "";
        if (strData != null && strData.length() != 0) {
            Log.d(TAG, "onMessageReceived:strData " + strData);
            Gson gson = new Gson();
            fcmMessageResponsePojo = gson.fromJson(strData, FcmMessageResponsePojo.class);

            Log.d(TAG, "onMessageReceived: " + fcmMessageResponsePojo.toString());

            NotificationListPojo notificationListPojo = fcmMessageResponsePojo.getNotificationListPojo();
            Log.d(TAG, "onMessageReceived: " + notificationListPojo.toString());

            // The list item wins when both are present; when neither is, title and description
            // remain empty strings.
            if (notificationListPojo.getNotificationListItem() != null) {
                strTitle = notificationListPojo.getNotificationListItem().getTitle();
                strDescription = notificationListPojo.getNotificationListItem().getDescription();
            } else if (notificationListPojo.getCustomNotificationInfoPojo() != null) {
                strTitle = notificationListPojo.getCustomNotificationInfoPojo().getTitle();
                strDescription = notificationListPojo.getCustomNotificationInfoPojo().getDescription();
            }

            Log.d(TAG, "onMessageReceived:strTitle " + strTitle);
            Log.d(TAG, "onMessageReceived:strDescription  " + strDescription);
            Log.d(TAG, "onMessageReceived:strData  " + strData);

        }


        // This application-wide flag later chooses the branch in createNotification.
        Log.d(TAG, "onMessageReceived: " + MyApplication.getInstance().isApplicationRunning);

        // The counter lives in preferences so ids keep rising across service restarts, and a new
        // notification does not replace an older one.
        sharedPreferences = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        // Example: no stored value or 0 gives id 1; a stored 5 gives 6, and 6 is written back.
        id = sharedPreferences.getInt("msg_id", 0);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        Log.d(TAG, "onMessageReceived:id " + id);

        if (id == 0) {
            editor.putInt("msg_id", 1);
            id = 1;
        } else {
            id = id + 1;
            editor.putInt("msg_id", id);
        }
        // commit writes synchronously, so the next message already reads the raised value.
        editor.commit();

        createNotification(strTitle, strDescription, id, strData);


    }

    /**
     * Needs fcmMessageResponsePojo set and holding a non-null notification list object; id is used
     * both as the notification id and as the PendingIntent request code.
     */
    public void createNotification(String strTitle, String strDescription, int id, String strData) {

        Intent popupintent = null;

        // Both payload kinds open SplashActivity here, with extras naming this service as the
        // source and carrying the raw JSON text.
        if (fcmMessageResponsePojo.getNotificationListPojo().getNotificationListItem() != null) {
            popupintent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
        } else if (fcmMessageResponsePojo.getNotificationListPojo().getCustomNotificationInfoPojo() != null) {
            popupintent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
        }
        // A payload with neither item has no screen to open, so no notification is posted.
        if (popupintent == null) {
            return;
        }
        popupintent.putExtra("intent_from", "notification_service");

        popupintent.putExtra("notification_content", strData);
        popupintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A distinct request code per id gives each notification its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras if a code repeats.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, id,
                popupintent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Only the first branch below posts this builder; the other three build their own with a
        // different tap target.
        mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, NOTIFICATION_CHANNEL_ID);
        mBuilder.setSmallIcon(R.mipmap.ic_blue_cold);

        mBuilder.setContentTitle(strTitle)
                .setContentText(strDescription)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);

        mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Four cases from two tests: API 26 or higher, and whether the app reports itself running;
        // only the not-running, API 26 case opens the splash screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && MyApplication.getInstance().isApplicationRunning == false) {

            // Once a channel with this id exists, creating it again does not change its
            // importance, lights or vibration.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);

            notificationChannel.setLightColor(Color.RED);

            notificationChannel.enableVibration(true);

            // Values alternate wait and vibrate durations in milliseconds: wait 100, vibrate 200,
            // wait 300, and so on.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            mNotificationManager.createNotificationChannel(notificationChannel);


            mNotificationManager.notify(id, mBuilder.build());


        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && MyApplication.getInstance().isApplicationRunning == false) {
            // Below API 26 no channel is needed, so the notification is posted straight away.
            Log.d(TAG, "onMessageReceived: call");

            Intent intent = null;
            // The early return above ensures one of these two assigns intent; list items open
            // NotificationScreenActivity, custom info opens CustomNotificaitonActivity.
            if (fcmMessageResponsePojo.getNotificationListPojo().getNotificationListItem() != null) {
                intent = new Intent(MyFirebaseMessagingService.this, NotificationScreenActivity.class);
            } else if (fcmMessageResponsePojo.getNotificationListPojo().getCustomNotificationInfoPojo() != null) {
                intent = new Intent(MyFirebaseMessagingService.this, CustomNotificaitonActivity.class);
            }
            intent.putExtra("intent_from", "splash");
            intent.putExtra("notification_content", strData);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent screenPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, id,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, NOTIFICATION_CHANNEL_ID);
            mBuilder.setSmallIcon(R.mipmap.ic_blue_cold);
            mBuilder.setContentTitle(strTitle)
                    .setContentText(strDescription)
                    .setAutoCancel(true)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setContentIntent(screenPendingIntent);

            // This local variable shadows the field for the rest of the branch.
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(id, mBuilder.build());

        } else if (MyApplication.getInstance().isApplicationRunning == true && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            // The broadcast carries a fixed "data" extra, not the payload, and goes out before the
            // notification is posted.
            Intent broadcastIntent = new Intent("GET_NOTIFICATION");
            broadcastIntent.putExtra("data", "sample check");
            context.sendBroadcast(broadcastIntent);

            // Same tap-target choice as the branch above, marked with "splash" as the source.
            Intent intent = null;
            if (fcmMessageResponsePojo.getNotificationListPojo().getNotificationListItem() != null) {
                intent = new Intent(MyFirebaseMessagingService.this, NotificationScreenActivity.class);
            } else if (fcmMessageResponsePojo.getNotificationListPojo().getCustomNotificationInfoPojo() != null) {
                intent = new Intent(MyFirebaseMessagingService.this, CustomNotificaitonActivity.class);
            }

            intent.putExtra("intent_from", "splash");
            intent.putExtra("notification_content", strData);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent screenPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, id,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, NOTIFICATION_CHANNEL_ID);
            mBuilder.setSmallIcon(R.mipmap.ic_blue_cold);

            mBuilder.setContentTitle(strTitle)
                    .setContentText(strDescription)
                    .setAutoCancel(true)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setContentIntent(screenPendingIntent);

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(id, mBuilder.build());
        } else if (MyApplication.getInstance().isApplicationRunning == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Same steps as the branch above, with a channel created before posting since the
            // platform needs one here.
            Intent broadcastIntent = new Intent("GET_NOTIFICATION");
            broadcastIntent.putExtra("data", "sample check");
            context.sendBroadcast(broadcastIntent);

            Intent intent = null;
            if (fcmMessageResponsePojo.getNotificationListPojo().getNotificationListItem() != null) {
                intent = new Intent(MyFirebaseMessagingService.this, NotificationScreenActivity.class);
            } else if (fcmMessageResponsePojo.getNotificationListPojo().getCustomNotificationInfoPojo() != null) {
                intent = new Intent(MyFirebaseMessagingService.this, CustomNotificaitonActivity.class);
            }
            intent.putExtra("intent_from", "splash");
            intent.putExtra("notification_content", strData);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent screenPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, id,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, NOTIFICATION_CHANNEL_ID);
            mBuilder.setSmallIcon(R.mipmap.ic_blue_cold);

            mBuilder.setContentTitle(strTitle)
                    .setContentText(strDescription)
                    .setAutoCancel(true)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setContentIntent(screenPendingIntent);

            mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel must exist before notify, or the system will not show a notification on
            // this channel id.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);

            notificationChannel.setLightColor(Color.RED);

            notificationChannel.enableVibration(true);

            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            mNotificationManager.createNotificationChannel(notificationChannel);


            // Posting with an id used earlier would replace that notification, which the rising
            // counter prevents.
            mNotificationManager.notify(id, mBuilder.build());


        }
    }
}
