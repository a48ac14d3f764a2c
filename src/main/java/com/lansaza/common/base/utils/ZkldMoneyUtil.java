/*
 * Formats amounts as strings with two decimals. Values from 10000 up to below 10000000000 are
 * switched to units of ten thousand with a 万 suffix.
 */
package com.lansaza.common.base.utils;

import java.text.DecimalFormat;

/**
 * 金额格式化工具
 */
public class ZkldMoneyUtil {
    // 对double类型的变量进行格式化，如果其数值大于10000，计算后以万为单位，保留2位小数
    public static String formatMoney(double value) {
        DecimalFormat df;
        // Each range divides by 10000 and uses a pattern whose integer digits match the result;
        // for example, 123456 becomes 12.3456 and formats as "12.35万". Negatives, values below
        // 10000 and values from 10000000000 up fall through to the plain pattern.
        if (value >= 10000 && value < 100000) {
            // value < 100000 并且 >= 10000 根据value的值设置df的模式字符串
            value /= 10000;
            df = new DecimalFormat("0.00万");    // 0为占位符，该位没有数字时补0
        } else if (value >= 100000 && value < 1000000) {
            value /= 10000;
            df = new DecimalFormat("00.00万");
        } else if (value >= 1000000 && value < 10000000) {
            value /= 10000;
            df = new DecimalFormat("000.00万");
        } else if (value >= 10000000 && value < 100000000) {
            value /= 10000;
            df = new DecimalFormat("0000.00万");
        } else if (value >= 100000000 && value < 1000000000) {
            value /= 10000;
            df = new DecimalFormat("00000.00万");
        } else if (value >= 1000000000 && value < 10000000000L) {
            value /= 10000;
            df = new DecimalFormat("000000.00万");
        } else {
            df = new DecimalFormat("0.00");
        }
        return df.format(value);        // value为小于10000时； 否则返回值为万为单位的字符串
    }

    /**
     * 只保留两位小数
     *
     * @param value 要格式化的数值
     */
    public static String formatTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }
}
