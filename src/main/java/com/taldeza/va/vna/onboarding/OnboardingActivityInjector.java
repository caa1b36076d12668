/*
 * Assigns the injected presenter and home summary straight into the package-private fields of
 * VNAOnboardingActivity, which is why it sits in the same package.
 */
package com.taldeza.va.vna.onboarding;

import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCardContract;
import com.taldeza.va.vna.nutrition.NutritionBase;

public final class OnboardingActivityInjector {
    public static void injectPresenter(VNAOnboardingActivity target, NutritionBase presenter) {
        target.presenter = presenter;
    }

    public static void injectHomeSummary(VNAOnboardingActivity target, VitalityNutritionAssessmentCardContract homeSummary) {
        target.homeSummary = homeSummary;
    }
}
