/*
 * Sets the shadowed ConnectivityManager's WIFI and MOBILE network infos and reads back NetUtils'
 * type, its connected flag and its LiveData value. Wi-Fi outranks mobile when both are connected.
 * With neither connected, the type is NETWORK_NONE and both the flag and the LiveData value are
 * false. A null context also gives NETWORK_NONE.
 */
package com.lansaza.common.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager is what network() changes, so NetUtils must see the same system
     * service.
     */
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void wifiWinsThenCellularThenNone() {
        network(ConnectivityManager.TYPE_WIFI, false);
        network(ConnectivityManager.TYPE_MOBILE, true);
        assertEquals(NetUtils.NETWORK_MOBILE, NetUtils.getNetworkType(context));
        assertTrue(NetUtils.isNetworkConnected(context));
        assertTrue(NetUtils.getNetworkLiveData(context).getValue());

        // Mobile is still connected here, so NETWORK_WIFI shows that Wi-Fi wins over mobile.
        network(ConnectivityManager.TYPE_WIFI, true);
        assertEquals(NetUtils.NETWORK_WIFI, NetUtils.getNetworkType(context));

        network(ConnectivityManager.TYPE_WIFI, false);
        network(ConnectivityManager.TYPE_MOBILE, false);
        assertEquals(NetUtils.NETWORK_NONE, NetUtils.getNetworkType(context));
        assertFalse(NetUtils.isNetworkConnected(context));
        assertFalse(NetUtils.getNetworkLiveData(context).getValue());
        assertEquals(NetUtils.NETWORK_NONE, NetUtils.getNetworkType(null));
    }

    private void network(int type, boolean connected) {
        // The arguments are the detailed state, the type, subtype 0, available, and the coarse
        // state, with both states following connected.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(type, info);
    }
}
