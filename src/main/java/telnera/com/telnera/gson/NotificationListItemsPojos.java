package telnera.com.telnera.gson;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to NOTIFICATION_LIST, also kept in the "notification_content" preference:
 * {"message", "notifications": [NotificationListPojo, ...]}.
 */
public class NotificationListItemsPojos {

    @SerializedName("notifications")
    private List<NotificationListPojo> notificationListPojoList = new ArrayList<>();

    /** Never null: a reply without the list gives an empty one. */
    public List<NotificationListPojo> getNotificationListPojoList() {
        if (notificationListPojoList == null) {
            notificationListPojoList = new ArrayList<>();
        }
        return notificationListPojoList;
    }
}
