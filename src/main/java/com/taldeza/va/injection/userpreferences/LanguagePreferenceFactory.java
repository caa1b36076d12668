/*
 * Supplies the LanguagePresenter that offers the app-language choice. Five providers supply app
 * preferences, a file manager, the personal-details repository, a session manager and a partner
 * repository. get() resolves them in that order and forwards them, with the module, to the static
 * provideLanguagePreference. That method calls the module's instance method and throws
 * NullPointerException on a null presenter. The module builds a new presenter and a new two-entry
 * language list on each call.
 */
package com.taldeza.va.injection.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.SessionManager;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.profile.PersonalDetailsRepository;
import com.taldeza.va.userpreferences.ui.LanguagePresenter;

import javax.inject.Provider;

public final class LanguagePreferenceFactory implements Provider<LanguagePresenter> {
  private final UserPreferencesModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * PreferenceServiceFactory and PartnerServiceFactory both bind PartnerRepository, each building
   * it over a DataStore. Which one feeds this field depends on the provider passed to create.
   */
  private final Provider<PartnerRepository> partnerRepositoryProvider;

  public LanguagePreferenceFactory(UserPreferencesModule module, Provider<AppPreferences> appPreferencesProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PartnerRepository> partnerRepositoryProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.partnerRepositoryProvider = partnerRepositoryProvider;
  }

  public static LanguagePreferenceFactory create(UserPreferencesModule module,
      Provider<AppPreferences> appPreferencesProvider, Provider<FileManager> fileManagerProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PartnerRepository> partnerRepositoryProvider) {
    return new LanguagePreferenceFactory(module, appPreferencesProvider, fileManagerProvider, personalDetailsRepositoryProvider, sessionManagerProvider, partnerRepositoryProvider);
  }

  /**
   * A caller with resolved dependencies can build the presenter here without providers. The module
   * must be non-null because the call is made on its instance.
   */
  public static LanguagePresenter provideLanguagePreference(UserPreferencesModule instance, AppPreferences pref,
                                                            FileManager file, PersonalDetailsRepository details,
                                                            SessionManager session, PartnerRepository partner) {
    LanguagePresenter result = instance.provideLanguagePreference(pref, file, details, session, partner);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public LanguagePresenter get() {
    // Every get() builds a new presenter; nothing is kept between calls.
    return provideLanguagePreference(module, appPreferencesProvider.get(), fileManagerProvider.get(), personalDetailsRepositoryProvider.get(), sessionManagerProvider.get(), partnerRepositoryProvider.get());
  }
}
