/*
 * Writes the disclaimer presenter into the activity's package-private field, which the activity
 * then returns as its presenter.
 */
package com.taldeza.va.vna.disclaimer;

import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

public final class VNADisclaimerActivityInjector {
    public static void injectPresenter(VNADisclaimerActivity target, TermsAndConditionsWithoutButtonPresenter presenter) {
        target.disclaimerPresenter = presenter;
    }
}
