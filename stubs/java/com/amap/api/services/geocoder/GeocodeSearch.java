/*
 * Stand-in for the AMap search SDK's geocoder (com.amap.api:search). The served SDK loads here but
 * sends every query to its maker's web service, which can't be had (nor its address data). This
 * plain stand-in answers each query on the main thread, as the SDK does, with code 1000 and no
 * address found, so the caller keeps its map where it was.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class GeocodeSearch {

    /** The SDK's code for an answered query. */
    private static final int CODE_OK = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        if (l == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                l.onGeocodeSearched(new GeocodeResult(Collections.<GeocodeAddress>emptyList()), CODE_OK);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }
}
