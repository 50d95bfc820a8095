package telnera.com.telnera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;
import telnera.com.telnera.activity.CustomNotificaitonActivity;
import telnera.com.telnera.activity.NotificationScreenActivity;
import telnera.com.telnera.activity.SplashActivity;

/**
 * A push from the company, delivered as the push host does: it starts the messaging service with
 * the data payload "data" = one notification entry, and the service posts a system notification
 * whose tap opens the splash screen or the notification's own screen.
 */
public class PushTest extends AppTestCase {

    private static final String HEAT_LOAD = "{\"id\":42,\"readStatus\":\"0\",\"userInfo\":{\"id\":1},"
            + "\"heatLoad\":{\"id\":3,\"title\":\"Cold room heat-load report\",\"description\":\"Customer Acme Foods\"}}";
    private static final String MESSAGE = "{\"id\":43,\"readStatus\":\"0\",\"userInfo\":{\"id\":1},"
            + "\"customInfo\":{\"id\":1,\"title\":\"Defrost reminder\",\"description\":\"Defrost the evaporator\"}}";

    @Test
    public void pushWhileTheAppIsClosedPostsANotificationThatOpensSplash() {
        push(HEAT_LOAD);
        push(MESSAGE);

        Notification first = notification(1);
        Notification second = notification(2);
        assertEquals("Cold room heat-load report", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Customer Acme Foods", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Defrost reminder", second.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("{\"data\":" + HEAT_LOAD + "}", tapOf(first).getStringExtra("notification_content"));
        assertNotNull(manager().getNotificationChannel(second.getChannelId()));
        Intent tap = tapOf(second);
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("notification_service", tap.getStringExtra("intent_from"));
        assertEquals("{\"data\":" + MESSAGE + "}", tap.getStringExtra("notification_content"));
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void pushWhileTheAppRunsShowsTheHomeBadgeAndOpensTheScreenDirectly() throws Exception {
        Activity home = signIn("Badge Watcher", "9500000101");
        TextView badge = home.findViewById(R.id.asTxtBagdeNo);
        assertEquals(View.GONE, badge.getVisibility());

        push(MESSAGE);

        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        assertOpensInANewTask(notification(1), CustomNotificaitonActivity.class);
        Activity message = start(tapOf(notification(1)));
        assertEquals("Defrost reminder", ((TextView) message.findViewById(R.id.acnTxtTitleContent)).getText().toString());

        push(HEAT_LOAD);
        assertOpensInANewTask(notification(2), NotificationScreenActivity.class);
    }

    @Test
    public void belowOreoTheTapOpensTheNotificationsOwnScreenInANewTask() throws Exception {
        // One push while the app is closed, one while it runs.
        pushBelowOreo(MESSAGE);
        launch();
        pushBelowOreo(HEAT_LOAD);

        assertOpensInANewTask(notification(1), CustomNotificaitonActivity.class);
        assertOpensInANewTask(notification(2), NotificationScreenActivity.class);
    }

    @Test
    public void pushWithNeitherAReportNorAMessagePostsNothing() {
        push("{\"id\":44,\"readStatus\":\"0\",\"userInfo\":{\"id\":1}}");

        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());
    }

    private static void assertOpensInANewTask(Notification notification, Class<?> screen) {
        Intent tap = tapOf(notification);
        assertEquals(screen.getName(), tap.getComponent().getClassName());
        assertEquals("splash", tap.getStringExtra("intent_from"));
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The push host's delivery: starts the messaging service with the payload as its extras. */
    private void push(String entry) {
        Intent delivery = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("data", entry);
        Robolectric.buildService(MyFirebaseMessagingService.class, delivery).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A push on a device older than Android O (API 25). */
    private void pushBelowOreo(String entry) {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            push(entry);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static Intent tapOf(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private Notification notification(int id) {
        return shadowOf(manager()).getNotification(id);
    }

    private NotificationManager manager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
