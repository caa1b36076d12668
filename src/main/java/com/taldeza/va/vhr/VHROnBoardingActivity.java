/*
 * Onboarding screen for VHR that inflates its layout through data binding, gets its content from
 * an injected presenter, and goes home when the user proceeds.
 */
package com.taldeza.va.vhr;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.onboarding2.BaseOnboardingActivity;
import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.vhr.content.VHRInfoTextContract;

public class VHROnBoardingActivity extends BaseOnboardingActivity {

    VHRInfoTextContract presenter;
    DisabledFeatureFlags        eligibilityChecker;

    @Override
    protected LearnContent getScreenData() {
        // The layout is inflated and the binding stored as a side effect before the content is
        // returned.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhr_onboarding);
        return presenter;
    }

    @Override
    protected void proceed() {
        // Finishing first removes onboarding from the back stack, so Back from home does not
        // return here.
        finish();
        navigator.navigateToHome(this);
    }

    @Override
    protected void initViews() {
        navigator.getOnBoardingInjector().injectOnBoarding(this);
    }

    @Override
    protected void styleButton(Button button) {
        // The button shows only when the feature flag is enabled; otherwise GONE removes it from
        // the layout.
        button.setVisibility(eligibilityChecker.isEnabled() ? View.VISIBLE : View.GONE);
    }

    public void onDisclaimerButtonTapped(View view) {
        navigator.openLinksScreen(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vhr_onboarding;
    }

}
