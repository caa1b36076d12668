package com.taldeza.va.login;

/**
 * Outcome of the fingerprint sign-in confirmation, as the button of the error dialog the security
 * preferences show: a connection error, a generic error, wrong credentials or a locked account.
 */
public class FingerprintAlertDialogFragmentEvent {
    public enum ClickedButtonType {
        CONNECTION_ERROR, GENERIC_ERROR, ERROR, LOCKED
    }
}
