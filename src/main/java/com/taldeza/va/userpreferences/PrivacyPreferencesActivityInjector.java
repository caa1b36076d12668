/*
 * Static helpers that assign dependencies to BasePrivacyPreferencesActivity fields, one per
 * method, reaching package-private fields such as groupItem and featureGate directly. Each call
 * overwrites its field without checks, so a second call replaces the first value and null is
 * stored as given.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;

public final class PrivacyPreferencesActivityInjector {
    /**
     * The item set here is appended to the list by initItems during onCreate, so it must be
     * assigned before that runs.
     */
    public static void injectGroupItem(BasePrivacyPreferencesActivity privacyPreferencesActivity, EmailPreferenceItem emailPreferenceItem) {
        privacyPreferencesActivity.groupItem = emailPreferenceItem;
    }

    /**
     * onCreate parses its colours from this repository right after injection, so it must be set
     * before onCreate reaches that point.
     */
    public static void injectAppConfigRepository(BasePrivacyPreferencesActivity privacyPreferencesActivity, AppConfigRepository appConfigRepository) {
        privacyPreferencesActivity.appConfigRepository = appConfigRepository;
    }

    /**
     * Appended after groupItem, making it the last entry of the preference list.
     */
    public static void injectPrivacyItem(BasePrivacyPreferencesActivity privacyPreferencesActivity, PreferenceItem preferenceItem) {
        privacyPreferencesActivity.privacyItem = preferenceItem;
    }

    public static void injectNavigator(BasePrivacyPreferencesActivity privacyPreferencesActivity, AppPreferences appPreferences) {
        privacyPreferencesActivity.navigator = appPreferences;
    }

    public static void injectAnalytics(BasePrivacyPreferencesActivity privacyPreferencesActivity, EventBus eventBus) {
        privacyPreferencesActivity.analytics = eventBus;
    }

    public static void injectPermissions(BasePrivacyPreferencesActivity privacyPreferencesActivity, UserProfileStore userProfileStore) {
        privacyPreferencesActivity.permissions = userProfileStore;
    }

    public static void injectFeatureGate(BasePrivacyPreferencesActivity privacyPreferencesActivity, MainThreadExecutor mainThreadExecutor) {
        privacyPreferencesActivity.featureGate = mainThreadExecutor;
    }

    public static void injectCallbacks(BasePrivacyPreferencesActivity privacyPreferencesActivity, PreferenceUpdateCallback preferenceUpdateCallback) {
        privacyPreferencesActivity.callbacks = preferenceUpdateCallback;
    }
}
