/*
 * Assigns the activity's package-private presenter and app config fields from outside, so an
 * injector can fill them before they are used.
 */
package com.taldeza.va.policycashback.landing;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class PolicyCashbackLandingInjector {

    public static void setPresenter(PolicyCashbackLandingBaseActivity activity, PolicyCashbackLandingView presenter) {
        activity.presenter = presenter;
    }

    public static void setAppConfig(PolicyCashbackLandingBaseActivity activity, AppConfigRepository appConfig) {
        activity.appConfig = appConfig;
    }
}
