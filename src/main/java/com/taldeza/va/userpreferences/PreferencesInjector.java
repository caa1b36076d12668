/*
 * Static helpers that write an app config, a session and a language presenter straight into a
 * BasePreferencesActivity's fields; they must run before the activity reads those fields, and each
 * call overwrites any earlier value.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;

public final class PreferencesInjector {
    public static void injectAppConfig(BasePreferencesActivity instance, AppConfigRepository appConfig) {
        instance.appConfigRepository = appConfig;
    }

    public static void injectSession(BasePreferencesActivity instance, AppPreferences session) {
        instance.session = session;
    }

    public static void injectPresenter(BasePreferencesActivity instance, LanguagePreferenceItem presenter) {
        instance.presenter = presenter;
    }
}
