/*
 * View contract for the medically-fit agreement screen, adding the two error displays the
 * presenter uses on activation failure.
 */
package com.taldeza.va.activerewards.termsandconditions;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface MedicallyFitAgreementView extends TermsAndConditionsContract.TermsCallback {
    void showGenericError();
    void showConnectionError();
}
