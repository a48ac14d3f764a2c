package com.landador.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences access through getInstance(). It backs the same file as
 * com.lansaza.rxhttp.utils.SPUtils ("yylm_sp"), and its getters accept a value the other side
 * stored as String, Long or Integer.
 */
public class SPUtils {

    private static final String FILE_NAME = "yylm_sp";

    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The running application (looked up each time, so it follows the current process's app).
     */
    static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    private SharedPreferences prefs() {
        return app().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /**
     * The stored value as text (numbers in their String form), else defValue.
     */
    public String getString(String key, String defValue) {
        Object value = prefs().getAll().get(key);
        if (value == null || value instanceof java.util.Set) {
            return defValue;
        }
        return String.valueOf(value);
    }

    /**
     * The stored number (an Integer, Long or numeric String), else defValue.
     */
    public int getInt(String key, int defValue) {
        Object value = prefs().getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    /**
     * Removes every key (token, user id, ...) at once.
     */
    public void clear() {
        prefs().edit().clear().commit();
    }
}
