/*
 * Static setters that assign the info-text presenter and the DisabledFeatureFlags instance named
 * eligibilityChecker to a VHROnBoardingActivity. The flag later sets the onboarding button's
 * visibility.
 */
package com.taldeza.va.vhr;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.vhr.content.VHRInfoTextContract;

public final class OnBoardingActivityInjector {

    public static void injectPresenter(VHROnBoardingActivity onBoardingActivity, VHRInfoTextContract presenter) {
        onBoardingActivity.presenter = presenter;
    }

    public static void injectEligibilityChecker(VHROnBoardingActivity onBoardingActivity, DisabledFeatureFlags eligibilityChecker) {
        onBoardingActivity.eligibilityChecker = eligibilityChecker;
    }
}
