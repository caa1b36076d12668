/*
 * Concrete login restriction screen that keeps all of `LoginRestrictionBaseActivity`'s behaviour
 * except `showPreviousScreen`. That method builds the same logout confirmation dialog, wired to
 * its own private `confirmLogout`, which calls `VoucherNavigator.logout`.
 */
package com.taldeza.va.loginrestriction.view;

import com.taldeza.va.registration.otp.VoucherNavigator;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.taldeza.tawVitality.R;

public class LoginRestrictionUserActivity extends LoginRestrictionBaseActivity {
    private void confirmLogout(DialogInterface dialog, int id) {
        VoucherNavigator.logout();
    }

    @Override
    public void showPreviousScreen() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.Settings_alert_logout_message_910)
                .setPositiveButton(R.string.Settings_alert_logout_title_909, this::confirmLogout)
                .setNegativeButton(R.string.cancel_button_title_24, null);
        AlertDialog d = builder.create();
        d.show();
        // Colours are applied after `show()` because the dialog's buttons exist only once it is
        // shown.
        applyButtonColors(d, appConfigRepository.getInsurerColour());
    }
}
