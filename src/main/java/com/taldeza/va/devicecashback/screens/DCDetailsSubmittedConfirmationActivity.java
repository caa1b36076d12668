/*
 * Confirmation that purchase details were submitted, naming the device in its description and
 * passing that name on when the user continues. configure reads DEVICE_NAME from the launching
 * intent, falls back to a generic device label, and keeps the name in deviceName for the primary
 * button. A later accepted result from the link confirmation screen moves straight on to linking
 * and closes this screen.
 */
package com.taldeza.va.devicecashback.screens;

import android.content.Intent;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.onboarding2.BaseConfirmationActivity;

public class DCDetailsSubmittedConfirmationActivity extends BaseConfirmationActivity {
    private String deviceName;

    @Override
    protected void configure() {
        viewModel.setIcon(R.drawable.healthcare_pdf_24);
        viewModel.setTitle(getString(R.string.dc_success_details_submitted_title_1510));
        // A missing extra falls back to the generic label, so deviceName is not null once
        // configure has run.
        deviceName = getIntent().getStringExtra("DEVICE_NAME") == null ?
                getString(R.string.dc_landing_device_menu_item_1520) :
                getIntent().getStringExtra("DEVICE_NAME");
        viewModel.setDescription(String.format(getString(R.string.dc_success_details_submitted_description_1511), deviceName));

        viewModel.setPrimaryButtonText(getString(R.string.next_button_title_84));
        viewModel.setSecondaryButtonVisibility(View.GONE);
    }

    @Override
    public void onSecondaryButtonClicked(View view) {
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        // Relies on configure having run first, because deviceName is only set there.
        navigator.continueAfterDetailsSubmitted(this, deviceName);
    }

    /**
     * "Link now" on the link confirmation (request 10002) comes back here with ACCEPT_RESULT and
     * goes on to the device list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002 && resultCode == RESULT_OK && data.getBooleanExtra("ACCEPT_RESULT", false)) {
            navigator.navigateToLinkDevice(this);
            finish();
        }
    }
}
