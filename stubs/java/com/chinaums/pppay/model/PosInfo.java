/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): the terminal's order and key data.
 */
package com.chinaums.pppay.model;

public class PosInfo {
    public String orderId;
    public String quickPass;
    public String keyId;
}
