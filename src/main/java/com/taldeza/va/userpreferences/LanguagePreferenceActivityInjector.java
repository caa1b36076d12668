/*
 * Static helpers that assign a LanguagePreferenceActivity's session, languagePresenter and
 * appConfig fields from outside the class; each only stores the given reference, so it must run
 * before the activity reads that field.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.userpreferences.ui.LanguagePresenter;

public final class LanguagePreferenceActivityInjector {

    public static void injectSession(LanguagePreferenceActivity target, AppPreferences session) {
        target.session = session;
    }

    public static void injectPresenter(LanguagePreferenceActivity target,
                                       LanguagePresenter presenter) {
        target.languagePresenter = presenter;
    }

    public static void injectAppConfigRepository(LanguagePreferenceActivity target,
                                                 AppConfigRepository appConfigRepository) {
        target.appConfig = appConfigRepository;
    }
}
