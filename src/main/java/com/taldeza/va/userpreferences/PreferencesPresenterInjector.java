/*
 * Static helpers that write dependencies straight into PreferencesPresenter's fields, one field
 * per method, so those fields must be visible within this package. Each call simply overwrites its
 * field, storing null as given, and no call depends on another having run first.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;

public final class PreferencesPresenterInjector {
    public static void injectRepository(PreferencesPresenter preferencesPresenter, AppConfigRepository appConfigRepository) {
        preferencesPresenter.repository = appConfigRepository;
    }

    public static void injectNavigator(PreferencesPresenter preferencesPresenter, AppPreferences appPreferences) {
        preferencesPresenter.navigator = appPreferences;
    }

    /**
     * The settings field receives a PreferencePresenter, a different type from the
     * PreferencesPresenter being filled.
     */
    public static void injectSettings(PreferencesPresenter preferencesPresenter, PreferencePresenter preferencePresenter) {
        preferencesPresenter.settings = preferencePresenter;
    }

    public static void injectAnalytics(PreferencesPresenter preferencesPresenter, EventBus eventBus) {
        preferencesPresenter.analytics = eventBus;
    }

    public static void injectPermissions(PreferencesPresenter preferencesPresenter, UserProfileStore userProfileStore) {
        preferencesPresenter.permissions = userProfileStore;
    }

    /**
     * The logger field is set from a LanguagePreferenceItem, as the parameter type declares.
     */
    public static void injectLogger(PreferencesPresenter preferencesPresenter, LanguagePreferenceItem languagePreferenceItem) {
        preferencesPresenter.logger = languagePreferenceItem;
    }

    public static void injectFeatureGate(PreferencesPresenter preferencesPresenter, MainThreadExecutor mainThreadExecutor) {
        preferencesPresenter.featureGate = mainThreadExecutor;
    }

    /**
     * As with the other setters, a second call replaces the callback stored by the first.
     */
    public static void injectCallbacks(PreferencesPresenter preferencesPresenter, PreferenceUpdateCallback preferenceUpdateCallback) {
        preferencesPresenter.callbacks = preferenceUpdateCallback;
    }
}
