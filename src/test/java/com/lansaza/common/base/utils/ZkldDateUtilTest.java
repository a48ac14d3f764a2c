/*
 * Checks ZkldDateUtil's duration text, its day difference, its parsing and formatting between
 * patterns, its weekday names and its relative times. The cases pin down thresholds and sign
 * rules: durations from 60000 ms are shown as minutes and seconds, and daysBetween is positive
 * when its first argument is later. Inputs that don't match the expected pattern yield null or are
 * returned unchanged.
 */
package com.lansaza.common.base.utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;

public class ZkldDateUtilTest {

    @Test
    public void durationsFromOneMinuteAreShownInMinutesAndSeconds() {
        assertEquals("1分0秒", ZkldDateUtil.formatDuration(60000));
        // 125000 ms is 125 s, which gives 2 minutes and 5 seconds.
        assertEquals("2分5秒", ZkldDateUtil.formatDuration(125000));
        // 59999 ms is below one minute, and the seconds are truncated to 59.
        assertEquals("59秒", ZkldDateUtil.formatDuration(59999));
        assertEquals("800毫秒", ZkldDateUtil.formatDuration(800));
    }

    @Test
    public void daysBetweenCountsCalendarDaysAcrossAYearEnd() {
        long newYearsEve = new GregorianCalendar(2023, Calendar.DECEMBER, 31, 23, 59).getTimeInMillis();
        long nextMorning = new GregorianCalendar(2024, Calendar.JANUARY, 1, 0, 1).getTimeInMillis();
        // The two times are two minutes apart but fall on different calendar days, so the result
        // is 1. Swapping the arguments flips the sign.
        assertEquals(1, ZkldDateUtil.daysBetween(nextMorning, newYearsEve));
        assertEquals(-1, ZkldDateUtil.daysBetween(newYearsEve, nextMorning));
        // two year ends apart
        long twoYearsBefore = new GregorianCalendar(2022, Calendar.JANUARY, 1, 0, 1).getTimeInMillis();
        // 2022-01-01 to 2024-01-01 spans 365 + 365 days, which gives 730.
        assertEquals(730, ZkldDateUtil.daysBetween(nextMorning, twoYearsBefore));
        assertEquals(-730, ZkldDateUtil.daysBetween(twoYearsBefore, nextMorning));
    }

    @Test
    public void datesAreConvertedFormattedAndNamed() {
        assertEquals("2024-03-05", ZkldDateUtil.convertDateFormat("2024-03-05 14:30:00", ZkldDateUtil.FORMAT_DATE));
        // An input without a time part doesn't match the source pattern, so the result is null.
        assertEquals(null, ZkldDateUtil.convertDateFormat("2024-03-05", ZkldDateUtil.FORMAT_DATE));
        // A timestamp of 0 gives an empty string rather than a formatted date.
        assertEquals("", ZkldDateUtil.formatTimestamp(0, ZkldDateUtil.FORMAT_DATE));
        // 2024-03-05 fell on a Tuesday.
        assertEquals("星期二", ZkldDateUtil.getChineseWeekday("2024-03-05", ZkldDateUtil.FORMAT_DATE));
        assertEquals("2024-03-05", ZkldDateUtil.formatTimestamp(ZkldDateUtil.parseDateMillis("2024-03-05"), ZkldDateUtil.FORMAT_DATE));
    }

    @Test
    public void recentTimesAreRelativeAndOlderOnesFormatted() {
        SimpleDateFormat full = new SimpleDateFormat(ZkldDateUtil.FORMAT_DATE_TIME_SECOND);
        // The current time, formatted with seconds, counts as just now.
        assertEquals("刚刚", ZkldDateUtil.formatRelativeTime(full.format(new Date()), ZkldDateUtil.FORMAT_DATE));
        assertEquals("2020-01-02", ZkldDateUtil.formatRelativeTime("2020-01-02 08:00:00", ZkldDateUtil.FORMAT_DATE));
        // An unparseable input is returned as it is.
        assertEquals("not a date", ZkldDateUtil.formatRelativeTime("not a date", ZkldDateUtil.FORMAT_DATE));
    }
}
