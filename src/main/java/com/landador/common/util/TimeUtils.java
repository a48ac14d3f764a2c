package com.landador.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting helpers.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * date in the SimpleDateFormat pattern (e.g. "yyyy").
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
