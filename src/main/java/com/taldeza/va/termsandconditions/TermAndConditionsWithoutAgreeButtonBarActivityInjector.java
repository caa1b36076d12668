package com.taldeza.va.termsandconditions;

/**
 * Static setter for the settings terms screen's presenter, which hides the agree button bar.
 * createPresenter returns the field, so this must run before onCreate reads it.
 */
public final class TermAndConditionsWithoutAgreeButtonBarActivityInjector {
    public static void injectTermsPresenter(TermAndConditionsWithoutAgreeButtonBarActivity target, TermsAndConditionsWithoutButtonPresenter termsPresenter) {
        target.termsPresenter = termsPresenter;
    }
}
