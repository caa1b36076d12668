/*
 * An empty class with no fields, constructors or methods declared.
 */
package com.taldeza.va.forgotpassword.service;

public class ForgotPasswordState {
}
