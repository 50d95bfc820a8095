/*
 * Stand-in for VolleyPlus's com.android.volley.request.JsonObjectRequest: sends a JSON object as
 * the body (application/json, UTF-8; no body when it is null) and parses the reply as a
 * JSONObject. A reply that is not a JSON object reaches the error listener.
 */
package com.android.volley.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * A failed JSON parse reaches the error listener as a plain VolleyError, where Volley wraps it in
 * a ParseError, and a success carries no cache entry from HttpHeaderParser.parseCacheHeaders.
 */
public class JsonObjectRequest extends Request<JSONObject> {

    private static final String PROTOCOL_CHARSET = "utf-8";

    private final Response.Listener<JSONObject> mListener;
    private final String mRequestBody;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
        mRequestBody = jsonRequest == null ? null : jsonRequest.toString();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + PROTOCOL_CHARSET;
    }

    @Override
    public byte[] getBody() {
        if (mRequestBody == null) {
            return null;
        }
        try {
            return mRequestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            // Volley's JsonRequest logs this failure and sends no body; this stub throws instead.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new VolleyError(e));
        } catch (JSONException e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
