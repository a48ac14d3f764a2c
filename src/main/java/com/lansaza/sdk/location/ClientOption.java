/*
 * Wraps an AMap client option for setOption and returns it unchanged, even when null.
 */
package com.lansaza.sdk.location;

import com.amap.api.location.AMapLocationClientOption;

public class ClientOption {

    private AMapLocationClientOption option;

    public ClientOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public AMapLocationClientOption getOption() {
        return option;
    }
}
