/*
 * Success screen shown once device cashback is activated. configure fills the shared confirmation
 * view model with an icon, title, description and a single button, and that button returns to the
 * device cashback landing.
 */
package com.taldeza.va.devicecashback.screens;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.onboarding2.BaseConfirmationActivity;

public class DCActivatedConfirmationActivity extends BaseConfirmationActivity {
    @Override
    protected void configure() {
        viewModel.setIcon(R.drawable.achieved_24);
        viewModel.setTitle(getString(R.string.dc_success_activated_title_1523));
        viewModel.setDescription(getString(R.string.dc_success_activated_description_1524));
        viewModel.setPrimaryButtonText(getString(R.string.great_button_title_120));
        viewModel.setSecondaryButtonVisibility(View.GONE);
    }

    /**
     * Left empty because configure hides the secondary button.
     */
    @Override
    public void onSecondaryButtonClicked(View view) {
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        navigator.returnToDeviceCashbackLanding(this);
    }
}
