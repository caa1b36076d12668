/*
 * Declares the entry points through which the onboarding screens receive their dependencies: an
 * implementation takes each screen instance and fills in what it needs, with one method for each
 * screen type.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.vhr.VHRLearnMoreActivity;
import com.taldeza.va.vhr.VHROnBoardingActivity;
//pending import com.taldeza.va.vhr.VHRSummaryActivity;
import com.taldeza.va.vhr.disclaimer.VHRDisclaimerActivity;
import com.taldeza.va.vhr.landing.VHRLandingScreen;
import com.taldeza.va.vhr.questions.VHRQuestionnaireActivity;
import com.taldeza.va.vhr.questions.VHRQuestionnaireCompletedActivity;

public interface OnBoardingInjector {
    /**
     * Each method takes exactly one screen object; every parameter is named onBoardingActivity
     * whatever its actual type, including the VHRLandingScreen taken by injectLandingView.
     */
    void injectLearnMore(VHRLearnMoreActivity onBoardingActivity);

    void injectOnBoarding(VHROnBoardingActivity onBoardingActivity);

    void injectQuestionnaire(VHRQuestionnaireActivity onBoardingActivity);

    void injectQuestionnaireCompleted(VHRQuestionnaireCompletedActivity onBoardingActivity);

    void injectLandingView(VHRLandingScreen onBoardingActivity);

    void injectDisclaimer(VHRDisclaimerActivity onBoardingActivity);

//pending     void injectSummary(VHRSummaryActivity onBoardingActivity);
}
