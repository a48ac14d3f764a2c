/*
 * Date helpers built on SimpleDateFormat and GregorianCalendar in the default time zone and
 * locale. Each call creates its own formatter and calendar, so calls share no state. Failures are
 * caught and reported as null, an empty string, -1 or the input itself, depending on the method.
 * The difference helpers chain together: minutesBetween builds on hoursBetween, which builds on
 * daysBetween, and formatRelativeTime uses all three to choose a relative label.
 */
package com.lansaza.common.base.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 类/接口描述 ：<br> 日期格式化方法类集合
 */
public class ZkldDateUtil {

    /**
     * 日期格式
     */
    public static final String FORMAT_DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE             = "yyyy-MM-dd";
    public static final String FORMAT_YEAR_MONTH       = "yyyy-MM";
    public static final String FORMAT_DATE_TIME_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_MONTH_DAY        = "MM/dd";
    public static final String FORMAT_SLASH_DATE       = "yyyy/MM/dd";
    public static final String FORMAT_TIME_SECOND      = "HH:mm:ss";
    public static final String FORMAT_TIME_MINUTE      = "HH:mm";
    public static final String AM_MARKER               = "AM";
    public static final String PM_MARKER               = "PM";

    /**
     * Returns null when dateString does not match dateFormat, since the ParseException is caught;
     * parsing is lenient, so out-of-range fields roll over instead of failing.
     */
    public static Date parseDate(String dateString, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * @param flag : 1-Year, 2-Month, 5-Date
     */
    public Date addDate(Date date, int flag, int days) {
        // flag is a Calendar field constant, so Calendar.DATE with -3 returns the same time of day
        // three days earlier.
        Calendar c = new GregorianCalendar();
        try {
            c.setTime(date);
            c.add(flag, days);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c.getTime();
    }

    /**
     * String 加减时间
     */
    public static String addDateString(String date, String dateFormat, int flag, int days) {
        Calendar c;
        String newDate = null;
        try {
            c = new GregorianCalendar();
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            // The result uses the input's pattern and an unparsable string returns null; for
            // example "2024-01-31", FORMAT_DATE, Calendar.MONTH, 1 gives "2024-02-29", because add
            // clamps to the month's last day.
            c.setTime(formatter.parse(date));
            c.add(flag, days);
            newDate = formatter.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * [DATE加减操作]<br/>
     *
     * @param dateFormat 格式
     */
    public static String formatAddDate(Date date, String dateFormat, int flag, int days) {
        Calendar c;
        String newDate = null;
        try {
            c = new GregorianCalendar();
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            c.setTime(date);
            c.add(flag, days);
            newDate = formatter.format(c.getTime());
        } catch (Exception e) {
            newDate = null;
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * 通过格式化方法转换String
     */
    public static String formatDate(Date date, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String dateString = null;
        try {
            dateString = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 通过转换格式 转换String
     *
     * @param date       : 待转换的date
     * @param dateFormat : 转换格式
     */
    public static String convertDateFormat(String date, String dateFormat) {
        Calendar c;
        SimpleDateFormat formatter;
        String newDate = null;
        try {
            c = new GregorianCalendar();
            // The input must be in FORMAT_DATE_TIME_SECOND, and any failure yields null;
            // "2024-03-05 14:07:00" with FORMAT_TIME_MINUTE gives "14:07".
            formatter = new SimpleDateFormat(FORMAT_DATE_TIME_SECOND);
            c.setTime(formatter.parse(date));
            formatter = new SimpleDateFormat(dateFormat);
            newDate = formatter.format(c.getTime());
        } catch (Exception e) {
            newDate = null;
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * [转换时间格式]<br/>
     *
     * @param time       long时间
     * @param dateFormat String 类型format
     */
    public static String formatTimestamp(long time, String dateFormat) {
        // Zero and negative timestamps give an empty string; otherwise the long is boxed and
        // formatted as milliseconds since the epoch.
        if (time <= 0) return "";
        String newDate = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            newDate = formatter.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    public static String formatNow(String dateFormat) {
        // 获取当前时间
        Calendar c;
        String newDate = null;
        try {
            c = new GregorianCalendar();
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            Date newTime = c.getTime();
            newDate = formatter.format(newTime);
        } catch (Exception e) {
            newDate = null;
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * @param dateFormat :格式
     * @param flag       : 1-Year, 2-Month, 5-Date
     * @param days       :加减的数量
     */
    public static String formatCurrentWithOffset(String dateFormat, int flag, int days) {
        // 获取当前时间
        String newDate = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat(dateFormat);
            Calendar calendar = new GregorianCalendar();
            // The offset is applied to the current time, so Calendar.DATE with -1 formats
            // yesterday.
            calendar.add(flag, days);
            newDate = df.format(calendar.getTime());
        } catch (Exception e) {
            newDate = null;
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * 比较两个时间的天数的差值
     */
    public static int daysBetween(long time1, long time2) {
        // Counts calendar-day boundaries as time1 minus time2, not 24-hour spans: the day-of-year
        // difference is corrected by the lengths of the whole years between. For 2024-01-02 and
        // 2023-12-31 it gives 2 - 365 + 365 = 2, and 00:01 against 23:59 of the day before already
        // counts as one day.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time2);
        int y1 = cal.get(Calendar.YEAR);
        int y2 = cal2.get(Calendar.YEAR);
        int d1 = cal.get(Calendar.DAY_OF_YEAR);
        int d2 = cal2.get(Calendar.DAY_OF_YEAR);
        if (y1 - y2 > 0) return d1 - d2 + daysInYears(y2, y1);
        else if (y1 - y2 < 0) {
            return d1 - d2 - daysInYears(y1, y2);
        } else {
            return d1 - d2;
        }
    }

    private static int daysInYears(int fromYear, int toYear) {
        int total = 0;
        // Sums 365 or 366 for each year from fromYear up to but not including toYear, so 2023 to
        // 2025 gives 365 + 366 = 731.
        for (int y = fromYear; y < toYear; y++) total += isLeapYear(y) ? 366 : 365;
        return total;
    }

    /**
     * 比较两个时间的小时差值
     */
    public static int hoursBetween(long time1, long time2) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time2);
        int h1 = cal.get(Calendar.HOUR_OF_DAY);
        int h2 = cal2.get(Calendar.HOUR_OF_DAY);
        // Combines the hour-of-day difference with whole calendar days, so 10:50 and 09:10 on the
        // same day differ by one hour although they are 100 minutes apart.
        return h1 - h2 + daysBetween(time1, time2) * 24;
    }

    /**
     * 比较两个时间的分钟差值
     */
    public static int minutesBetween(long time1, long time2) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time2);
        int h1 = cal.get(Calendar.MINUTE);
        int h2 = cal2.get(Calendar.MINUTE);
        // Same scheme one level down: for 10:05 and 09:50 it gives 5 - 50 + 60 = 15 minutes.
        return h1 - h2 + hoursBetween(time1, time2) * 60;
    }

    /**
     * 获取本周的星期1
     *
     * @param format @see {@link #FORMAT_DATE}
     */
    public static String getMondayOfWeek(String format) {
        return formatWeekDay(format, Calendar.MONDAY);
    }

    /**
     * 获取本周的星期天
     *
     * @param format @see {@link #FORMAT_DATE}
     */
    public static String getSundayOfWeek(String format) {
        return formatWeekDay(format, Calendar.SUNDAY);
    }

    /**
     * [获取本周指定星期几的日期]<br/>
     */
    private static String formatWeekDay(String formatString, int day) {
        String newDate = null;
        try {
            Calendar c = new GregorianCalendar();
            SimpleDateFormat formatter = new SimpleDateFormat(formatString);
            int dayofweek = c.get(Calendar.DAY_OF_WEEK);
            if (dayofweek == day) {
                newDate = formatter.format(c.getTime());
            } else {
                if (day == Calendar.SUNDAY) {
                    // Sunday is treated as the end of a Monday-first week: on a Wednesday (4) this
                    // adds 7 - |1 - 4| = 4 days to reach the coming Sunday.
                    c.add(Calendar.DATE, 7 - Math.abs(day - dayofweek));
                } else {
                    // Other target days are reached by moving back within the week; on a Sunday
                    // the extra 7 reaches the Monday six days earlier, as 2 - 1 - 7 = -6.
                    c.add(Calendar.DATE, day - dayofweek - (dayofweek == Calendar.SUNDAY ? 7 : 0));
                }
                newDate = formatter.format(c.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * 获取本月第一天
     *
     * @param format @see {@link #FORMAT_DATE}
     */
    public static String formatMonthFirstDay(String format) {
        String newDate;
        try {
            Calendar calendar = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            calendar.set(Calendar.DATE, 1);// 设置为1号,当前日期既为本月第一天
            newDate = sdf.format(calendar.getTime());
        } catch (Exception e) {
            newDate = null;
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * 获取本月最后一天
     *
     * @param format @see {@link #FORMAT_DATE}
     */
    public static String formatMonthLastDay(String format) {
        String newDate;
        try {
            Calendar calendar = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            calendar.set(Calendar.DATE, 1);// 把日期设置为当月第一天
            // roll changes the day without carrying into the month, so stepping back from the 1st
            // wraps to this month's last day, such as 29 in February 2024.
            calendar.roll(Calendar.DATE, -1);// 日期回滚一天，也就是最后一天
            newDate = sdf.format(calendar.getTime());
        } catch (Exception e) {
            newDate = null;
            e.printStackTrace();
        }
        return newDate;
    }

    public static long getTodayStartMillis() {
        try {
            // A failed parse makes parseDate return null, and the exception that follows is turned
            // into -1.
            return parseDate(formatNow(FORMAT_DATE) + " 00:00:00", FORMAT_DATE_TIME_SECOND).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    public static long getTodayEndMillis() {
        try {
            // The lenient parser accepts hour 24 and rolls it over to 00:00:00 of the next day, so
            // this returns tomorrow's start; -1 comes back if parsing fails.
            return parseDate(formatNow(FORMAT_DATE) + " 24:00:00", FORMAT_DATE_TIME_SECOND).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 是否闰年
     */
    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * 格式化时间：同一天内显示今天几点、几分钟前或刚刚，否则按给定格式显示。
     */
    public static String formatRelativeTime(String longdate, String timestap) {
        String date = longdate;
        String currentDateStr;

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar currentTime;
        Calendar lastTime;
        try {
            lastTime = Calendar.getInstance();
            lastTime.setTime(df.parse(date));

            currentTime = Calendar.getInstance();
            currentTime.setTime(new Date());

            // days is today's day minus the given day, so 0 means the same calendar day; other
            // days, and future times whose hour or minute difference is negative, skip the
            // relative labels.
            int days = daysBetween(currentTime.getTimeInMillis(), lastTime.getTimeInMillis());

            if (days == 0) {
                int hours = hoursBetween(currentTime.getTimeInMillis(), lastTime.getTimeInMillis());
                // On the same day a positive hour difference shows the time as HH:mm after the
                // today prefix; within the same hour a positive minute difference gives a
                // minutes-ago label, and zero gives the just-now label.
                if (hours > 0) {
                    return "今天" + convertDateFormat(date, FORMAT_TIME_MINUTE);
                } else if (hours >= 0) {
                    int minutes = minutesBetween(currentTime.getTimeInMillis(), lastTime.getTimeInMillis());
                    if (minutes > 0) {
                        return minutes + "分钟前";
                    } else if (minutes >= 0) {
                        return "刚刚";
                    }
                }
            }
            // Everything else is reformatted with the caller's pattern, and a blank result or any
            // exception falls back to the original string.
            currentDateStr = convertDateFormat(date, timestap);
            if (!ZkldStrUtil.isNullOrBlank(currentDateStr)) return currentDateStr;
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * 返回日期对应的中文星期
     *
     * @param inFormat : 输入格式
     */
    public static String getChineseWeekday(String date, String inFormat) {
        String str = "星期日";
        Calendar calendar = new GregorianCalendar();
        DateFormat formatter = new SimpleDateFormat(inFormat);
        try {
            calendar.setTime(formatter.parse(date));
        } catch (Exception e) {
            return "错误";
        }
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 makes Sunday case 0;
        // an unparsable date has already returned the error text.
        switch (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
            case 0:
                str = "星期日";
                break;
            case 1:
                str = "星期一";
                break;
            case 2:
                str = "星期二";
                break;
            case 3:
                str = "星期三";
                break;
            case 4:
                str = "星期四";
                break;
            case 5:
                str = "星期五";
                break;
            case 6:
                str = "星期六";
                break;
        }
        return str;
    }

    /***
     * 返回AM : PM标记
     */
    public static String getAmPm(String date, String format) {
        Date mdate = parseDate(date, format);
        // getHours reads the hour in the default time zone, so 12:00 and later count as PM; the
        // date must parse, since parseDate returns null otherwise.
        if (mdate.getHours() >= 12) return PM_MARKER;
        return AM_MARKER;
    }

    /**
     * 把毫秒转为分、秒或毫秒描述
     */
    public static String formatDuration(long duration) {
        // Exactly 1000 ms stays in milliseconds; 125000 gives second 125 and minute 2, printed as
        // 2分5秒 with the seconds taken modulo 60.
        if (duration > 1000) {
            long second = duration / 1000;
            long minute = second / 60;
            if (minute >= 1) return minute + "分" + second % 60 + "秒";
            else return second + "秒";
        } else {
            return duration + "毫秒";
        }
    }

    public static String formatMinutesSeconds(int duration) {
        int second = duration % 60;
        // duration is in seconds and the seconds are zero-padded, so 125 gives "2 : 05".
        return duration / 60 + " : " + (second < 10 ? "0" + second : second);
    }

    public static long parseDateMillis(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date inDate = null;
        try {
            // Parsing reads only the leading yyyy-MM-dd, so "2024-03-05 10:00" gives local
            // midnight of 5 March; the input must parse, because the result is used directly.
            inDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inDate.getTime();
    }
}
