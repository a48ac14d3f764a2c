/*
 * Checks a number against bounds, or counts its digits, according to the mode given at
 * construction. Mode 6 works on the digit string from digitsOf. Every other mode turns the value
 * into a double with numberOf and compares it, and an unknown mode fails.
 */
package com.lansaza.validator.validators;

/**
 * Number rule: mode 1 value &gt;= min, 2 value &lt;= max, 3 min &lt;= value &lt;= max (bounds
 * included); mode 6 the whole number has between minDigits and maxDigits digits. The value may be
 * a Number or numeric text.
 */
public class NumerValidator extends AbstractValidator {

    private static final int MIN = 1;
    private static final int MAX = 2;
    private static final int BETWEEN = 3;
    private static final int DIGITS = 6;

    private final double min;
    private final double max;
    private final long minDigits;
    private final long maxDigits;
    private final int mode;

    public NumerValidator(double min, double max, int mode) {
        // Digit bounds default to 0; only mode 6 reads them.
        this(min, max, 0L, 0L, mode);
    }

    public NumerValidator(double min, double max, long minDigits, long maxDigits, int mode) {
        this.min = min;
        this.max = max;
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
        this.mode = mode;
    }

    @Override
    public boolean isValid(Object value) {
        if (mode == DIGITS) {
            String digits = digitsOf(value);
            // Example: -1234 in mode 6 with bounds 2..4 gives "1234", length 4, which passes.
            return digits != null && digits.length() >= minDigits && digits.length() <= maxDigits;
        }
        Double number = numberOf(value);
        if (number == null) {
            return false;
        }
        switch (mode) {
            case MIN:
                return number >= min;
            case MAX:
                return number <= max;
            case BETWEEN:
                return number >= min && number <= max;
            default:
                return false;
        }
    }

    private static Double numberOf(Object value) {
        if (value instanceof Number) {
            // Every Number goes through doubleValue, so very large longs can lose precision before
            // the comparison.
            return ((Number) value).doubleValue();
        }
        String text = text(value);
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // parseDouble also accepts forms such as "1e3" and "NaN"; NaN fails every comparison
            // below, so it never passes.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The digits of a whole number (sign dropped), or null for anything else.
     */
    private static String digitsOf(Object value) {
        String text;
        if (value instanceof Long || value instanceof Integer || value instanceof Short) {
            // Only the integral boxed types go straight to digits. A Double or Float goes through
            // its text, where "12.0" contains a dot and so yields null.
            text = String.valueOf(Math.abs(((Number) value).longValue()));
        } else {
            text = text(value);
            if (text == null) {
                return null;
            }
            if (text.startsWith("-") || text.startsWith("+")) {
                text = text.substring(1);
            }
        }
        // Decimals, exponents and inner spaces fail the match. "+007" gives "007", which counts as
        // three digits because leading zeros are kept.
        return text.matches("\\d+") ? text : null;
    }
}
