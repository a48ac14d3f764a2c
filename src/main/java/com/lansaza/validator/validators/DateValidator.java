/*
 * Checks a value's date against a relative date fixed at construction. isValid takes a Date as it
 * is, or parses the trimmed text strictly with the format. compare then asks relative() for the
 * reference date. That is the given Date, the relative text parsed with the same format, or a
 * keyword resolved against the clock on each call. A value or relative text that fails to parse
 * makes the check fail.
 */
package com.lansaza.validator.validators;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date comparison: mode 1 the value's date is after the relative date, mode 2 before it. The
 * relative date is a Date, a date text in the format, or one of the keys "now", "today",
 * "tomorrow", "yesterday" (then getRelativeKey() names it). Without a format, "yyyy-MM-dd" is
 * used.
 */
public class DateValidator extends AbstractValidator {

    private static final int AFTER = 1;
    private static final int BEFORE = 2;
    static final String DEFAULT_FORMAT = "yyyy-MM-dd";

    private final String relativeText;
    private final Date relativeDate;
    private final String format;
    private final int mode;
    private final String relativeKey;

    public DateValidator(String relative, String format, int mode) {
        this.relativeText = relative;
        this.relativeDate = null;
        this.format = format != null ? format : DEFAULT_FORMAT;
        this.mode = mode;
        // Keyword matching ignores case and surrounding spaces, so " Today " becomes "today". Any
        // other text is left in relativeText and parsed as a date later.
        String key = relative == null ? null : relative.trim().toLowerCase(Locale.ROOT);
        this.relativeKey = ("now".equals(key) || "today".equals(key) || "tomorrow".equals(key)
                || "yesterday".equals(key)) ? key : null;
    }

    public DateValidator(Date relative, String format, int mode) {
        this.relativeText = null;
        this.relativeDate = relative;
        this.format = format != null ? format : DEFAULT_FORMAT;
        this.mode = mode;
        this.relativeKey = null;
    }

    /**
     * The keyword the relative date was given as ("today", ...), or null for a fixed date.
     */
    public String getRelativeKey() {
        return relativeKey;
    }

    @Override
    public boolean isValid(Object value) {
        if (value instanceof Date) {
            return compare((Date) value);
        }
        String text = text(value);
        if (text == null) {
            return false;
        }
        Date date = parse(text);
        return date != null && compare(date);
    }

    private boolean compare(Date date) {
        Date relative = relative();
        if (relative == null) {
            return false;
        }
        // Both tests are strict, so a date equal to the reference fails in either mode, and any
        // mode other than 1 or 2 fails.
        return mode == AFTER ? date.after(relative) : mode == BEFORE && date.before(relative);
    }

    private Date relative() {
        if (relativeDate != null) {
            return relativeDate;
        }
        if (relativeKey == null) {
            return relativeText == null ? null : parse(relativeText.trim());
        }
        // Keywords resolve at call time, so the same validator's "today" moves with the clock from
        // one day to the next.
        Calendar calendar = Calendar.getInstance();
        if ("now".equals(relativeKey)) {
            return calendar.getTime();
        }
        // Clearing the time fields gives midnight today; tomorrow and yesterday then shift it by
        // one day. A yyyy-MM-dd value of today's date is also midnight, so it is neither after nor
        // before "today".
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if ("tomorrow".equals(relativeKey)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } else if ("yesterday".equals(relativeKey)) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return calendar.getTime();
    }

    private Date parse(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // into the next year.
        dateFormat.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = dateFormat.parse(text, position);
        // The parse must use up the whole text; trailing characters after an otherwise valid date
        // give null instead of a date.
        return position.getIndex() == text.length() ? date : null;
    }
}
