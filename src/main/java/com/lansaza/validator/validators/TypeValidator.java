/*
 * Checks that a value's trimmed text parses as a named type: it calls the matching parse method
 * and treats a NumberFormatException as failure. The type name must match exactly, case included,
 * so "Integer" fails. Dates go through parses with DateValidator's default format when none is
 * given.
 */
package com.lansaza.validator.validators;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Passes when the text parses as the type: "integer", "long", "short", "double", "float",
 * "boolean", "string", or "date" in the given SimpleDateFormat pattern (strict, whole text).
 */
public class TypeValidator extends AbstractValidator {

    private final String type;
    private final String format;

    public TypeValidator(String type) {
        this(type, null);
    }

    public TypeValidator(String type, String format) {
        this.type = type;
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    @Override
    public boolean isValid(Object value) {
        String text = text(value);
        if (text == null) {
            return false;
        }
        try {
            switch (type) {
                case "integer":
                    // The parse result is dropped and only whether it throws matters, so
                    // "2147483648" fails as an integer but passes as a long.
                    Integer.parseInt(text);
                    return true;
                case "long":
                    Long.parseLong(text);
                    return true;
                case "short":
                    Short.parseShort(text);
                    return true;
                case "double":
                    // parseDouble accepts "NaN", which is refused here, while "Infinity", "1e5"
                    // and "1.5f" still pass.
                    return !Double.isNaN(Double.parseDouble(text));
                case "float":
                    return !Float.isNaN(Float.parseFloat(text));
                case "boolean":
                    return "true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text);
                case "date":
                    return parses(text, format != null ? format : DateValidator.DEFAULT_FORMAT);
                case "string":
                    return true;
                default:
                    return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static boolean parses(String text, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        dateFormat.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        // Both tests are needed: parse returns a date for a matching prefix, and the index test
        // refuses any trailing text.
        return dateFormat.parse(text, position) != null && position.getIndex() == text.length();
    }
}
