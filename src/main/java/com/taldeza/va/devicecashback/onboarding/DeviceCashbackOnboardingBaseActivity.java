/*
 * Sets up a data-bound onboarding screen. onCreate inflates the layout, fills a header model with
 * seven localized strings and hands that model to the binding. The get-started and learn-more taps
 * go to the navigator. The learn-more handler is public and not final, so a subclass can send it
 * to a different screen.
 */
package com.taldeza.va.devicecashback.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.binding.DeviceCashbackBaseBinding;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackOnboardingBinding;

/**
 * Shared device cashback onboarding screen; subclasses may change what the learn-more action opens.
 */

public class DeviceCashbackOnboardingBaseActivity extends BaseActivity {
    protected DeviceCashbackOnboardingBinding headerModel;
    DeviceCashbackBaseBinding onboardingBinding;

    /**
     * Builds a new model on every call. It must run before setState in onCreate, because setState
     * reads headerModel.
     */
    protected void populateHeaderModel() {
        headerModel = new DeviceCashbackOnboardingBinding();
        headerModel.title = getString(R.string.dc_onboarding_header_title_2499);
        headerModel.sectionOneTitle = getString(R.string.dc_onboarding_section_title_1458);
        headerModel.sectionOneMessage = getString(R.string.dc_onboarding_section_message_1459);
        headerModel.sectionTwoTitle = getString(R.string.dc_onboarding_section_title_1460);
        headerModel.sectionTwoMessage = getString(R.string.dc_onboarding_section_message_1461);
        headerModel.sectionThreeTitle = getString(R.string.dc_onboarding_section_title_1462);
        headerModel.sectionThreeMessage = getString(R.string.dc_onboarding_section_message_1463);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onboardingBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_cashback_onboarding);
        // Also stores the binding in the inherited binding field.
        binding=onboardingBinding;

        populateHeaderModel();
        // Passes whatever populateHeaderModel left in headerModel. An override that does not
        // assign the field would pass null here.
        onboardingBinding.setState(headerModel);

    }

    public void onGetStartedTapped(View view) {
        navigator.openGetStartedScreen(this);
    }


    /**
     * Subclasses override this to open a different learn-more destination.
     */
    public void onLearnMoreTapped(View view) {
        navigator.openLearnMoreScreen(this);
    }



}
