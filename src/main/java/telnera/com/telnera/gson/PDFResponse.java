package telnera.com.telnera.gson;

/**
 * Reply to UPDATE_USER_UPDATE_PDF: {"message": "Pdf updated", "status", "id"}; id is the report id
 * that the app then appends to Urls.REPORT.
 */
public class PDFResponse {

    private String message;
    private Integer id;

    public String getMessage() {
        return message;
    }

    public Integer getId() {
        return id;
    }
}
