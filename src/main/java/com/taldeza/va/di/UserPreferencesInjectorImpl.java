/*
 * Supplies dependencies to the settings and preference screens. The constructor keeps the root
 * component and the UserPreferencesModule and builds seven local providers; each inject method
 * first sets base activity members through the root, then sets the screen's own fields via static
 * injector helpers. Most fields come straight from root providers. The local ones are shared
 * across screens: preferencePresenterProvider feeds the preference item and preference list
 * screens, and languagePreferenceItemProvider feeds the preference item and preference view
 * screens. partnerRepositoryProvider is used only as an input to languagePresenterProvider, so it
 * must be assigned first.
 */
package com.taldeza.va.di;

import com.taldeza.va.injection.userpreferences.AnalyticsToggleFactory;
import com.taldeza.va.injection.userpreferences.CrashReportsToggleFactory;
import com.taldeza.va.injection.userpreferences.EmailPreferenceFactory;
import com.taldeza.va.injection.userpreferences.LanguagePreferenceFactory;
import com.taldeza.va.injection.userpreferences.PasswordChangedFactory;
import com.taldeza.va.injection.userpreferences.PreferenceServiceFactory;
import com.taldeza.va.injection.userpreferences.RememberMeToggleFactory;
import com.taldeza.va.injection.userpreferences.UserPreferencesInjector;
import com.taldeza.va.injection.userpreferences.UserPreferencesModule;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.settings.ChangePasswordActivity;
import com.taldeza.va.settings.ChangePasswordActivityInjector;
import com.taldeza.va.settings.ChangePasswordContract;
import com.taldeza.va.settings.PasswordChangedActivity;
import com.taldeza.va.settings.PasswordChangedActivityInjector;
import com.taldeza.va.userpreferences.BasePreferencesActivity;
import com.taldeza.va.userpreferences.EmailPreferenceItem;
import com.taldeza.va.userpreferences.LanguagePreferenceActivity;
import com.taldeza.va.userpreferences.LanguagePreferenceActivityInjector;
import com.taldeza.va.userpreferences.LanguagePreferenceItem;
import com.taldeza.va.userpreferences.PreferenceItem;
import com.taldeza.va.userpreferences.PreferencePresenter;
import com.taldeza.va.userpreferences.PreferencesInjector;
import com.taldeza.va.userpreferences.PreferencesPresenter;
import com.taldeza.va.userpreferences.PreferencesPresenterInjector;
import com.taldeza.va.userpreferences.BasePrivacyPreferencesActivity;
import com.taldeza.va.userpreferences.PrivacyPreferencesActivityInjector;
import com.taldeza.va.userpreferences.UserPreferencesActivity;
import com.taldeza.va.userpreferences.UserPreferencesActivityInjector;
import com.taldeza.va.userpreferences.ui.LanguagePresenter;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for UserPreferencesInjector, built from UserPreferencesModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class UserPreferencesInjectorImpl implements UserPreferencesInjector {
  /**
   * Supplies every root provider and the injectBaseActivityMembers helper that each inject method
   * calls first.
   */
  private final DaggerApplicationComponent root;

  /**
   * Passed to the six factories in initialize that take it; PreferenceServiceFactory does not
   * receive it.
   */
  private final UserPreferencesModule module;

  Provider<ChangePasswordContract> changePasswordContractProvider;
  Provider<EmailPreferenceItem> emailPreferenceItemProvider;
  Provider<PreferenceItem> preferenceItemProvider;
  Provider<PreferencePresenter> preferencePresenterProvider;
  Provider<LanguagePreferenceItem> languagePreferenceItemProvider;
  Provider<PartnerRepository> partnerRepositoryProvider;
  Provider<LanguagePresenter> languagePresenterProvider;

  /**
   * initialize runs before the constructor returns, so no inject method can see a null local
   * provider.
   */
  UserPreferencesInjectorImpl(DaggerApplicationComponent root, UserPreferencesModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  /**
   * The suppression covers the raw (Provider) casts of root.userProfileStoreProvider, which four
   * of the factories receive.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // Change-password presenter provider, combining the root change-password callback, user
    // profile store, event bus and bearer authorization providers.
    this.changePasswordContractProvider = PasswordChangedFactory.create(module, root.changePasswordCallbackProvider, (Provider) root.userProfileStoreProvider, root.eventBusProvider, root.bearerAuthorizationProvider);
    // These two toggle providers both read root.appPreferencesProvider, and the privacy screen
    // injects them as its group item and privacy item.
    this.emailPreferenceItemProvider = AnalyticsToggleFactory.create(module, root.appPreferencesProvider);
    this.preferenceItemProvider = CrashReportsToggleFactory.create(module, root.appPreferencesProvider);
    // Used by two screens: it fills the settings slot of PreferencesPresenter and the presenter
    // slot of UserPreferencesActivity.
    this.preferencePresenterProvider = EmailPreferenceFactory.create(module, root.preferenceUseCaseProvider, root.eventBusProvider, root.mainThreadExecutorProvider, (Provider) root.userProfileStoreProvider, root.appPreferencesProvider);
    this.languagePreferenceItemProvider = RememberMeToggleFactory.create(module, (Provider) root.userProfileStoreProvider, root.appPreferencesProvider);
    // Must come before the next assignment, which receives this field's current value; if assigned
    // later, the language presenter factory would get null.
    this.partnerRepositoryProvider = PreferenceServiceFactory.create(root.dataStoreProvider);
    this.languagePresenterProvider = LanguagePreferenceFactory.create(module, root.appPreferencesProvider, root.fileManagerProvider, root.personalDetailsRepositoryProvider, (Provider) root.userProfileStoreProvider, partnerRepositoryProvider);
  }

  @Override
  public void injectSettings(ChangePasswordActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Of the four fields set here, only the presenter comes from a local provider; the password
    // interactor slot is filled from root.appPreferencesProvider.
    ChangePasswordActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
    ChangePasswordActivityInjector.injectPasswordInteractor(instance, root.appPreferencesProvider.get());
    ChangePasswordActivityInjector.injectEventBus(instance, root.eventBusProvider.get());
    ChangePasswordActivityInjector.injectPresenter(instance, changePasswordContractProvider.get());
  }

  @Override
  public void injectUserPreferences(BasePrivacyPreferencesActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Eight fields follow the base members; only the group and privacy items come from local
    // providers, and each value is fetched with its own get() call.
    PrivacyPreferencesActivityInjector.injectGroupItem(instance, emailPreferenceItemProvider.get());
    PrivacyPreferencesActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
    PrivacyPreferencesActivityInjector.injectPrivacyItem(instance, preferenceItemProvider.get());
    PrivacyPreferencesActivityInjector.injectNavigator(instance, root.appPreferencesProvider.get());
    PrivacyPreferencesActivityInjector.injectAnalytics(instance, root.eventBusProvider.get());
    PrivacyPreferencesActivityInjector.injectPermissions(instance, root.userProfileStoreProvider.get());
    PrivacyPreferencesActivityInjector.injectFeatureGate(instance, root.mainThreadExecutorProvider.get());
    PrivacyPreferencesActivityInjector.injectCallbacks(instance, root.preferenceUpdateCallbackProvider.get());
  }

  @Override
  public void injectUserPreferenceItem(PreferencesPresenter instance) {
    root.injectBaseActivityMembers(instance);
    PreferencesPresenterInjector.injectRepository(instance, root.appConfigRepositoryProvider.get());
    PreferencesPresenterInjector.injectNavigator(instance, root.appPreferencesProvider.get());
    // Only two of these eight fields come from local providers: the settings slot from
    // preferencePresenterProvider and the logger slot from languagePreferenceItemProvider.
    PreferencesPresenterInjector.injectSettings(instance, preferencePresenterProvider.get());
    PreferencesPresenterInjector.injectAnalytics(instance, root.eventBusProvider.get());
    PreferencesPresenterInjector.injectPermissions(instance, root.userProfileStoreProvider.get());
    PreferencesPresenterInjector.injectLogger(instance, languagePreferenceItemProvider.get());
    PreferencesPresenterInjector.injectFeatureGate(instance, root.mainThreadExecutorProvider.get());
    PreferencesPresenterInjector.injectCallbacks(instance, root.preferenceUpdateCallbackProvider.get());
  }

  @Override
  public void injectLanguagePreference(LanguagePreferenceActivity instance) {
    root.injectBaseActivityMembers(instance);
    LanguagePreferenceActivityInjector.injectSession(instance, root.appPreferencesProvider.get());
    // Presenter comes from the local provider whose inputs include partnerRepositoryProvider and
    // four root providers.
    LanguagePreferenceActivityInjector.injectPresenter(instance, languagePresenterProvider.get());
    LanguagePreferenceActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
  }

  @Override
  public void injectUserPreferenceList(UserPreferencesActivity instance) {
    root.injectBaseActivityMembers(instance);
    UserPreferencesActivityInjector.injectTracker(instance, root.appPreferencesProvider.get());
    // Shares preferencePresenterProvider with injectUserPreferenceItem, where that provider fills
    // the settings slot.
    UserPreferencesActivityInjector.injectPresenter(instance, preferencePresenterProvider.get());
    UserPreferencesActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
  }

  @Override
  public void injectUserPreferenceView(BasePreferencesActivity instance) {
    root.injectBaseActivityMembers(instance);
    PreferencesInjector.injectAppConfig(instance, root.appConfigRepositoryProvider.get());
    PreferencesInjector.injectSession(instance, root.appPreferencesProvider.get());
    // Presenter slot is filled from languagePreferenceItemProvider, the same provider that fills
    // the logger slot in injectUserPreferenceItem.
    PreferencesInjector.injectPresenter(instance, languagePreferenceItemProvider.get());
  }

  @Override
  public void injectPasswordChanged(PasswordChangedActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Only the base members and the app config repository are set; no local provider is used.
    PasswordChangedActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
  }
}
