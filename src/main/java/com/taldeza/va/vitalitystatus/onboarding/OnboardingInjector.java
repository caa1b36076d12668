/*
 * Writes dependencies directly into VitalityStatusOnboarding's package-visible injected fields,
 * one static method per field, with no checks. The activity reads onboardingText in getScreenData
 * and appConfig in onCreate.
 */
package com.taldeza.va.vitalitystatus.onboarding;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.vitalitystatus.OnboardingStatusText;

public final class OnboardingInjector {
    public static void injectOnboardingText(VitalityStatusOnboarding target, OnboardingStatusText presenter) {
        target.onboardingText = presenter;
    }

    public static void injectAppConfig(VitalityStatusOnboarding target, AppConfigRepository config) {
        target.appConfig = config;
    }
}
