/*
 * Holds the construction rules for user preferences: a partner repository, the analytics,
 * crash-reports and remember-me items, the email and language presenters, and the change-password
 * presenter. Only provideService is static; the six others are instance methods, which is why
 * every other user-preference factory carries a UserPreferencesModule. Each method returns a new
 * object per call.
 */
package com.taldeza.va.injection.userpreferences;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.SessionManager;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.profile.PersonalDetailsRepository;
import com.taldeza.va.settings.ChangePasswordCallback;
import com.taldeza.va.settings.ChangePasswordContract;
import com.taldeza.va.settings.ChangePasswordPresenter;
import com.taldeza.va.userpreferences.EmailPreferenceItem;
import com.taldeza.va.userpreferences.LanguagePreferenceItem;
import com.taldeza.va.userpreferences.PreferenceItem;
import com.taldeza.va.userpreferences.PreferencePresenter;
import com.taldeza.va.userpreferences.PreferenceUseCase;
import com.taldeza.va.userpreferences.UserPreferencePresenter;
import com.taldeza.va.userpreferences.entities.UserPreferenceLanguageItem;
import com.taldeza.va.userpreferences.ui.LanguagePresenter;

import java.util.Arrays;
import java.util.List;

public class UserPreferencesModule {

    static PartnerRepository provideService(DataStore store) {
        return new PartnerRepository(store);
    }

    EmailPreferenceItem provideAnalyticsToggle(AppPreferences app) {
        // The boolean from app.isOptedIn() is read once, when the item is built.
        return new EmailPreferenceItem(R.string.user_prefs_analytics_toggle_title_73, R.string.user_prefs_analytics_toggle_message_74, app.isOptedIn(), R.drawable.icn_analytics, UserPreferencePresenter.Type.ANALYTICS, true, false, app);
    }

    PreferenceItem provideCrashReportsToggle(AppPreferences app) {
        // This uses the same argument layout as the analytics item, with the boolean read from
        // app.isSessionExpired() at build time.
        return new PreferenceItem(R.string.user_prefs_crash_reports_toggle_title_75, R.string.user_prefs_crash_reports_toggle_message_76, app.isSessionExpired(), R.drawable.icn_crashreports, UserPreferencePresenter.Type.CRASH_REPORTS, true, false, app);
    }

    PreferencePresenter provideEmailPreference(PreferenceUseCase useCase, EventBus bus, MainThreadExecutor main, SessionManager session, AppPreferences app) {
        // The boolean here is the constant false rather than a value read from AppPreferences. The
        // five dependencies follow the two flags.
        return new PreferencePresenter(R.string.email_field_placeholder_18, R.string.Settings_email_communication_985, false, R.drawable.icn_email, UserPreferencePresenter.Type.EMAIL, true, false, useCase, bus, main, session, app);
    }

    /**
     * The ids 0 and 1 follow list order. Arrays.asList returns a fixed-size list, so code that
     * tries to add or remove entries on it gets UnsupportedOperationException.
     */
    LanguagePresenter provideLanguagePreference(AppPreferences pref, FileManager file, PersonalDetailsRepository details, SessionManager session, PartnerRepository partner) {
        // Selectable app languages: Arabic (Saudi Arabia) and English (US)
        final List<UserPreferenceLanguageItem> languages =
                Arrays.asList(new UserPreferenceLanguageItem(0, R.string.user_prefs_language_pref_item_3808, "ar_SA"),
                        new UserPreferenceLanguageItem(1, R.string.user_prefs_language_pref_item_3809, "en_US"));
        // The title, message and icon resources come first, then the language list, then the five
        // dependencies passed through unchanged.
        return new LanguagePresenter(R.string.user_prefs_language_title_3806, R.string.user_prefs_language_message_3807, R.drawable.icn_language, languages, pref, file, details, session, partner);
    }

    LanguagePreferenceItem provideRememberMeToggle(SessionManager session, AppPreferences pref) {
        // The boolean comes from pref.isRemoteConfigLoaded() at build time. Unlike the analytics
        // and crash-reports items, this item also takes the session.
        return new LanguagePreferenceItem(R.string.user_prefs_remember_me_toggle_title_81, R.string.user_prefs_remember_me_toggle_message_82, pref.isRemoteConfigLoaded(), R.drawable.icn_rememberme, UserPreferencePresenter.Type.REMEMBER_ME, true, false, session, pref);
    }

    ChangePasswordContract providePasswordChanged(ChangePasswordCallback call, SessionManager session, EventBus bus, BearerAuthorization auth) {
        // The diamond lets the compiler infer the presenter's type argument.
        return new ChangePasswordPresenter<>(call, session, bus, auth);
    }
}
