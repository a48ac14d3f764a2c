/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): its signer keeps a device key in native code that
 * can't be had. Here the signature is the SHA-256 of the data and the time, in upper-case hex.
 */
package com.chinaums.mpos.net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MposLib {

    public static String signData(String data, long timestamp) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((data + timestamp).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02X", b));
        return hex.toString();
    }
}
