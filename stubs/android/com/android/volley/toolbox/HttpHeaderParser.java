/*
 * Stand-in for VolleyPlus's com.android.volley.toolbox.HttpHeaderParser: reads the charset of a
 * reply from its Content-Type header, so the request classes decode text correctly.
 */
package com.android.volley.toolbox;

import java.util.Map;

public class HttpHeaderParser {

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    return pair[1].trim().replace("\"", "");
                }
            }
        }
        return defaultCharset;
    }
}
