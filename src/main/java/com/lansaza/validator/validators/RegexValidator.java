package com.lansaza.validator.validators;

import java.util.regex.Pattern;

/**
 * Passes when the whole value matches the pattern.
 */
public class RegexValidator extends AbstractValidator {

    private final Pattern pattern;

    public RegexValidator(String pattern) {
        this(Pattern.compile(pattern));
    }

    public RegexValidator(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean isValid(Object value) {
        return value != null && pattern.matcher(value.toString()).matches();
    }

    /**
     * Patterns of the built-in rules.
     */
    public static final class Patterns {
        /** Letters only. */
        public static final Pattern ALPHA = Pattern.compile("\\p{L}+");
        /** Letters, digits, dashes and underscores. */
        public static final Pattern ALPHA_DASH = Pattern.compile("[\\p{L}\\p{N}_-]+");
        /** Letters and digits. */
        public static final Pattern ALPHA_NUM = Pattern.compile("[\\p{L}\\p{N}]+");
        public static final Pattern EMAIL_ADDRESS = Pattern.compile(
                "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        /** Mainland China mobile number: 11 digits starting 13x-19x. */
        public static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
        /** http(s) or ftp URL with a host (or a bare host name) and optional port, path, query. */
        public static final Pattern WEB_URL = Pattern.compile(
                "((https?|ftp)://)?([a-zA-Z0-9\\-]+\\.)+[a-zA-Z]{2,63}(:\\d{1,5})?([/?#][^\\s]*)?",
                Pattern.CASE_INSENSITIVE);

        private Patterns() {
        }
    }
}
