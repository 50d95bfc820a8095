/*
 * Stand-in for VolleyPlus's com.android.volley.NetworkResponse: one HTTP reply as received
 * (status code, body bytes, headers). Error listeners read it from VolleyError.networkResponse.
 */
package com.android.volley;

import java.util.Collections;
import java.util.Map;

public class NetworkResponse {

    public final int statusCode;
    public final byte[] data;
    /** Header names are matched without regard to case; several values are joined by ", ". */
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data == null ? new byte[0] : data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    @Override
    public String toString() {
        return "NetworkResponse{statusCode=" + statusCode + ", " + data.length + " bytes}";
    }
}
