/*
 * Callbacks the OFE privacy policy presenter uses to finish the flow, show error dialogs and get
 * localized proof titles.
 */
package com.taldeza.va.ofe.privacypolicy;

import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface OFEPrivacyPolicyView extends TermsAndConditionsContract.TermsCallback {

    void onAccept();

    String getProofTitle(OFEPresentableProof.ProofType proofType);

    void showConnectionError();

    void showGenericError();
}
