/*
 * Terms view callbacks plus a request to hide the agree button bar.
 */
package com.taldeza.va.termsandconditions;

public interface TermsAndConditionsWithoutButtonView extends TermsAndConditionsContract.TermsCallback {
    void hideAgreeButtonBar();
}
