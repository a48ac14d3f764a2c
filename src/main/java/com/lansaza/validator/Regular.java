/*
 * Builds the validation rules for one EditText or CompoundButton. Each fluent rule method stores a
 * validator and its formatted error message under the same rule key in two insertion-ordered maps,
 * and some also set the type value() uses to convert the widget's content. Validator later walks
 * those maps in order, reading value() or getStringValue() per rule and the message for each
 * failure. The display name put into messages comes from the caller or, when absent, from a string
 * resource keyed by the view's id.
 */
package com.lansaza.validator;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.StringRes;

import com.lansaza.validator.validators.AbstractValidator;
import com.lansaza.validator.validators.AcceptedValidator;
import com.lansaza.validator.validators.ConfirmValidator;
import com.lansaza.validator.validators.DateValidator;
import com.lansaza.validator.validators.NumerValidator;
import com.lansaza.validator.validators.RegexValidator;
import com.lansaza.validator.validators.RequiredValidator;
import com.lansaza.validator.validators.TextValidator;
import com.lansaza.validator.validators.TypeValidator;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class Regular {

	private View mView;
	private String mName;
	/**
	 * Conversion used by value(); it starts as string and the last rule method that sets it wins,
	 * so integer() followed by numeric() leaves double.
	 */
	private String mType = "string";
	/**
	 * Keyed by rule name in insertion order; re-adding a key replaces the validator but keeps its
	 * original position.
	 */
	private Map<String, AbstractValidator> validators;
	/**
	 * Error text per rule name, kept in step with validators by putRule.
	 */
	private Map<String, String> messages;
	private String mPackageName;
	private Resources mResources;

	public static Regular forView(View view) {
		return new Regular(view, null);
	}

	/**
	 * The resolved string becomes the name every rule message is formatted with.
	 */
	public static Regular forViewWithMessageRes(View view, @StringRes int messageRes) {
		String name = view.getResources().getString(messageRes);
		return new Regular(view, name);
	}

	public static Regular forViewWithName(View view, String nameFormat) {
		return new Regular(view, nameFormat);
	}

	private Regular() {}

	@SuppressWarnings("ResourceType")
	public Regular(View view, String name) {
		// Other view types are rejected up front, because values are read only from EditText text
		// or CompoundButton checked state.
		if (!(view instanceof EditText) && !(view instanceof CompoundButton)) {
			throw new ValidationException("只支持 EditText 及 CompoundButton 及其派生控件。");
		}
		this.mName = name;
		this.mView = view;
		mPackageName = view.getContext().getPackageName();
		mResources = view.getResources();
		this.validators = new LinkedHashMap<>();
		this.messages = new LinkedHashMap<>();

		// Without an explicit name, look up "validation_<id suffix>" and fall back to the generic error string
		if (mName == null) {
			String resourceName = mResources.getResourceName(view.getId());
			// The suffix is everything after the first underscore of the full resource name, so
			// com.example:id/et_phone yields phone; with no underscore indexOf returns -1 and the
			// whole name is kept.
			String suffix = resourceName.substring(resourceName.indexOf('_') + 1);
			Log.e("Regular", "validation_" + suffix);
			int id = mResources.getIdentifier("validation_" + suffix, "string", mPackageName);
			// getIdentifier returns 0 when no such string exists, which selects R.string.error
			// instead.
			mName = mResources.getString(id == 0 ? R.string.error : id);
		}
	}

	/**
	 * A required or accepted rule makes this always false, so every rule runs even on blank input;
	 * otherwise a null value, including a failed numeric parse, or an empty string counts as empty
	 * and Validator skips all rules.
	 */
	public boolean isValueEmpty() {
		if (validators.containsKey("required") || validators.containsKey("accepted")) {
			return false;
		} else {
			Object value = value();
			if (value == null) {
				return true;
			}
			if (value instanceof String) {
				return ((String) value).length() == 0;
			}
		}
		return false;
	}

	public String name() {
		return mName;
	}

	public View getView() {
		return mView;
	}

	public String type() {
		return mType;
	}

	/**
	 * Dispatches on mType; any unknown type falls back to the string value.
	 */
	public Object value() {
		switch (mType) {
			case "boolean":
				return getBooleanValue();

			case "double":
				return getDoubleValue();

			case "float":
				return getFloatValue();

			case "integer":
				return getIntegerValue();

			case "long":
				return getLongValue();

			case "short":
				return getShortValue();

			case "string":
			default:
				return getStringValue();
		}
	}

	/**
	 * Only a CompoundButton has a checked state; an EditText yields null.
	 */
	public Boolean getBooleanValue() {
		if (mView instanceof CompoundButton) {
			return ((CompoundButton) mView).isChecked();
		} else {
			return null;
		}
	}

	/**
	 * Text that does not parse returns null rather than throwing; the integer, long and short
	 * variants below behave the same way.
	 */
	public Double getDoubleValue() {
		try {
			return Double.parseDouble(getStringValue());
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	public Float getFloatValue() {
		try {
			return Float.parseFloat(getStringValue());
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	public Integer getIntegerValue() {
		try {
			return Integer.parseInt(getStringValue());
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	public Long getLongValue() {
		try {
			return Long.parseLong(getStringValue());
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	public Short getShortValue() {
		try {
			return Short.parseShort(getStringValue());
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	/**
	 * EditText content becomes a String through String.valueOf; a CompoundButton yields null.
	 */
	public String getStringValue() {
		if (mView instanceof EditText) {
			return String.valueOf(((EditText) mView).getText());
		} else {
			return null;
		}
	}

	/**
	 * Returns the live map, so changes made by a caller affect what Validator checks.
	 */
	public Map<String, AbstractValidator> getValidators() {
		return validators;
	}

	public Map<String, String> getMessages() {
		return messages;
	}

	private void addRule(String ruleName, AbstractValidator validator, @StringRes int messageResId) {
		putRule(ruleName, validator, mResources.getString(messageResId));
	}

	private void addRuleWithArgs(String ruleName, AbstractValidator validator, @StringRes int messageResId, Object... formatArgs) {
		putRule(ruleName, validator, mResources.getString(messageResId, formatArgs));
	}

	/**
	 * Both maps are written under the same key, which is how Validator finds a failing rule's
	 * message.
	 */
	private void putRule(String ruleName, AbstractValidator validator, String message) {
		validators.put(ruleName, validator);
		messages.put(ruleName, message);
	}

	/**
	 * Reads the format from the rule stored under DATE, so date(format) must be added before any
	 * rule that calls this.
	 */
	private String getDateFormat() {
		return ((TypeValidator) validators.get(DATE)).getFormat();
	}

	/**
	 * Switches value() to the checked state; an EditText gets a ValidationException.
	 */
	public Regular acceptedRule() {
		if (!(mView instanceof CompoundButton)) throw new ValidationException("该规则仅支持 CompoundButton 仅其派生控件");
		mType = "boolean";
		addRuleWithArgs(ACCEPTED, new AcceptedValidator(), R.string.error_date_accepted, name());
		return this;
	}

	/**
	 * No format is passed here. When DateValidator reports a relative key, the message shows the
	 * localized validation_date_ string for that key instead of the raw argument.
	 */
	public Regular afterDateString(String relative) {
		DateValidator relativeDateValidator = new DateValidator(relative, null, 1);

		if (!TextUtils.isEmpty(relativeDateValidator.getRelativeKey())) {
			int resId = mResources.getIdentifier("validation_date_" + relativeDateValidator.getRelativeKey(), "string", mPackageName);
			relative = mResources.getString(resId);
		}
		addRuleWithArgs(AFTER, relativeDateValidator, R.string.error_date_after, name(), relative);
		return this;
	}

	/**
	 * The raw relative text appears in the message unchanged.
	 */
	public Regular afterDateWithFormat(String relative, String format) {
		DateValidator relativeDateValidator = new DateValidator(relative, format, 1);

		addRuleWithArgs(AFTER, relativeDateValidator, R.string.error_date_after, name(), relative);

		return this;
	}

	/**
	 * The message shows the date formatted with the date rule's pattern, so date(format) must come
	 * first.
	 */
	public Regular afterDate(Date relative) {
		DateValidator relativeDateValidator = new DateValidator(relative, getDateFormat(), 1);

		addRuleWithArgs(AFTER, relativeDateValidator, R.string.error_date_after, name(), new java.text.SimpleDateFormat(getDateFormat()).format(relative));

		return this;
	}

	public Regular alpha() {
		addRuleWithArgs(ALPHA, new RegexValidator(RegexValidator.Patterns.ALPHA), R.string.error_alpha, name());
		return this;
	}

	public Regular alphaDash() {
		addRuleWithArgs(ALPHA_DASH, new RegexValidator(RegexValidator.Patterns.ALPHA_DASH), R.string.error_alpha_dash, name());
		return this;
	}

	public Regular alphaNum() {
		addRuleWithArgs(ALPHA_NUM, new RegexValidator(RegexValidator.Patterns.ALPHA_NUM), R.string.error_alpha_num, name());
		return this;
	}

	/**
	 * Reads the date rule's format, so date(format) must be added first; a relative key swaps in
	 * the localized string as in afterDateString.
	 */
	public Regular beforeDateString(String relative) {
		DateValidator relativeDateValidator = new DateValidator(relative, getDateFormat(), 2);

		if (!TextUtils.isEmpty(relativeDateValidator.getRelativeKey())) {
			int resId = mResources.getIdentifier("validation_date_" + relativeDateValidator.getRelativeKey(), "string", mPackageName);
			relative = mResources.getString(resId);
		}
		addRuleWithArgs(BEFORE, relativeDateValidator, R.string.error_date_before, name(), relative);
		return this;
	}

	public Regular beforeDateWithFormat(String relative, String format) {
		DateValidator relativeDateValidator = new DateValidator(relative, format, 2);

		addRuleWithArgs(BEFORE, relativeDateValidator, R.string.error_date_before, name(), relative);

		return this;
	}

	public Regular beforeDate(Date relative) {
		DateValidator relativeDateValidator = new DateValidator(relative, getDateFormat(), 2);

		addRuleWithArgs(BEFORE, relativeDateValidator, R.string.error_date_before, name(), new java.text.SimpleDateFormat(getDateFormat()).format(relative));

		return this;
	}

	/**
	 * Sets the integer type, so non-integer text converts to null and, without a required rule,
	 * the field counts as empty.
	 */
	public Regular between(int min, int max) {
		mType = "integer";
		addRuleWithArgs(BETWEEN, new NumerValidator(min, max, 3), R.string.error_between, name(), min, max);
		return this;
	}

	@SuppressWarnings("unused")
	private Regular confirmed() {
		addRuleWithArgs(CONFIRMED, new ConfirmValidator(), R.string.error_confirmed, name());
		return this;
	}

	public Regular date(String format) {
		addRuleWithArgs(DATE, new TypeValidator(DATE, format), R.string.error_date, name());
		return this;
	}

	/**
	 * Passes length as both the lower and upper bound to NumerValidator and sets the long type.
	 */
	public Regular digits(long length) {
		mType = "long";
		addRuleWithArgs(DIGITS, new NumerValidator(0.0, 0.0, length, length, 6), R.string.error_digits, name(), length);
		return this;
	}

	public Regular digitsBetween(long min, long max) {
		mType = "long";
		addRuleWithArgs(DIGITS_BETWEEN, new NumerValidator(0.0, 0.0, min, max, 6), R.string.error_digits_between, name(), min, max);
		return this;
	}

	public Regular email() {
		addRuleWithArgs(EMAIL, new RegexValidator(RegexValidator.Patterns.EMAIL_ADDRESS), R.string.error_email, name());
		return this;
	}

	public Regular phone() {
		addRuleWithArgs(PHONE, new RegexValidator(RegexValidator.Patterns.PHONE), R.string.error_phone, name());
		return this;
	}

	/**
	 * Sets the integer type, yet Validator hands TypeValidator the raw string, not the converted
	 * value.
	 */
	public Regular integer() {
		mType = "integer";
		addRuleWithArgs(INTEGER, new TypeValidator(INTEGER), R.string.error_integer, name());
		return this;
	}

	/**
	 * Leaves mType as is, so the value NumerValidator receives depends on which type-setting rule
	 * ran before.
	 */
	public Regular max(long max) {
		addRuleWithArgs(MAX, new NumerValidator(0.0, max, 2), R.string.error_max, name(), max);
		return this;
	}

	public Regular max(double max) {
		addRuleWithArgs(MAX, new NumerValidator(0.0, max, 2), R.string.error_max, name(), max);
		return this;
	}

	/**
	 * Passes 0 for the unused lower bound to TextValidator.
	 */
	public Regular maxLength(long max) {
		addRuleWithArgs(MAX_LENGTH, new TextValidator(0L, max, 2), R.string.error_char_max_length, name(), max);
		return this;
	}

	/**
	 * Like max, this does not change mType.
	 */
	public Regular min(int min) {
		addRuleWithArgs(MIN, new NumerValidator(min, 0.0, 1), R.string.error_min, name(), min);
		return this;
	}

	public Regular min(double min) {
		addRuleWithArgs(MIN, new NumerValidator(min, 0.0, 1), R.string.error_min, name(), min);
		return this;
	}

	public Regular minLength(long min) {
		addRuleWithArgs(MIN_LENGTH, new TextValidator(min, 0L, 1), R.string.error_char_min_length, name(), min);
		return this;
	}

	/**
	 * Sets the double type so other value-based rules receive a Double.
	 */
	public Regular numeric() {
		mType = "double";
		addRuleWithArgs(NUMERIC, new TypeValidator("double"), R.string.error_numer, name());
		return this;
	}

	public Regular regex(String pattern) {
		addRuleWithArgs(REGEX, new RegexValidator(pattern), R.string.error_regex, name());
		return this;
	}

	public Regular regex(Pattern pattern) {
		addRuleWithArgs(REGEX, new RegexValidator(pattern), R.string.error_regex, name());
		return this;
	}

	public Regular required() {
		addRuleWithArgs(REQUIRED, new RequiredValidator(), R.string.error_required, name());
		return this;
	}

	public Regular url() {
		addRuleWithArgs(URL, new RegexValidator(RegexValidator.Patterns.WEB_URL), R.string.error_url, name());
		return this;
	}

	/**
	 * Stores the message as given, without formatting; reusing a built-in key replaces that rule.
	 */
	public Regular addCustomRule(String ruleName, AbstractValidator validator, String message) {
		putRule(ruleName, validator, message);
		return this;
	}

	private Regular withStringArrayInternal(String[] values) {
		return this;
	}

	private Regular withStringArraysInternal(String[]... values) {
		return this;
	}

	public Regular withStringArray(String[] values) {
		return this;
	}

	public Regular withStringArrays(String[]... values) {
		return this;
	}

	/**
	 * Rule keys shared by the validators and messages maps; custom rules may use any other string.
	 */
	public static final String ACCEPTED = "accepted";
	public static final String AFTER = "after";
	public static final String ALPHA = "alpha";
	public static final String ALPHA_DASH = "alphaDash";
	public static final String ALPHA_NUM = "alphaNum";
	public static final String BEFORE = "before";
	public static final String BETWEEN = "between";
	public static final String CONFIRMED = "confirmed";

	public static final String DATE = "date";
	public static final String DIGITS = "digits";
	public static final String DIGITS_BETWEEN = "digitsBetween";

	public static final String EMAIL = "email";
	public static final String INTEGER = "integer";
	public static final String MAX = "max";
	public static final String MAX_LENGTH = "maxLength";

	public static final String MIN = "min";
	public static final String MIN_LENGTH = "minLength";
	public static final String NUMERIC = "numeric";
	public static final String PHONE = "phone";
	public static final String REGEX = "regex";

	public static final String REQUIRED = "required";
	public static final String URL = "url";
}
