/*
 * Stand-in for VolleyPlus's com.android.volley.cache.plus.ImageRequest: downloads an image (GET)
 * and decodes it into a BitmapDrawable no larger than maxWidth x maxHeight (the aspect ratio is
 * kept). The ContentResolver and the decode config are not used: only http(s) URLs are fetched,
 * in the default config. A reply that does not decode reaches the error listener with its
 * networkResponse.
 */
package com.android.volley.cache.plus;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

public class ImageRequest extends Request<BitmapDrawable> {

    private final Response.Listener<BitmapDrawable> mListener;
    private final Resources mResources;
    private final int mMaxWidth;
    private final int mMaxHeight;

    public ImageRequest(String url, Resources resources, ContentResolver contentResolver,
                        Response.Listener<BitmapDrawable> listener, int maxWidth, int maxHeight,
                        Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(1000, 2, 2f));
        mListener = listener;
        mResources = resources;
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
    }

    @Override
    protected Response<BitmapDrawable> parseNetworkResponse(NetworkResponse response) {
        byte[] data = response.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int width = options.outWidth;
        int height = options.outHeight;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        if (width > 0 && height > 0) {
            float scale = Math.min(1f, Math.min((float) mMaxWidth / width, (float) mMaxHeight / height));
            int sample = 1;
            while (sample * 2 * scale <= 1f) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int targetWidth = Math.max(1, Math.round(width * scale));
            int targetHeight = Math.max(1, Math.round(height * scale));
            if (bitmap != null && (bitmap.getWidth() > targetWidth || bitmap.getHeight() > targetHeight)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            }
        }
        if (bitmap == null) {
            return Response.error(new VolleyError("Not an image", response));
        }
        return Response.success(new BitmapDrawable(mResources, bitmap));
    }

    @Override
    protected void deliverResponse(BitmapDrawable response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
