/*
 * Supplies the analytics EmailPreferenceItem by calling
 * UserPreferencesModule.provideAnalyticsToggle with an AppPreferences resolved on each get(). The
 * static provideAnalyticsToggle needs a non-null module instance, because the module method is not
 * static. It turns a null item into a NullPointerException.
 */
package com.taldeza.va.injection.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.userpreferences.EmailPreferenceItem;

import javax.inject.Provider;

public final class AnalyticsToggleFactory implements Provider<EmailPreferenceItem> {
  private final UserPreferencesModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AnalyticsToggleFactory(UserPreferencesModule module, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static AnalyticsToggleFactory create(UserPreferencesModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AnalyticsToggleFactory(module, appPreferencesProvider);
  }

  public static EmailPreferenceItem provideAnalyticsToggle(UserPreferencesModule instance, AppPreferences app) {
    EmailPreferenceItem result = instance.provideAnalyticsToggle(app);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public EmailPreferenceItem get() {
    // The module reads app.isOptedIn() while building the item, so each get() uses the value at
    // that moment.
    return provideAnalyticsToggle(module, appPreferencesProvider.get());
  }
}
