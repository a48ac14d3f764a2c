/*
 * Formats numbers as strings with exactly two decimals, and checks whether a numeric string has at
 * most two digits after its point.
 */
package com.lansaza.view.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Double类型转换
 */
public class DoubleUtil {
    /**
     * 保留两位小数
     */
    public static String formatDouble(double mDouble){
        DecimalFormat decimalFormat=new DecimalFormat("#####0.00");
        return decimalFormat.format(mDouble);
    }

    /**
     * BigDecimal parsing throws NumberFormatException for text that is not a plain decimal number,
     * and the pattern rounds with DecimalFormat's default half-even mode.
     */
    public static String formatString(String number){
        DecimalFormat decimalFormat=new DecimalFormat("#####0.00");
        BigDecimal decimal = new BigDecimal(number);
        return decimalFormat.format(decimal);
    }

    public static boolean isTwoDecimalsOrLess(String aNumber){
        if(!aNumber.contains(".")){
            return true;
        }else{
            // For "1.23" the point is at index 1 and 1+3=4 >= length 4, giving true. For "1.234"
            // the length is 5, giving false.
            if(aNumber.indexOf(".")+3>=aNumber.length()){
                return true;
            }else{
                return false;
            }
        }
    }
}
