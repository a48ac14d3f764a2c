package com.lansaza.validator.validators;

/**
 * Passes when the value is present: non-blank text, or a non-null other value.
 */
public class RequiredValidator extends AbstractValidator {

    @Override
    public boolean isValid(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().length() > 0;
        }
        return true;
    }
}
