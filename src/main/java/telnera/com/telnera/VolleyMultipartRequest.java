/*
 * Builds a multipart/form-data body by hand for a Volley request and hands back the raw response
 * without parsing it. getBodyContentType and getBody share one boundary string, fixed when the
 * request object is made, so the header and the body agree. The body holds the text parts from
 * getParams, then the byte parts from getByteData, then a closing delimiter. parseNetworkResponse
 * wraps the response unchanged, and deliverResponse passes it to the listener.
 */
package telnera.com.telnera;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * A multipart/form-data request: the text fields come from getParams() and the byte parts from
 * getByteData(), both overridden by the caller. The raw NetworkResponse is handed to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private static final String TAG = VolleyMultipartRequest.class.getSimpleName();

    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * Set once per instance from the clock, so every getBody and getBodyContentType call on the
     * same request uses the same value.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    /**
     * May be null, in which case deliverResponse drops the response.
     */
    private Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    /**
     * The body: each text field, then each byte part, then the closing boundary.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            // Example: one field k=v and no byte parts give "--B\r\nContent-Disposition:
            // form-data; name="k"\r\nContent-Type: text/plain;
            // charset=UTF-8\r\n\r\nv\r\n--B--\r\n", where B is the boundary.
            Map<String, String> params = getParams();
            if (params != null && params.size() > 0) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    buildTextPart(dos, entry.getKey(), entry.getValue());
                }
            }

            // Byte parts follow all text parts, in the map's iteration order; a null or empty map
            // adds none.
            Map<String, DataPart> data = getByteData();
            if (data != null && data.size() > 0) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    buildDataPart(dos, entry.getValue(), entry.getKey());
                }
            }

            // The closing delimiter is the boundary with "--" on both sides, and it is written
            // even when no part comes before it.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            dos.flush();
            return bos.toByteArray();
        } catch (IOException e) {
            Log.d(TAG, "getBody: " + e.getMessage());
        }
        // Reached only after an IOException, which is logged; the request then has a null body.
        return null;
    }

    /**
     * The byte parts to upload, by field name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // No string or JSON parsing happens here, so the status code, headers and bytes reach the
        // listener as received.
        return Response.success(response);
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    private void buildTextPart(DataOutputStream dataOutputStream, String parameterName, String parameterValue) throws IOException {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + parameterName + "\"" + lineEnd);
        dataOutputStream.writeBytes("Content-Type: text/plain; charset=UTF-8" + lineEnd);
        dataOutputStream.writeBytes(lineEnd);
        // writeBytes keeps only the low byte of each char, so the value is encoded as UTF-8 first.
        dataOutputStream.write((parameterValue == null ? "" : parameterValue).getBytes("UTF-8"));
        dataOutputStream.writeBytes(lineEnd);
    }

    private void buildDataPart(DataOutputStream dataOutputStream, DataPart dataFile, String inputName) throws IOException {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + inputName + "\"; filename=\""
                + dataFile.getFileName() + "\"" + lineEnd);
        // The Content-Type line is left out when the type is null or blank, and a null content
        // array gives an empty part body.
        if (dataFile.getType() != null && !dataFile.getType().trim().isEmpty()) {
            dataOutputStream.writeBytes("Content-Type: " + dataFile.getType() + lineEnd);
        }
        dataOutputStream.writeBytes(lineEnd);
        if (dataFile.getContent() != null) {
            dataOutputStream.write(dataFile.getContent());
        }
        dataOutputStream.writeBytes(lineEnd);
    }

    /**
     * One byte part of the body: the file name sent, its bytes and its MIME type.
     */
    public static class DataPart {
        /**
         * Set only by the constructor; the getters return the fields as stored.
         */
        private String fileName;
        private byte[] content;
        private String type;

        public DataPart(String name, byte[] data, String mimeType) {
            fileName = name;
            content = data;
            type = mimeType;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
