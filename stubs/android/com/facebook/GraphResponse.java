/*
 * Stand-in for the Facebook SDK's com.facebook.GraphResponse: the answer to a Graph request (its
 * JSON object, or an error message).
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject mJsonObject;
    private final String mError;

    GraphResponse(JSONObject jsonObject, String error) {
        mJsonObject = jsonObject;
        mError = error;
    }

    @Override
    public String toString() {
        return "{Response: " + (mError != null ? "error: " + mError : mJsonObject) + "}";
    }
}
