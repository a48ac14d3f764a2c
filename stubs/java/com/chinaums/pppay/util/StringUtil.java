/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): fixed-width fields. Mode 0 pads on the left, mode 1
 * on the right; a longer value is kept whole.
 */
package com.chinaums.pppay.util;

public class StringUtil {

    public static String padField(String value, int length, int mode) {
        return padWithChar(value, length, mode, '0');
    }

    public static String padWithChar(String value, int length, int mode, char c) {
        StringBuilder padded = new StringBuilder(value == null ? "" : value);
        while (padded.length() < length) {
            if (mode == 0) padded.insert(0, c); else padded.append(c);
        }
        return padded.toString();
    }
}
