/*
 * Declares a single check that judges a login service response together with the entered email
 * field and returns a boolean verdict.
 */
package com.taldeza.va.onboarding;

import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.networking.model.LoginServiceResponse;

public interface LoginResponseValidator {
    boolean validateLogin(LoginServiceResponse loginServiceResponse, EmailAddressField emailAddressField);
}
