/*
 * Stand-in for the ChinaUMS UnifyPay SDK's pay request (com.chinaums.pppay.unify, not served). The
 * SDK's obfuscated field names are kept.
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    /** payChannel: "01" WeChat, "02" Alipay, "03" ChinaUMS wallet. */
    public String brg;

    /** payData: the order JSON from the merchant server. */
    public String byC;
}
