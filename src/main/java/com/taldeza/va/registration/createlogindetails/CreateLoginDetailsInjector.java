/*
 * Static helpers that write the activity's loginHelper and loginDetailsPresenter fields directly,
 * which works because they share a package.
 */
package com.taldeza.va.registration.createlogindetails;

import com.taldeza.va.AppPreferences;

public final class CreateLoginDetailsInjector {

    public static void injectLoginHelper(CreateLoginDetailsActivity activity, AppPreferences loginHelper) {
        activity.loginHelper = loginHelper;
    }

    public static void injectPresenter(CreateLoginDetailsActivity activity, CreateLoginDetailsPresenter presenter) {
        activity.loginDetailsPresenter = presenter;
    }

}
