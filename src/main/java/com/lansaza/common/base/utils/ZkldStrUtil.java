/*
 * Provides one static test for strings that carry no text.
 */
package com.lansaza.common.base.utils;

/**
 * 字符串工具：空串判断
 */
public class ZkldStrUtil {
    // null、空串或只含空白字符时返回true
    public static boolean isNullOrBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
