/*
 * View callbacks for the questionnaire onboarding screen: proceed, or show a connection or generic
 * error.
 */
package com.taldeza.va.vhr;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface OnBoardingView extends TermsAndConditionsContract.TermsCallback {

    @Override
    void proceed();

    void showConnectionError();

    void showGenericError();
}
