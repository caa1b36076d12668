/*
 * Declares seven inject entry points for the settings and user-preference flows. Six take an
 * activity, and injectUserPreferenceItem takes a PreferencesPresenter, so a presenter as well as
 * activities passes through this interface. Two methods take base classes,
 * BasePrivacyPreferencesActivity and BasePreferencesActivity, rather than a concrete screen.
 */
package com.taldeza.va.injection.userpreferences;

import com.taldeza.va.settings.ChangePasswordActivity;
import com.taldeza.va.settings.PasswordChangedActivity;
import com.taldeza.va.userpreferences.LanguagePreferenceActivity;
import com.taldeza.va.userpreferences.PreferencesPresenter;
import com.taldeza.va.userpreferences.BasePrivacyPreferencesActivity;
import com.taldeza.va.userpreferences.UserPreferencesActivity;
import com.taldeza.va.userpreferences.BasePreferencesActivity;

public interface UserPreferencesInjector {
    void injectSettings(ChangePasswordActivity changePasswordActivity);

    void injectUserPreferences(BasePrivacyPreferencesActivity preferencesActivity);

    void injectUserPreferenceItem(PreferencesPresenter presenter);

    void injectLanguagePreference(LanguagePreferenceActivity activity);

    void injectUserPreferenceList(UserPreferencesActivity activity);

    void injectUserPreferenceView(BasePreferencesActivity preferencesView);

    void injectPasswordChanged(PasswordChangedActivity activity);
}
