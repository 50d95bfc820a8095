/*
 * Stand-in for VolleyPlus's com.android.volley.request.SimpleMultiPartRequest: a
 * multipart/form-data upload of string fields (addStringParam) and files read from a path
 * (addFile; the file's name is sent as filename, its type guessed from the name). The reply is
 * handed over as a String. A file that cannot be read makes the request fail (error listener,
 * networkResponse null).
 */
package com.android.volley.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleMultiPartRequest extends Request<String> {

    private static final String CRLF = "\r\n";

    private final Response.Listener<String> mListener;
    private final Map<String, String> mStringParams = new LinkedHashMap<String, String>();
    private final Map<String, String> mFiles = new LinkedHashMap<String, String>();
    private final String mBoundary = "volley-" + Long.toHexString(System.nanoTime())
            + Long.toHexString(Double.doubleToLongBits(Math.random()));

    public SimpleMultiPartRequest(int method, String url, Response.Listener<String> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    public void addStringParam(String name, String value) {
        mStringParams.put(name, value);
    }

    public void addFile(String name, String filePath) {
        mFiles.put(name, filePath);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    public byte[] getBody() {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (Map.Entry<String, String> param : mStringParams.entrySet()) {
                write(body, "--" + mBoundary + CRLF
                        + "Content-Disposition: form-data; name=\"" + param.getKey() + "\"" + CRLF
                        + "Content-Type: text/plain; charset=" + getParamsEncoding() + CRLF + CRLF);
                write(body, param.getValue() == null ? "" : param.getValue());
                write(body, CRLF);
            }
            for (Map.Entry<String, String> file : mFiles.entrySet()) {
                File source = new File(file.getValue());
                String type = URLConnection.guessContentTypeFromName(source.getName());
                write(body, "--" + mBoundary + CRLF
                        + "Content-Disposition: form-data; name=\"" + file.getKey() + "\"; filename=\""
                        + source.getName() + "\"" + CRLF
                        + "Content-Type: " + (type != null ? type : "application/octet-stream") + CRLF + CRLF);
                copy(source, body);
                write(body, CRLF);
            }
            write(body, "--" + mBoundary + "--" + CRLF);
            return body.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Multipart body not built: " + e.getMessage(), e);
        }
    }

    private void write(ByteArrayOutputStream out, String text) throws UnsupportedEncodingException {
        byte[] bytes = text.getBytes(getParamsEncoding());
        out.write(bytes, 0, bytes.length);
    }

    private static void copy(File file, ByteArrayOutputStream out) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            return Response.success(new String(response.data));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
