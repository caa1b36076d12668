/*
 * Supplies the remember-me LanguagePreferenceItem by calling
 * UserPreferencesModule.provideRememberMeToggle with a SessionManager and an AppPreferences,
 * session first, both resolved on each get(). The static helper needs a non-null module instance
 * and turns a null item into a NullPointerException.
 */
package com.taldeza.va.injection.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.SessionManager;
import com.taldeza.va.userpreferences.LanguagePreferenceItem;

import javax.inject.Provider;

public final class RememberMeToggleFactory implements Provider<LanguagePreferenceItem> {
  /**
   * This is required because the module method is an instance method.
   */
  private final UserPreferencesModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RememberMeToggleFactory(UserPreferencesModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static RememberMeToggleFactory create(UserPreferencesModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new RememberMeToggleFactory(module, sessionManagerProvider, appPreferencesProvider);
  }

  public static LanguagePreferenceItem provideRememberMeToggle(UserPreferencesModule instance,
      SessionManager session, AppPreferences pref) {
    LanguagePreferenceItem result = instance.provideRememberMeToggle(session, pref);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public LanguagePreferenceItem get() {
    // A new item is built on each call. Its boolean comes from pref.isRemoteConfigLoaded() at that
    // moment, as read by the module method.
    return provideRememberMeToggle(module, sessionManagerProvider.get(), appPreferencesProvider.get());
  }
}
