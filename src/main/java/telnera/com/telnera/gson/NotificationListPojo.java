package telnera.com.telnera.gson;

import com.google.gson.annotations.SerializedName;

/**
 * One notification: {"id", "readStatus": "0"|"1", "userInfo": {...}, and either
 * "heatLoad": {...} (a report) or "customInfo": {...} (a message from the company)}.
 * The same object is the "data" of a push message.
 */
public class NotificationListPojo {

    private Integer id;
    private String readStatus;
    @SerializedName("userInfo")
    private UserInfoPojo userInfoPojo;
    @SerializedName("heatLoad")
    private NotificationListItem notificationListItem;
    @SerializedName("customInfo")
    private CustomNotificationInfoPojo customNotificationInfoPojo;

    public Integer getId() {
        return id;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public UserInfoPojo getUserInfoPojo() {
        return userInfoPojo;
    }

    public NotificationListItem getNotificationListItem() {
        return notificationListItem;
    }

    public CustomNotificationInfoPojo getCustomNotificationInfoPojo() {
        return customNotificationInfoPojo;
    }

    @Override
    public String toString() {
        return "NotificationListPojo{id=" + id + ", readStatus=" + readStatus
                + ", heatLoad=" + (notificationListItem != null)
                + ", customInfo=" + (customNotificationInfoPojo != null) + "}";
    }
}
