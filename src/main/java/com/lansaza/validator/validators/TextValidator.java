/*
 * Measures the value's toString in code points and compares the count with min or max, depending
 * on the mode; null values and unknown modes fail.
 */
package com.lansaza.validator.validators;

/**
 * Length rule on the value's text: mode 1 at least min characters, mode 2 at most max.
 */
public class TextValidator extends AbstractValidator {

    private static final int MIN_LENGTH = 1;
    private static final int MAX_LENGTH = 2;

    private final long min;
    private final long max;
    private final int mode;

    public TextValidator(long min, long max, int mode) {
        this.min = min;
        this.max = max;
        this.mode = mode;
    }

    @Override
    public boolean isValid(Object value) {
        if (value == null) {
            return false;
        }
        String text = value.toString();
        // Counting code points makes a supplementary character count as one, although it takes two
        // chars in the String.
        int length = text.codePointCount(0, text.length());
        switch (mode) {
            case MIN_LENGTH:
                return length >= min;
            case MAX_LENGTH:
                return length <= max;
            default:
                return false;
        }
    }
}
