/*
 * Concrete OnboardingPresenter that adds nothing and passes the preferences straight to the base
 * constructor.
 */
package com.taldeza.va.onboarding;

import com.taldeza.va.AppPreferences;

public class DefaultOnboardingPresenter extends OnboardingPresenter {

    public DefaultOnboardingPresenter(AppPreferences session) {
        super(session);
    }

}
