package com.lansaza.validator.validators;

/**
 * One validation rule: tells whether a field value passes.
 */
public abstract class AbstractValidator {

    public abstract boolean isValid(Object value);

    /**
     * The value as trimmed text, or null.
     */
    static String text(Object value) {
        return value == null ? null : value.toString().trim();
    }
}
