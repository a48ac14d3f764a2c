/*
 * Thin wrapper over the app's default SharedPreferences that stores everything as strings, plus a
 * reflective dump of an object's fields into it.
 */
package com.chinaums.pppay.command;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.chinaums.pppay.app.AppContext;

import java.lang.reflect.Field;

public class PreferenceStore {
	private static final String EMPTY_VALUE = "";

	/**
	 * Each field declared on cls itself, static ones included, is saved under its name as
	 * String.valueOf, so null becomes the text null; a field that cannot be read is logged and
	 * skipped.
	 */
	public static void dumpFieldsToPreferences(Object object, Class<?> cls) {
		Field[] fields = cls.getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);

			try {
				Object value = field.get(object);
				putPreference(field.getName(), String.valueOf(value));

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static SharedPreferences getSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(AppContext.getAppContext());
	}

	public static String getString(String key) {
		SharedPreferences prefs = getSharedPreferences();
		// Missing keys read as an empty string.
		return prefs.getString(key, EMPTY_VALUE);
	}

	public static void putPreference(String key, String value) {
		SharedPreferences prefs = getSharedPreferences();
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.apply();
	}
}
