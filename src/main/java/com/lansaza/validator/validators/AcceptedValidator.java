package com.lansaza.validator.validators;

/**
 * Passes when the field was accepted: a checked box (true), or "yes", "on", "1", "true".
 */
public class AcceptedValidator extends AbstractValidator {

    @Override
    public boolean isValid(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = text(value);
        return text != null && ("yes".equalsIgnoreCase(text) || "on".equalsIgnoreCase(text)
                || "1".equals(text) || "true".equalsIgnoreCase(text));
    }
}
