/*
 * Screen contract for the VNA questionnaire: the terms callback plus a saving display and a
 * save-error display.
 */
package com.taldeza.va.vna;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface VNAQuestionnaireView extends TermsAndConditionsContract.TermsCallback {
    void showSaving();
    void showSaveError();
    @Override
    void navigateNext();
}
