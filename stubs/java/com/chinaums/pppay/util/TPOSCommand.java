/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): a terminal command is its type and payload, then,
 * unless it only shows a display code, the payment's sng and extra parameters.
 */
package com.chinaums.pppay.util;

public class TPOSCommand {

    public static String buildCommand(String type, String payload, boolean displayOnly, String sngParam, String extraParam) {
        return displayOnly ? type + payload : type + payload + sngParam + extraParam;
    }
}
