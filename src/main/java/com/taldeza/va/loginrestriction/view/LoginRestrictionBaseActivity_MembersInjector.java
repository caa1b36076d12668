/*
 * Static setters that write the three injected fields of a `LoginRestrictionBaseActivity`
 * directly. They depend on those fields being package-visible, which is why they sit in the same
 * package and the fields are not private.
 */
package com.taldeza.va.loginrestriction.view;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.dateentry.DateEntryPresenter;

public final class LoginRestrictionBaseActivity_MembersInjector {
    public static void injectAppConfigRepository(LoginRestrictionBaseActivity instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }

    public static void injectUserSession(LoginRestrictionBaseActivity instance, UserProfileStore userSession) {
        instance.userSession = userSession;
    }

    public static void injectPresenter(LoginRestrictionBaseActivity instance, DateEntryPresenter presenter) {
        instance.dateEntryPresenter = presenter;
    }

}
