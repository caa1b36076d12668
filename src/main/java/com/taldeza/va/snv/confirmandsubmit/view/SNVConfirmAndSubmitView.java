/*
 * Callbacks for the cancel and confirm actions, together with the terms callbacks it inherits.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface SNVConfirmAndSubmitView extends TermsAndConditionsContract.TermsCallback {

    void onCancelClicked();

    void onConfirmClicked();
}
