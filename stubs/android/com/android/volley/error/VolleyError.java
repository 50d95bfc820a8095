/*
 * Stand-in for VolleyPlus's com.android.volley.error.VolleyError: a failed request. networkResponse
 * holds the server's reply when there was one (a non-2xx status), and is null when no reply came
 * (no connection, timeout) or the reply could not be parsed.
 */
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class VolleyError extends Exception {

    public final NetworkResponse networkResponse;

    public VolleyError(NetworkResponse response) {
        super(response == null ? null : "HTTP " + response.statusCode);
        networkResponse = response;
    }

    public VolleyError(String message, NetworkResponse response) {
        super(message);
        networkResponse = response;
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
