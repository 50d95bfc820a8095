/*
 * Lazily creates one process-wide instance of each helper and of the Volley request queue, then
 * hands it out. Every getter is synchronized on the class, so concurrent first calls still produce
 * a single instance.
 */
package telnera.com.telnera;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One shared instance of each helper, for every screen.
 */
public class Singleton {

    /**
     * Each field stays null until its getter is first called, and nothing here resets it.
     */
    private static Utils utils;
    private static Urls urls;
    private static CustomAlertDialog customAlertDialog;
    private static ResponseParser responseParser;
    private static RequestQueue requestQueue;

    public static synchronized Utils getUtils() {
        if (utils == null) {
            utils = new Utils();
        }
        return utils;
    }

    public static synchronized Urls getUrls() {
        if (urls == null) {
            urls = new Urls();
        }
        return urls;
    }

    public static synchronized CustomAlertDialog getCustomAlertDialog() {
        if (customAlertDialog == null) {
            customAlertDialog = new CustomAlertDialog();
        }
        return customAlertDialog;
    }

    public static synchronized ResponseParser getResponseParser() {
        if (responseParser == null) {
            responseParser = new ResponseParser();
        }
        return responseParser;
    }

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // Built from the application context so the queue does not hold an activity; any
            // context passed to a later call is ignored.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
