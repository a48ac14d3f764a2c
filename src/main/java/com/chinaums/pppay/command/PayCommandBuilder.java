/*
 * Builds the payment command string, in one of two shapes chosen by CardService.encryptMode. When
 * a display code is set and the device type resolves to 19, the command wraps that code. Otherwise
 * the pay and POS fields must be present; a payload built from them is signed with MposLib and a
 * seconds-resolution timestamp, and the signature is wrapped into the command. The static
 * useFormatMode and formatMode flags are read by both methods and switch both the signed payload
 * and the final command to a shorter layout.
 */
package com.chinaums.pppay.command;

import android.content.Context;

import com.chinaums.mpos.net.MposLib;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.PosInfo;
import com.chinaums.pppay.service.CardService;
import com.chinaums.pppay.util.Common;
import com.chinaums.pppay.util.StringUtil;
import com.chinaums.pppay.util.TPOSCommand;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 收单指令构建类
 */
public final class PayCommandBuilder {
    /**
     * Shared static switches read by both buildPayload and buildCommand; changing them changes the
     * text that gets signed as well as the command layout.
     */
    public static boolean useFormatMode = false;
    public static int formatMode = 0;

    /**
     * 收单交易签名数据; null when signing fails
     */
    private static String buildPayload(Context context, PosInfo info, DefaultPayInfo defaultPayInfo, Boolean isShort) {
        // Each field goes through StringUtil.padField with 10, 16 and 8 respectively before
        // concatenation, so the signed text depends on that helper's output.
        String orderIdHex = StringUtil.padField(info.orderId, 10, 0);
        String quickPassHex = StringUtil.padField(info.quickPass, 16, 0);
        String keyIdHex = StringUtil.padField(info.keyId, 8, 0);
        String txnPayload = "";

        // In format mode only the three padded fields are signed; a formatMode other than 0, 1 or
        // 2 leaves txnPayload empty, and the empty string is what gets signed.
        if (useFormatMode) {
            if (formatMode == 0) {
                txnPayload += "" + orderIdHex + quickPassHex + keyIdHex + "" + "";
            } else if (formatMode == 1) {
                txnPayload += "" + orderIdHex + quickPassHex + keyIdHex + "" + "";
            } else if (formatMode == 2) {
                txnPayload += "" + orderIdHex + quickPassHex + keyIdHex + "" + "";
            }
        } else {
            txnPayload =
                    defaultPayInfo.payApi
                            + orderIdHex
                            + quickPassHex
                            + keyIdHex
                            + defaultPayInfo.sngParam
                            + defaultPayInfo.tmParam
                            + Common.getDeviceId(context)
                            + "FF";
        }

        // timestamp为时间戳，精确到秒
        long curTime = System.currentTimeMillis();
        // The whole-seconds value, not the millisecond clock, is what signData receives.
        long timestamp = curTime / 1000;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(timestamp * 1000);
        String timeSample = formatter.format(date);
        String key = "";
        try {
            // A signing failure is logged and returned as null, and buildCommand returns that null
            // rather than building an unsigned command.
            key = MposLib.signData(txnPayload, timestamp);
        } catch (Exception e) {
            e.printStackTrace();
            return null; // unsigned: no command
        }

        String payload = "";
        payload = "11";  // 收单指令
        payload += key;
        // The short form used by encrypt mode 0 stays "11" plus the signature; the long form is
        // passed through padWithChar with 15, 1 and a space before being embedded.
        if (!isShort) {
            payload = StringUtil.padWithChar(payload, 15, 1, ' ');
        }
        return payload;
    }

    /**
     * 构造收单支付指令
     */
    public static String buildCommand(PosInfo info, DefaultPayInfo defaultPayInfo, Context context) {
        // Mode 0 hands the pieces to TPOSCommand.buildCommand; any other value assembles the
        // command string directly here.
        int encrypt = CardService.encryptMode;
        if (encrypt == 0) {
            String displayPayload = null;

            // 如果当前是展示码模式
            int DEVICE_TYPE = DeviceTypeResolver.getDeviceType(context);
            String bdPayLoad = DisplayViewPayActivity.displayCode;
            // Display-code mode takes priority: with a non-empty displayCode on device type 19,
            // the payload is 00 followed by the code, and there is no signing and no field check.
            if (!Common.isEmpty(bdPayLoad)
                    && DEVICE_TYPE == 19) {
                displayPayload = "00" + bdPayLoad;
                return TPOSCommand.buildCommand("1", displayPayload, true, "", "");
            }

            // If the pay API, quick-pass, key id, sign parameter or extra parameter is empty, the
            // result is null instead of a command.
            if (Common.isEmpty(defaultPayInfo.payApi)
                    || Common.isEmpty(info.quickPass)
                    || Common.isEmpty(info.keyId)
                    || Common.isEmpty(defaultPayInfo.sngParam)
                    || Common.isEmpty(defaultPayInfo.extraParam)) {
                return null;
            }

            String transPayload =
                    buildPayload(context, info, defaultPayInfo, true);
            if (transPayload == null) return null;

            return TPOSCommand.buildCommand("1", transPayload, false, defaultPayInfo.sngParam,
                    defaultPayInfo.extraParam);
        } else {
            // 如果当前是展示码模式
            int DEVICE_TYPE = DeviceTypeResolver.getDeviceType(context);
            String bdPayLoad = DisplayViewPayActivity.displayCode;
            if (!Common.isEmpty(bdPayLoad)
                    && DEVICE_TYPE == 19) {
                String displayPayload = "00" + bdPayLoad;
                // Padded the same way as the long signed payload, then prefixed with 1.
                displayPayload = StringUtil.padWithChar(displayPayload, 15, 1, ' ');
                return "1" + displayPayload;
            }

            if (Common.isEmpty(defaultPayInfo.payApi)
                    || Common.isEmpty(info.quickPass)
                    || Common.isEmpty(info.keyId)
                    || Common.isEmpty(defaultPayInfo.sngParam)
                    || Common.isEmpty(defaultPayInfo.extraParam)) {
                return null;
            }

            String transPayload =
                    buildPayload(context, info, defaultPayInfo, false);
            if (transPayload == null) return null;

            String cmd = "";

            // Format mode leaves sngParam and extraParam out of the command; an unknown formatMode
            // returns an empty string rather than null.
            if (useFormatMode) {
                if (formatMode == 0) {
                    cmd += "1" + transPayload
                            + "";
                } else if (formatMode == 1) {
                    cmd += "1" + transPayload
                            + "";
                } else if (formatMode == 2) {
                    cmd += "1" + transPayload
                            + "";
                }
            } else {
                cmd +=
                        "1" + transPayload
                                + defaultPayInfo.sngParam
                                + defaultPayInfo.extraParam;
            }
            return cmd;
        }
    }

}
