/*
 * Stand-in for the ChinaUMS UnifyPay SDK's pay request (com.chinaums.pppay.unify, not served).
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    /** "01" WeChat, "02" Alipay, "03" ChinaUMS wallet. */
    public String payChannel;

    /** The order JSON from the merchant server. */
    public String payData;
}
