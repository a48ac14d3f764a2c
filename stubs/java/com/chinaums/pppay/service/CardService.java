/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): the card service's encryption mode (0 = none).
 */
package com.chinaums.pppay.service;

public class CardService {
    public static int encryptMode;
}
