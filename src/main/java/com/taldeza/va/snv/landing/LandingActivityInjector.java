/*
 * Sets the package-private fields of a LandingActivityBase one at a time; each method only
 * assigns, so a method left uncalled leaves its field null.
 */
package com.taldeza.va.snv.landing;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.snv.landing.presenter.LandingPresenter;

public final class LandingActivityInjector {
    public static void injectRepository(LandingActivityBase target, AppConfigRepository param) {
        target.appConfigRepository = param;
    }

    public static void injectSettings(LandingActivityBase target, DisabledFeatureFlags param) {
        target.settings = param;
    }

    public static void injectPresenter(LandingActivityBase target, LandingPresenter param) {
        target.presenter = param;
    }
}
