/*
 * Holds a company message exactly as Gson reads it from JSON. Gson fills the private fields by
 * reflection, since there are no setters or constructor. Each getter returns its field unchanged,
 * or null when the key was absent.
 */
package telnera.com.telnera.gson;

import com.google.gson.annotations.SerializedName;

/**
 * A message notification from the company: {"id", "title", "description", "message1",
 * "message2", "message3", "url", "date"}.
 */
public class CustomNotificationInfoPojo {

    private Integer id;
    private String title;
    private String description;
    private String message1;
    private String message2;
    private String message3;
    private String url;
    /**
     * Only the annotation text has to match the JSON key "date", so renaming the field keeps the
     * mapping.
     */
    @SerializedName("date")
    private String notifyDate;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage1() {
        return message1;
    }

    public String getMessage2() {
        return message2;
    }

    public String getMessage3() {
        return message3;
    }

    public String getUrl() {
        return url;
    }

    public String getNotifyDate() {
        return notifyDate;
    }
}
