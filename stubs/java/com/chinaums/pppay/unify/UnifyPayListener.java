/*
 * Stand-in for the ChinaUMS UnifyPay SDK's result listener (com.chinaums.pppay.unify, not served).
 */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {

    void onResult(String resultCode, String resultInfo);
}
