/*
 * Presenter contract for the confirm-and-submit screen: the terms contract plus a retry of the
 * submission.
 */
package com.taldeza.va.snv.c.c;

import com.taldeza.va.snv.confirmandsubmit.view.SNVConfirmAndSubmitView;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface ConfirmAndSubmitView extends TermsAndConditionsContract<SNVConfirmAndSubmitView> {

    void retry();
}
