/*
 * Supplies the crash-reports PreferenceItem through the instance method
 * UserPreferencesModule.provideCrashReportsToggle, using an AppPreferences resolved on every
 * get(). The static helper lets a caller that holds a module and preferences build the item
 * directly. It throws NullPointerException if the module returns null.
 */
package com.taldeza.va.injection.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.userpreferences.PreferenceItem;

import javax.inject.Provider;

public final class CrashReportsToggleFactory implements Provider<PreferenceItem> {
  private final UserPreferencesModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public CrashReportsToggleFactory(UserPreferencesModule module, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static CrashReportsToggleFactory create(UserPreferencesModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    return new CrashReportsToggleFactory(module, appPreferencesProvider);
  }

  public static PreferenceItem provideCrashReportsToggle(UserPreferencesModule instance, AppPreferences app) {
    PreferenceItem result = instance.provideCrashReportsToggle(app);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PreferenceItem get() {
    // Each call builds a new item, and its boolean is read from the preferences at that moment.
    return provideCrashReportsToggle(module, appPreferencesProvider.get());
  }
}
