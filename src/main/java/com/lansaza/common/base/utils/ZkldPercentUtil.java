/*
 * Formats a fraction as a percentage string in the default locale, so 0.25 is shown as 25 percent.
 */
package com.lansaza.common.base.utils;

import java.text.NumberFormat;

/**
 * 百分比格式化
 */

public class ZkldPercentUtil {

    public static String formatPercent(double value) {
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMinimumFractionDigits(0);//小数部分最少0位
        return nf.format(value);
    }


}
