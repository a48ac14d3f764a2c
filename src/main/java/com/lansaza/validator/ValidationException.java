/*
 * Unchecked exception thrown by Regular when a view or rule does not fit.
 */
package com.lansaza.validator;

public class ValidationException extends RuntimeException {
	public ValidationException(String message) {
		super(message);
	}
}
