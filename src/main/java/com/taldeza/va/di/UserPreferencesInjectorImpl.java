package com.taldeza.va.di;

//pending import com.taldeza.va.injection.userpreferences.AnalyticsToggleFactory;
//pending import com.taldeza.va.injection.userpreferences.CrashReportsToggleFactory;
//pending import com.taldeza.va.injection.userpreferences.EmailPreferenceFactory;
import com.taldeza.va.injection.userpreferences.LanguagePreferenceFactory;
//pending import com.taldeza.va.injection.userpreferences.PasswordChangedFactory;
import com.taldeza.va.injection.userpreferences.PreferenceServiceFactory;
//pending import com.taldeza.va.injection.userpreferences.RememberMeToggleFactory;
import com.taldeza.va.injection.userpreferences.UserPreferencesInjector;
import com.taldeza.va.injection.userpreferences.UserPreferencesModule;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
//pending import com.taldeza.va.settings.ChangePasswordActivity;
//pending import com.taldeza.va.settings.ChangePasswordActivityInjector;
import com.taldeza.va.settings.ChangePasswordContract;
//pending import com.taldeza.va.settings.PasswordChangedActivity;
//pending import com.taldeza.va.settings.PasswordChangedActivityInjector;
//pending import com.taldeza.va.userpreferences.BasePreferencesActivity;
//pending import com.taldeza.va.userpreferences.EmailPreferenceItem;
import com.taldeza.va.userpreferences.LanguagePreferenceActivity;
import com.taldeza.va.userpreferences.LanguagePreferenceActivityInjector;
//pending import com.taldeza.va.userpreferences.LanguagePreferenceItem;
//pending import com.taldeza.va.userpreferences.PreferenceItem;
//pending import com.taldeza.va.userpreferences.PreferencePresenter;
//pending import com.taldeza.va.userpreferences.PreferencesInjector;
//pending import com.taldeza.va.userpreferences.PreferencesPresenter;
//pending import com.taldeza.va.userpreferences.PrivacyPreferencesActivity2;
//pending import com.taldeza.va.userpreferences.PrivacyPreferencesActivityInjector;
//pending import com.taldeza.va.userpreferences.UserPreferencesActivity;
//pending import com.taldeza.va.userpreferences.UserPreferencesActivityInjector;
import com.taldeza.va.userpreferences.ui.LanguagePresenter;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for UserPreferencesInjector, built from UserPreferencesModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class UserPreferencesInjectorImpl implements UserPreferencesInjector {
  private final DaggerApplicationComponent root;

  private final UserPreferencesModule module;

  Provider<ChangePasswordContract> changePasswordContractProvider;
//pending   Provider<EmailPreferenceItem> emailPreferenceItemProvider;
//pending   Provider<PreferenceItem> preferenceItemProvider;
  Provider<PartnerRepository> partnerRepositoryProvider;
  Provider<LanguagePresenter> languagePresenterProvider;
//pending   Provider<PreferencePresenter> preferencePresenterProvider;
//pending   Provider<LanguagePreferenceItem> languagePreferenceItemProvider;

  UserPreferencesInjectorImpl(DaggerApplicationComponent root, UserPreferencesModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
//pending     this.changePasswordContractProvider = PasswordChangedFactory.create(module, root.changePasswordCallbackProvider, (Provider) root.userProfileStoreProvider, root.eventBusProvider, root.bearerAuthorizationProvider);
//pending     this.emailPreferenceItemProvider = AnalyticsToggleFactory.create(module, root.appPreferencesProvider);
//pending     this.preferenceItemProvider = CrashReportsToggleFactory.create(module, root.appPreferencesProvider);
    this.partnerRepositoryProvider = PreferenceServiceFactory.create(root.dataStoreProvider);
    this.languagePresenterProvider = LanguagePreferenceFactory.create(module, root.appPreferencesProvider, root.fileManagerProvider, root.personalDetailsRepositoryProvider, (Provider) root.userProfileStoreProvider, partnerRepositoryProvider);
//pending     this.preferencePresenterProvider = EmailPreferenceFactory.create(module, root.preferenceUseCaseProvider, root.eventBusProvider, root.mainThreadExecutorProvider, (Provider) root.userProfileStoreProvider, root.appPreferencesProvider);
//pending     this.languagePreferenceItemProvider = RememberMeToggleFactory.create(module, (Provider) root.userProfileStoreProvider, root.appPreferencesProvider);
  }

//pending   @Override
//pending   public void injectSettings(ChangePasswordActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     ChangePasswordActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
//pending     ChangePasswordActivityInjector.injectPasswordInteractor(instance, root.appPreferencesProvider.get());
//pending     ChangePasswordActivityInjector.injectEventBus(instance, root.eventBusProvider.get());
//pending     ChangePasswordActivityInjector.injectPresenter(instance, changePasswordContractProvider.get());
//pending   }

//pending   @Override
//pending   public void injectUserPreferences(PrivacyPreferencesActivity2 instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     PrivacyPreferencesActivityInjector.injectGroupItem(instance, emailPreferenceItemProvider.get());
//pending     PrivacyPreferencesActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
//pending     PrivacyPreferencesActivityInjector.injectPrivacyItem(instance, preferenceItemProvider.get());
//pending     PrivacyPreferencesActivityInjector.injectNavigator(instance, root.appPreferencesProvider.get());
//pending     PrivacyPreferencesActivityInjector.injectAnalytics(instance, root.eventBusProvider.get());
//pending     PrivacyPreferencesActivityInjector.injectPermissions(instance, root.userProfileStoreProvider.get());
//pending     PrivacyPreferencesActivityInjector.injectFeatureGate(instance, root.mainThreadExecutorProvider.get());
//pending     PrivacyPreferencesActivityInjector.injectCallbacks(instance, root.preferenceUpdateCallbackProvider.get());
//pending   }

//pending   @Override
//pending   public void injectUserPreferenceItem(PreferencesPresenter instance) {
//pending     // PreferencesPresenter is not written yet; its members are set here once it is.
//pending   }

  @Override
  public void injectLanguagePreference(LanguagePreferenceActivity instance) {
    root.injectBaseActivityMembers(instance);
    LanguagePreferenceActivityInjector.injectTracker(instance, root.appPreferencesProvider.get());
    LanguagePreferenceActivityInjector.injectPresenter(instance, languagePresenterProvider.get());
    LanguagePreferenceActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
  }

//pending   @Override
//pending   public void injectUserPreferenceList(UserPreferencesActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     UserPreferencesActivityInjector.injectTracker(instance, root.appPreferencesProvider.get());
//pending     UserPreferencesActivityInjector.injectPresenter(instance, preferencePresenterProvider.get());
//pending     UserPreferencesActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
//pending   }

//pending   @Override
//pending   public void injectUserPreferenceView(BasePreferencesActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     PreferencesInjector.injectAppConfig(instance, root.appConfigRepositoryProvider.get());
//pending     PreferencesInjector.injectSession(instance, root.appPreferencesProvider.get());
//pending     PreferencesInjector.injectPresenter(instance, languagePreferenceItemProvider.get());
//pending   }

//pending   @Override
//pending   public void injectPasswordChanged(PasswordChangedActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     PasswordChangedActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
//pending   }
}
