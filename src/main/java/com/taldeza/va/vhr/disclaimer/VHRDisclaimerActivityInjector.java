/*
 * Static setter that writes a presenter straight into VHRDisclaimerActivity's package-private
 * field, bypassing any constructor.
 */
package com.taldeza.va.vhr.disclaimer;

import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

public final class VHRDisclaimerActivityInjector {

    public static void setPresenter(VHRDisclaimerActivity activity, TermsAndConditionsWithoutButtonPresenter presenter) {
        activity.presenter = presenter;
    }
}
