/*
 * Stand-in for VolleyPlus's com.android.volley.Response: the listener interfaces the app
 * implements, and the parsed outcome a request hands back from parseNetworkResponse.
 */
package com.android.volley;

import com.android.volley.error.VolleyError;

public class Response<T> {

    /** Receives a successful result, on the main thread. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Receives an error, on the main thread. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public final T result;
    public final VolleyError error;

    private Response(T result, VolleyError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<T>(result, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
