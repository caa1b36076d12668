/*
 * Builds the launch screen's ActivityNavigator by gathering nine dependencies from providers and
 * passing them to LaunchModule.createLaunchScreen. It holds a LaunchModule, which
 * ApplicationModules.initModules creates on each run together with AppModule. get() reads all the
 * providers and then calls the static provideScreenPresenter, which turns a null result into a
 * NullPointerException. Callers that already hold the nine values can call that static method
 * without an instance.
 */
package com.taldeza.va.di;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.login.LoginPresenter;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsStore;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Provider<ActivityNavigator> {
    /**
     * The field is final, so if ApplicationModules.initModules later replaces its launchModule,
     * this factory still calls the module it was given.
     */
    private final LaunchModule module;

    /**
     * Field names do not follow the parameter names of createLaunchScreen; values are matched by
     * position, so for example pushProvider supplies the InAppPreferences and baseProvider the
     * EventBus.
     */
    private final Provider<TermsAndConditionsStore> termsProvider;

    private final Provider<RegistrationInteractor> registrationProvider;

    private final Provider<LoginPresenter> loginProvider;

    private final Provider<DisabledFeatureFlags> featureFlagsProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<EventBus> baseProvider;

    private final Provider<AppConfigRepository> configProvider;

    private final Provider<LandingPolicy> landingProvider;

    private final Provider<InAppPreferences> pushProvider;

    /**
     * Stores the ten references without reading any provider, so no dependency is built yet.
     */
    public ScreenPresenterFactory(
            LaunchModule module,
            Provider<TermsAndConditionsStore> termsProvider,
            Provider<RegistrationInteractor> registrationProvider,
            Provider<LoginPresenter> loginProvider,
            Provider<DisabledFeatureFlags> featureFlagsProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<EventBus> baseProvider,
            Provider<AppConfigRepository> configProvider,
            Provider<LandingPolicy> landingProvider,
            Provider<InAppPreferences> pushProvider) {
        this.module = module;
        this.termsProvider = termsProvider;
        this.registrationProvider = registrationProvider;
        this.loginProvider = loginProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.baseProvider = baseProvider;
        this.configProvider = configProvider;
        this.landingProvider = landingProvider;
        this.pushProvider = pushProvider;
    }

    public static ScreenPresenterFactory create(
            LaunchModule module,
            Provider<TermsAndConditionsStore> termsProvider,
            Provider<RegistrationInteractor> registrationProvider,
            Provider<LoginPresenter> loginProvider,
            Provider<DisabledFeatureFlags> featureFlagsProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<EventBus> baseProvider,
            Provider<AppConfigRepository> configProvider,
            Provider<LandingPolicy> landingProvider,
            Provider<InAppPreferences> pushProvider) {
        return new ScreenPresenterFactory(module, termsProvider, registrationProvider, loginProvider, featureFlagsProvider, appPreferencesProvider, baseProvider, configProvider, landingProvider, pushProvider);
    }

    /**
     * Passes the arguments in the exact order createLaunchScreen takes them. A null module throws
     * at the call, and a null navigator throws from checkNotNull.
     */
    public static ActivityNavigator provideScreenPresenter(LaunchModule instance, TermsAndConditionsStore termsStore, RegistrationInteractor registrationInteractor, LoginPresenter loginPresenter, DisabledFeatureFlags featureFlags, AppPreferences appPreferences, EventBus base, AppConfigRepository appConfigRepository, LandingPolicy landingPolicy, InAppPreferences inAppPreferences) {
        return Preconditions.checkNotNull(instance.createLaunchScreen(termsStore, registrationInteractor, loginPresenter, featureFlags, appPreferences, base, appConfigRepository, landingPolicy, inAppPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActivityNavigator get() {
        // Providers are read in argument order on every call, so any provider that builds new
        // objects builds nine values each time a navigator is requested.
        return provideScreenPresenter(module, termsProvider.get(), registrationProvider.get(), loginProvider.get(), featureFlagsProvider.get(), appPreferencesProvider.get(), baseProvider.get(), configProvider.get(), landingProvider.get(), pushProvider.get());
    }
}
