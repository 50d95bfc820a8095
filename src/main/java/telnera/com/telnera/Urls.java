/*
 * Holds the server endpoint addresses, each made by appending a path to BASE_URL once, when the
 * class is loaded.
 */
package telnera.com.telnera;

/**
 * The company server's addresses. BASE_URL comes from the setting "telnera.server" (a system
 * property); by default it is the stand-in server on this machine.
 */
public class Urls {

    /**
     * Read only during class initialisation, so setting the property later changes none of these
     * constants. The value must end in '/', because each path is appended with no separator of its
     * own.
     */
    public static final String BASE_URL = System.getProperty("telnera.server", "http://localhost:18089/");

    public static final String ADD_USER = BASE_URL + "api/user/add";
    public static final String OTP_RESEND = BASE_URL + "api/user/otp/resend";
    public static final String UPDATE_USER_ACTIVE_STATUS = BASE_URL + "api/user/status";
    public static final String UPDATE_USER = BASE_URL + "api/user/update";
    public static final String UPDATE_USER_IMAGE = BASE_URL + "api/user/image";
    public static final String UPDATE_USER_IMAGE_BYTES = BASE_URL + "api/user/image/bytes";
    public static final String UPDATE_LOCATION = BASE_URL + "api/user/location";
    public static final String UPDATE_PUSH_TOKEN = BASE_URL + "api/user/push-token";
    public static final String UPDATE_USER_UPDATE_PDF = BASE_URL + "api/pdf/update";
    /**
     * Unlike the other endpoints this one ends in '/', so a further path segment can be added.
     */
    public static final String REPORT = BASE_URL + "api/report/";
    public static final String NOTIFICATION_LIST = BASE_URL + "api/notification/list";
    public static final String COUNT_NOTIFICATION = BASE_URL + "api/notification/count";
    public static final String NOTIFICATION_READ_STATUS_UPDATE = BASE_URL + "api/notification/read-status";
    public static final String DELETE_NOTIFICATION = BASE_URL + "api/notification/delete";

    /**
     * These two point at web pages rather than at api paths.
     */
    public static final String URL = BASE_URL + "website";
    public static final String URL_CONTACT_US = BASE_URL + "contact-us";
}
