/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): bytes from their hex text.
 */
package com.chinaums.pppay.util;

public class ByteUtil {

    public static byte[] parseBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
