/*
 * Stand-in for VolleyPlus's com.android.volley.error.AuthFailureError: the server refused the
 * credentials (HTTP 401 or 403), or a request could not supply its headers or body.
 */
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class AuthFailureError extends VolleyError {

    public AuthFailureError() {
    }

    public AuthFailureError(String message) {
        super(message);
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
