/*
 * Supplies the mental-wellbeing onboarding to the shared onboarding flow: its layout, and the
 * injected texts as screen data. On proceed it closes itself and opens the mental-wellbeing
 * landing.
 */
package com.taldeza.va.mwb;

import com.taldeza.tawVitality.R;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import com.taldeza.va.onboarding2.BaseOnboardingActivity;
import com.taldeza.va.z2.content.LearnContent;

/**
 * Onboarding of the mental-wellbeing assessment: the three sections, then on to the landing.
 */
public class MWBOnBoardingActivity extends BaseOnboardingActivity {
    MWBLearnMoreItems content;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vhr_onboarding;
    }

    @Override
    protected void initViews() {
        getComponent().injectMWBOnBoardingActivity(this);
    }

    @Override
    protected LearnContent getScreenData() {
        return content;
    }

    @Override
    protected void proceed() {
        // Finishing first takes this screen off the back stack, so back from the landing skips it.
        finish();
        navigator.openMwb(this);
    }
}
