/*
 * Fills the onboarding header for this device cashback variant and routes its two buttons.
 * populateHeaderModel builds a new DeviceCashbackOnboardingBinding holding a title and three title
 * and message sections from string resources. It stores that object in the inherited headerModel
 * field. The learn-more and get-started handlers pass this activity to the inherited navigator.
 * The lifecycle overrides report to the Dynatrace Callback and then call super.
 */
package com.taldeza.va.devicecashback.samsung.onboarding;

import android.os.Bundle;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackOnboardingBinding;
import com.taldeza.va.devicecashback.onboarding.DeviceCashbackOnboardingBaseActivity;

public class SamsungDeviceCashbackOnboardingBaseActivity extends DeviceCashbackOnboardingBaseActivity {

    @Override
    protected void populateHeaderModel() {
        // A new binding is assigned before any field is set, so each call starts from an empty
        // model rather than changing the one built before.
        headerModel = new DeviceCashbackOnboardingBinding();
        headerModel.title = getString(R.string.sdc_home_card_title_2368);
        headerModel.sectionOneTitle = getString(R.string.sdc_onboarding_section1_title_2383);
        headerModel.sectionOneMessage = getString(R.string.sdc_onboarding_section1_message_2382);
        headerModel.sectionTwoTitle = getString(R.string.dc_onboarding_section_title_1460);
        headerModel.sectionTwoMessage = getString(R.string.sdc_onboarding_section2_message_2384);
        // get_cashbacks_1462 is also section four's title on the learn-more screen, so a wording
        // change there shows up on both screens.
        headerModel.sectionThreeTitle = getString(R.string.get_cashbacks_1462);
        headerModel.sectionThreeMessage = getString(R.string.sdc_onboarding_section3_message_2385);
    }

    @Override
    public void onLearnMoreTapped(View v) {
        // The View argument is ignored; where the user lands depends only on the navigator and
        // this activity.
        navigator.navigateToLearnMore(this);
    }

    @Override
    public void onGetStartedTapped(View v) {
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
