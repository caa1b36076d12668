/*
 * Onboarding screen whose two button handlers go through the inherited navigator. A learn-more tap
 * opens the learn-more screen, and a get-started tap opens the device cashback landing screen.
 * Header text comes from SamsungDeviceCashbackOnboardingBaseActivity. Every lifecycle override
 * reports to the Dynatrace Callback before calling super.
 */
package com.taldeza.va.devicecashback.samsung.onboarding;

import android.os.Bundle;
import android.view.View;

public class SamsungDeviceCashbackOnboardingActivity extends SamsungDeviceCashbackOnboardingBaseActivity {

    @Override
    public void onLearnMoreTapped(View v) {
        // The tapped View is not read; only this activity is passed, as the place to navigate
        // from.
        navigator.navigateToLearnMore(this);
    }

    @Override
    public void onGetStartedTapped(View v) {
        // This matches the base class's onGetStartedTapped, so both classes send a get-started tap
        // to the same landing screen.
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
