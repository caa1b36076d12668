/*
 * Confirmation screen that asks the user to link the health app. configure fills the inherited
 * viewModel with an icon, texts and button visibility. When device linking is on, the primary
 * button opens the link-device flow. When it is off, the button returns RESULT_OK with
 * ACCEPT_RESULT=true and finishes at once. A result with request code 10001, RESULT_OK and
 * ACCEPT_RESULT true is passed on to this screen's caller.
 */
package com.taldeza.va.devicecashback.samsung.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.screens.DCLinkDeviceConfirmationActivity;

public class SDCLinkDeviceConfirmationActivity extends DCLinkDeviceConfirmationActivity {

    @Override
    protected void configure() {
        viewModel.setIcon(R.drawable.wellness_partners);

        String healthAppName = getString(R.string.wda_samsung_health_app_2425);
        // The title and description are both built with String.format using the same app name, so
        // each resource pattern is expected to take one string argument.
        viewModel.setTitle(String.format(getString(R.string.dc_attention_link_device_title_1512), healthAppName));
        viewModel.setDescription(String.format(getString(R.string.dc_attention_link_app_description_1513), healthAppName));
        viewModel.setPrimaryButtonText(getString(R.string.dc_attention_link_device_now_button_1514));
        viewModel.setSecondaryButtonText(getString(R.string.dc_attention_link_device_later_button_1515));

        // 0 is the value of View.VISIBLE, so the "later" button is shown.
        viewModel.setSecondaryButtonVisibility(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent handles every result first; the check below only adds forwarding for request
        // code 10001.
        super.onActivityResult(requestCode, resultCode, data);

        // Pass an accepted link result from the started screen back to the caller
        if (requestCode == 10001
                && resultCode == RESULT_OK) {
            // If the ACCEPT_RESULT extra is missing it counts as false, and the screen stays open
            // with no result set.
            if (data.getBooleanExtra("ACCEPT_RESULT", false)) {
                // A fresh Intent carries only ACCEPT_RESULT, so no other extras from the link flow
                // reach the caller.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("ACCEPT_RESULT", true);
                setResult(RESULT_OK, resultIntent);

                finish();
            }
        }
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        // With linking enabled, the outcome comes later through onActivityResult when the link
        // screen returns; with it disabled, acceptance is reported right away.
        if (featureFlags.isDeviceLinkingEnabled()) {
            navigator.navigateToLinkDevice(this);
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("ACCEPT_RESULT", true);
            // This result matches the forwarding path in onActivityResult, so the caller gets the
            // same outcome whichever path ran.
            setResult(RESULT_OK, resultIntent);

            finish();
        }
    }

    @Override
    public void onSecondaryButtonClicked(View view) {
        // This only navigates. It neither sets a result nor finishes this activity.
        navigator.navigateToDeviceCashbackLanding(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
