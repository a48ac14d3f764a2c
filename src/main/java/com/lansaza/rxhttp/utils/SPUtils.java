package com.lansaza.rxhttp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansaza.rxhttp.RxHttp;

import java.util.Set;

/**
 * Static access to the app's preferences file. It is the same file that
 * com.landador.common.util.SPUtils uses, and the getters accept a value the other side stored as
 * String, Long or Integer.
 */
public class SPUtils {

    /** The one preferences file shared with com.landador.common.util.SPUtils. */
    private static final String FILE_NAME = "yylm_sp";

    private SPUtils() {
    }

    private static SharedPreferences prefs() {
        Context context = RxHttp.getContext();
        if (context == null) {
            throw new IllegalStateException("SPUtils: call RxHttp.init(context) first");
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under its own type (Integer, Long, Float, Boolean, String, Set of String);
     * any other object as its String form; null removes the key.
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The stored number (a Long, Integer or numeric String), else defValue.
     */
    public static long get(String key, long defValue) {
        Object value = prefs().getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    /**
     * The stored value as text (numbers and booleans in their String form), else defValue.
     */
    public static String get(String key, String defValue) {
        Object value = prefs().getAll().get(key);
        if (value == null || value instanceof Set) {
            return defValue;
        }
        return String.valueOf(value);
    }
}
