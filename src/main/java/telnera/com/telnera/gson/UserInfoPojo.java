package telnera.com.telnera.gson;

/**
 * The user a notification belongs to: {"id", "name", "contact"}.
 */
public class UserInfoPojo {

    private Integer id;

    public Integer getId() {
        return id;
    }
}
