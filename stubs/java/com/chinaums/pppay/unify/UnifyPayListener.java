/*
 * Stand-in for the ChinaUMS UnifyPay SDK's result listener (com.chinaums.pppay.unify, not served).
 * The SDK's obfuscated name is kept: y(...) is onResult(resultCode, resultInfo).
 */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {

    void y(String resultCode, String resultInfo);
}
