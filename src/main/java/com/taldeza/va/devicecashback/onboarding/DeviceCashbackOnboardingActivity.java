package com.taldeza.va.devicecashback.onboarding;

import android.view.View;

/**
 * Device cashback onboarding screen whose learn-more action opens a different screen than the base one.
 */
public class DeviceCashbackOnboardingActivity extends DeviceCashbackOnboardingBaseActivity {


    /**
     * Sends learn-more to the device cashback learn-more screen instead of the base screen's
     * target.
     */
    @Override
    public void onLearnMoreTapped(View view) {
        navigator.openDeviceCashbackLearnMore(this);
    }

}
