package com.lansaza.validator.validators;

/**
 * Confirmation rule. No confirmation field is linked to it, so it checks only that a value was
 * given to confirm.
 */
public class ConfirmValidator extends AbstractValidator {

    @Override
    public boolean isValid(Object value) {
        String text = text(value);
        return text != null && !text.isEmpty();
    }
}
