package com.taldeza.va.login;

/**
 * Posted when a login succeeded and the member's data is saved.
 */
public class LoginSuccessEvent {
}
