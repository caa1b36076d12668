package com.taldeza.va.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.taldeza.tawVitality.R;

/**
 * The fingerprint prompt of the login details screen. When the member is switching biometric
 * login on, the prompt also asks to confirm that.
 */
public class LoginDialogFragment extends BaseFingerprintAlertDialogFragment {
    private boolean biometricEnabled;

    public void configure(Context context, DialogType type) {
        dialogType = type;
    }

    public void setBiometricEnabled(boolean enabled) {
        biometricEnabled = enabled;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = (AlertDialog) super.onCreateDialog(savedInstanceState);
        if (biometricEnabled) {
            dialog.setMessage(getString(R.string.login_touchId_fingerprint_prompt_message_2275) + "\n"
                    + getString(R.string.settings_security_finger_print_prompt_confirm_1157));
        }
        return dialog;
    }
}
