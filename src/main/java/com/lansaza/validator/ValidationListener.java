/*
 * Receives Validator's outcome: the collected error messages, or success.
 */
package com.lansaza.validator;

import java.util.List;

public interface ValidationListener {

	void onErrors(List<String> errorMessages);

	void onSuccess();
}
