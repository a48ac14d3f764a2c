/*
 * Picks or concatenates name parts, and returns a fixed placeholder string when every part is null
 * or empty.
 */
package com.lansaza.common.base.utils;

import android.text.TextUtils;

/**
 * 用于名称的判断
 */

public class ZkldNameUtil {

    /**
     * 返回第一个非空的名称，按 name3、name2、name1 的顺序
     */
    public static String pickName(String name1, String name2, String name3) {
        // TextUtils.isEmpty treats null and "" alike, so both are skipped.
        if (!TextUtils.isEmpty(name3)) {
            return name3;
        } else if (!TextUtils.isEmpty(name2)) {
            return name2;
        } else if (!TextUtils.isEmpty(name1)) {
            return name1;
        }
        return "待完善";
    }

    /**
     * name1 非空时直接返回，否则拼接 name2、name3、name4 中连续的非空部分
     */
    public static String joinName(String name1, String name2, String name3,String name4) {
        // Concatenation starts at the first non-empty part after name1 and stops at the next empty
        // one; with name2 "A", name3 empty and name4 "C", the result is "A".
        if (!TextUtils.isEmpty(name1)) {
            return name1;
        } else if (!TextUtils.isEmpty(name2)) {
            if (!TextUtils.isEmpty(name3)) {
                if (!TextUtils.isEmpty(name4)) {
                    return name2 + name3 + name4;
                } else {
                    return name2 + name3;
                }
            }
            return name2;
        }
        else if (!TextUtils.isEmpty(name3)) {
            if(!TextUtils.isEmpty(name4))
                return name3+name4;
            return name3;
        }
        else if (!TextUtils.isEmpty(name4)) {
            return name4;
        }
        return "待完善";
    }

    /**
     * 地区名：与 joinName 相同（name1 非空时直接返回，否则拼接省、市、区）
     */
    public static String joinRegion(String name1, String province, String city, String area) {
        // Province, city and area fill the name2, name3 and name4 slots of joinName.
        return joinName(name1, province, city, area);
    }
}
