/*
 * Builds the fingerprint prompt as an AlertDialog with a fixed title, a fixed message and a Cancel
 * button whose null listener leaves the dialog to dismiss itself on tap. Subclasses can read or
 * set the protected dialog type, whose enum has a single value.
 */
package com.taldeza.va.login;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.taldeza.tawVitality.R;

/**
 * Asks the member to touch the fingerprint sensor. The type chooses the prompt.
 */
public class BaseFingerprintAlertDialogFragment extends DialogFragment {
    public enum DialogType {
        FINGERPRINT_RECOGNITION
    }

    protected DialogType dialogType = DialogType.FINGERPRINT_RECOGNITION;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.login_touchId_fingerprint_prompt_title_2276)
                .setMessage(R.string.login_touchId_fingerprint_prompt_message_2275)
                .setNegativeButton(R.string.cancel_button_title_24, null)
                .create();
    }
}
