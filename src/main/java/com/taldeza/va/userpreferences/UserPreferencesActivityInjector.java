/*
 * Static helpers that set a UserPreferencesActivity's tracker, preferencePresenter and
 * appConfigRepository fields; onCreate dereferences the last two, so both must be set by the time
 * it reads them.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;

public final class UserPreferencesActivityInjector {
    public static void injectTracker(UserPreferencesActivity target, AppPreferences appPreferences) {
        target.tracker = appPreferences;
    }

    public static void injectPresenter(UserPreferencesActivity target, PreferencePresenter presenter) {
        target.preferencePresenter = presenter;
    }

    public static void injectAppConfigRepository(UserPreferencesActivity target, AppConfigRepository appConfigRepository) {
        target.appConfigRepository = appConfigRepository;
    }
}
