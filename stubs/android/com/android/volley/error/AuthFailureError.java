/*
 * Stand-in for VolleyPlus's com.android.volley.error.AuthFailureError: a request could not supply
 * its body.
 */
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class AuthFailureError extends VolleyError {

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
