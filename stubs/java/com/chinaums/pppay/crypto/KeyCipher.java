/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): key bytes from the key's hex text.
 */
package com.chinaums.pppay.crypto;

import com.chinaums.pppay.util.ByteUtil;

public class KeyCipher {

    public static byte[] decodeKey(String key) {
        return ByteUtil.parseBytes(key);
    }
}
