package telnera.com.telnera.gson;

/**
 * Reply to UPDATE_USER_ACTIVE_STATUS: {"message", "status"}; status is "success" or "failure".
 */
public class UserStatusResponse {

    private String message;
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
