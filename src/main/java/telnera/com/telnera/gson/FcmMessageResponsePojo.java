/*
 * Wraps the NotificationListPojo that Gson reads from a push payload's "data" key.
 */
package telnera.com.telnera.gson;

import com.google.gson.annotations.SerializedName;

/**
 * A push payload as MyFirebaseMessagingService rewrites it: {"data": NotificationListPojo}.
 */
public class FcmMessageResponsePojo {

    @SerializedName("data")
    private NotificationListPojo notificationListPojo;

    public NotificationListPojo getNotificationListPojo() {
        return notificationListPojo;
    }

    @Override
    public String toString() {
        // The nested toString shows only id, read status and which part is present, so this text
        // holds no report values.
        return "FcmMessageResponsePojo{data=" + notificationListPojo + "}";
    }
}
