/*
 * Presenter contract for the OFE privacy policy screen; it adds resubmit to the terms presenter
 * contract.
 */
package com.taldeza.va.ofe.privacypolicy;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface OFEPrivacyPolicyPresenter extends TermsAndConditionsContract<OFEPrivacyPolicyView> {
    void resubmit();
}
