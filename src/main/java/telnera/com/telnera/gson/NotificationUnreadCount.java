package telnera.com.telnera.gson;

/**
 * Reply to COUNT_NOTIFICATION: {"message": "success", "readStatusCount": <number of unread>}.
 */
public class NotificationUnreadCount {

    private String message;
    private Integer readStatusCount;

    public String getMessage() {
        return message;
    }

    public Integer getReadStatusCount() {
        return readStatusCount;
    }
}
