/*
 * Shows the same no-preferences warning as the communication screen, but continue calls proceed()
 * and cancel has no listener.
 */
package com.taldeza.va.userpreferences;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.taldeza.tawVitality.R;

public class FirstTimeUserPreferencesActivity extends PreferencesPresenter {
    @Override
    protected void showNoPreferencesAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.user_prefs_no_preferences_set_alert_title_85);
        builder.setMessage(R.string.user_prefs_no_preferences_set_alert_message_86);
        builder.setPositiveButton(R.string.continue_button_title_87, (dialog, which) -> onContinueClicked(dialog, which))
                .setNegativeButton(R.string.cancel_button_title_24, null);

        builder.show();
    }

    private void onContinueClicked(DialogInterface dialog, int which) {
        proceed();
    }
}
