/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): the parameters of the default payment.
 */
package com.chinaums.pppay.model;

public class DefaultPayInfo {
    public String payApi;
    public String sngParam;
    public String tmParam;
    public String extraParam;
}
