/*
 * Static setters that write the two injected fields of BaseMyHealthOnboardingActivity directly;
 * this works only because those fields are package-private and this class shares their package.
 */
package com.taldeza.va.myhealth.onboarding;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.myhealth.content.LearnMoreView;

public final class MyHealthOnboardingInjector {

    public static void setContentRepository(BaseMyHealthOnboardingActivity baseMyHealthOnboardingActivity, LearnMoreView contentRepository) {
        baseMyHealthOnboardingActivity.contentRepository = contentRepository;
    }

    public static void setAppConfigRepository(BaseMyHealthOnboardingActivity baseMyHealthOnboardingActivity, AppConfigRepository appConfigRepository) {
        baseMyHealthOnboardingActivity.appConfigRepository = appConfigRepository;
    }
}
