/*
 * Defines the contract for the fingerprint login presenter. Callers submit a password through
 * setCredentials, and the Listener hears either a success or a button type that describes the
 * failure.
 */
package com.taldeza.va.userpreferences.ui;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.login.FingerprintAlertDialogFragmentEvent;
import com.taldeza.va.v2.form.Password;

public interface FingerprintContract extends Presenter<FingerprintContract.Listener> {
    interface Listener {
        void onButtonClicked(FingerprintAlertDialogFragmentEvent.ClickedButtonType type);
        void onFingerprintSuccess();
    }

    void setCredentials(Password password);
    boolean isFingerprintEnabled();
}
