/*
 * Asks the user to link the device now or later. Feature flags are injected in onCreate after
 * super.onCreate, and configure builds a device-named title and description with both buttons
 * shown. Choosing now either starts device linking, whose accepted result under request 10001 is
 * handed back to the caller, or, when linking is disabled, returns ACCEPT_RESULT true at once.
 * Choosing later goes back to the device cashback landing.
 */
package com.taldeza.va.devicecashback.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.onboarding2.BaseConfirmationActivity;

public class DCLinkDeviceConfirmationActivity extends BaseConfirmationActivity {
    /**
     * Set by DCLinkDeviceConfirmationInjector and read in onPrimaryButtonClicked, so it must be
     * injected before the first click arrives.
     */
    protected DisabledFeatureFlags featureFlags;

    @Override
    protected void configure() {
        viewModel.setIcon(R.drawable.wellness_partners);
        String deviceName = getIntent().getStringExtra("DEVICE_NAME") == null ?
                getString(R.string.dc_landing_device_menu_item_1520) :
                getIntent().getStringExtra("DEVICE_NAME");

        viewModel.setTitle(String.format(getString(R.string.dc_attention_link_device_title_1512), deviceName));
        viewModel.setDescription(String.format(getString(R.string.dc_attention_link_device_description_1513), deviceName));
        viewModel.setPrimaryButtonText(getString(R.string.dc_attention_link_device_now_button_1514));
        viewModel.setSecondaryButtonText(getString(R.string.dc_attention_link_device_later_button_1515));
        viewModel.setSecondaryButtonVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectDCLinkDeviceConfirmationActivity(this);
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        if (featureFlags.isDeviceLinkingEnabled()) {
            navigator.startDeviceLinking(this);
        } else {
            // With linking off, the screen answers its caller directly with RESULT_OK and
            // ACCEPT_RESULT true, the same result it passes on after a successful link.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("ACCEPT_RESULT", true);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    @Override
    public void onSecondaryButtonClicked(View view) {
        navigator.returnToDeviceCashbackLanding(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 10001 with ACCEPT_RESULT true finishes this screen; a
        // cancelled or false result leaves the user here to choose again.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            boolean result = data.getBooleanExtra("ACCEPT_RESULT", false);
            if (result) {
                // Pass the acceptance on to the calling screen
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ACCEPT_RESULT", true);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }
    }
}
