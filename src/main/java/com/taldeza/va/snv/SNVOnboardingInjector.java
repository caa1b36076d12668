/*
 * Static setters that assign content, data store and preferences to the package-visible fields of
 * an onboarding base activity; onCreate reads the data store and preferences, so those setters
 * have to run before it.
 */
package com.taldeza.va.snv;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.snv.onboarding.OnboardingContent;

public final class SNVOnboardingInjector {
    public static void injectFlow(OnboardingBaseActivity target, OnboardingContent content) {
        target.content = content;
    }

    public static void injectDataStore(OnboardingBaseActivity target, DataStore dataStore) {
        target.dataStore = dataStore;
    }

    public static void injectAppPreferences(OnboardingBaseActivity target, AppPreferences session) {
        target.appPreferences = session;
    }
}
