package com.taldeza.va.termsandconditions;

/**
 * Acts on the member's answer to a terms screen. The outcome of accepting or declining is posted
 * as a TermsAndConditionsResultEvent; close and goBack leave the screen.
 */
public interface TermsAndConditionsNavigator {
    void acceptTerms();

    void declineTerms();

    boolean canSkipTerms();

    void close();

    void goBack();
}
