/*
 * Runs the rules of every registered Regular and gathers at most one error message per field into
 * a list reused across runs. validate() clears that list and checks each field's rules in
 * insertion order. It then passes the list to the listener, if set, and returns false, or calls
 * onSuccess and returns true.
 */
package com.lansaza.validator;

import com.lansaza.validator.validators.AbstractValidator;
import com.lansaza.validator.validators.RequiredValidator;
import com.lansaza.validator.validators.TypeValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Validator {

	private static final String TAG = "Validator";

	private List<Regular> regulars;
	private ValidationListener listener;
	private String lastMessage;
	private List<String> errorMessages;


	public Validator() {
		regulars = new ArrayList<>();
		errorMessages = new ArrayList<>();
	}

	public void addRegular(Regular regular) {
		regulars.add(regular);
	}

	public void addRegulars(Regular... regulars) {
		this.regulars.addAll(Arrays.asList(regulars));
	}

	public List<Regular> getRegulars() {
		return regulars;
	}

	public List<String> errors() {
		return errorMessages;
	}

	public ValidationListener getListener() {
		return listener;
	}

	public void setListener(ValidationListener listener) {
		this.listener = listener;
	}

	public boolean validate() {
		// errors() returns this same list, so any held reference is emptied and refilled here.
		errorMessages.clear();

		for (Regular regular : regulars) {
			regular.name();
			regular.getView();

			Map<String, String> errorMessages = new LinkedHashMap<>();
			for (String ruleName : regular.getValidators().keySet()) {
				AbstractValidator validator = regular.getValidators().get(ruleName);
				// Required and type rules get the raw text; every other rule gets the value
				// converted by the field's type.
				Object value = !((validator instanceof RequiredValidator) || (validator instanceof TypeValidator)) ? regular.value() : regular.getStringValue();

				if (!regular.isValueEmpty() && !validator.isValid(value)) {
					lastMessage = regular.getMessages().get(ruleName);
					errorMessages.put(ruleName, lastMessage);
				}
			}
			// lastMessage holds the last failing rule's message, so when required and email both
			// fail only the email message is reported.
			if (!errorMessages.isEmpty()) {
				this.errorMessages.add(lastMessage);
			}
		}
		if (!this.errorMessages.isEmpty()) {
			if (listener != null) {
				listener.onErrors(this.errorMessages);
			}
			return false;
		} else {
			if (listener != null) {
				listener.onSuccess();
			}
			return true;
		}
	}
}
