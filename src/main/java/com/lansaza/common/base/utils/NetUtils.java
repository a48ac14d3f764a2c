/*
 * Checks connectivity through the ConnectivityManager NetworkInfo API in three forms: a type code,
 * a boolean, and a LiveData holding that boolean. The boolean and LiveData versions scan every
 * network and report true on the first connected one. A null context, a missing service or a
 * thrown exception turns into false in those two.
 */
package com.lansaza.common.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class NetUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    public static int getNetworkType(Context context) {
        // A null context gives NETWORK_NONE without touching system services.
        if (context == null) return NETWORK_NONE;
        int netType = NETWORK_NONE;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Wi-Fi is checked first, so with both Wi-Fi and mobile connected the result is
        // NETWORK_WIFI; other transports such as Ethernet fall through to NETWORK_NONE.
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isAvailable() && wifi.isConnected()) {
            netType = NETWORK_WIFI;
        } else {
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.isAvailable() && mobile.isConnected()) {
                netType = NETWORK_MOBILE;
            }
        }

        return netType;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) return false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo i : info) {
                        // Both isConnected and a CONNECTED state are required, so a network that
                        // is still connecting counts as down.
                        if (i != null && i.isConnected() && i.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return false;
    }

    public static LiveData<Boolean> getNetworkLiveData(Context context) {

        // A fresh LiveData is built on each call and set once before return, so it never changes
        // afterwards; callers must be on the main thread because setValue requires it.
        MutableLiveData<Boolean> networkLiveData = new MutableLiveData<>();

        if (context == null) {
            networkLiveData.setValue(false);
            return networkLiveData;
        }

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo i : info) {
                        if (i != null && i.isConnected() && i.getState() == NetworkInfo.State.CONNECTED) {
                            networkLiveData.setValue(true);
                            return networkLiveData;
                        }
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        networkLiveData.setValue(false);
        return networkLiveData;
    }
}
