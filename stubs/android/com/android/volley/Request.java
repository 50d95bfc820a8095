/*
 * Stand-in for VolleyPlus's com.android.volley.Request (DWorkS fork; the library is served by no
 * registry): the base of every request. It holds the method, URL, error listener and retry policy,
 * and the hooks a subclass overrides to shape the HTTP body (getParams, getBody,
 * getBodyContentType) and to turn the reply into a result (parseNetworkResponse,
 * deliverResponse). RequestQueue does the HTTP work.
 */
package com.android.volley;

import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;

import java.util.Map;

public abstract class Request<T> {

    /** HTTP methods, by the numbers the app passes. */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PATCH = 7;
    }

    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    private final int mMethod;
    private final String mUrl;
    private final Response.ErrorListener mErrorListener;
    private DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy();

    public Request(int method, String url, Response.ErrorListener listener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = listener;
    }

    public int getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public Request<?> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
        return this;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    /** Form parameters, for a subclass's body. */
    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    protected String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /** The body sent for POST and PATCH; none unless a subclass gives one. */
    public byte[] getBody() throws AuthFailureError {
        return null;
    }

    /** Turns the raw 2xx reply into a result or an error. Runs on the worker thread. */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /** Hands a parsed result to the listener. Runs on the main thread. */
    protected abstract void deliverResponse(T response);

    /** Hands an error to the error listener. Runs on the main thread. */
    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + mMethod + " " + mUrl;
    }
}
