/*
 * Binds the shared terms and conditions contract to a listener type that is also the terms
 * callback, and TermsPresenter implements this contract.
 */
package com.taldeza.va.termsacceptance;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface TermsContract extends TermsAndConditionsContract<TermsContract.TermsContractListener> {
    interface TermsContractListener extends TermsAndConditionsContract.TermsCallback {
    }
}
