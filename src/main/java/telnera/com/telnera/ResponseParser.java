package telnera.com.telnera;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the message text that every server reply carries.
 */
public class ResponseParser {

    /**
     * Returns the reply's "message", or "" when the reply has none or is not JSON.
     */
    public String parseMessage(String response) {
        try {
            return new JSONObject(response).optString("message", "");
        } catch (JSONException e) {
            return "";
        }
    }
}
