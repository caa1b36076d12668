/*
 * Answers whether the current credentials allow a login to be submitted.
 */
package com.taldeza.va.login;

public interface LoginValidator {
    boolean isLoginEnabled();
}
