/*
 * Holds one javax.inject Provider per constructor argument of LanguageSplashScreenPresenter. Each
 * call to get() asks every provider for a value at that moment and builds a new presenter from the
 * results, so no presenter is shared between calls. The static createFactory mirrors the
 * constructor, and createPresenter builds a presenter straight from ready values without any
 * providers. Arguments keep one order throughout, and that order must match the presenter
 * constructor, because several parameters are only told apart by type and position.
 */
package com.taldeza.va.splashscreen;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.LocaleProvider;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileStorage;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() can narrow its declared return to
 * LanguageSplashScreenPresenter as a covariant override.
 */
public final class SplashScreenPresenterFactory implements Provider {
    /**
     * Providers are kept rather than resolved, so each dependency is requested again on every
     * get() call.
     */
    private final Provider<FileStorage> sessionProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MainThreadExecutor> requestManagerProvider;
    private final Provider<AppConfigRepository> configRepositoryProvider;
    private final Provider<SplashPresenter> launchStateProvider;
    private final Provider<UserProfileStore> settingsProvider;
    private final Provider<FileManager> languageServiceProvider;
    private final Provider<AppPreferences> userLocaleSourceProvider;
    private final Provider<LocaleProvider> deviceLocaleSourceProvider;

    /**
     * Only stores the providers and never calls them. No dependency is requested until get() runs.
     */
    public SplashScreenPresenterFactory(Provider<FileStorage> sessionProvider,
                                        Provider<EventBus> eventBusProvider,
                                        Provider<MainThreadExecutor> requestManagerProvider,
                                        Provider<AppConfigRepository> configRepositoryProvider,
                                        Provider<SplashPresenter> launchStateProvider,
                                        Provider<UserProfileStore> settingsProvider,
                                        Provider<FileManager> languageServiceProvider,
                                        Provider<AppPreferences> userLocaleSourceProvider,
                                        Provider<LocaleProvider> deviceLocaleSourceProvider) {
        this.sessionProvider = sessionProvider;
        this.eventBusProvider = eventBusProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.launchStateProvider = launchStateProvider;
        this.settingsProvider = settingsProvider;
        this.languageServiceProvider = languageServiceProvider;
        this.userLocaleSourceProvider = userLocaleSourceProvider;
        this.deviceLocaleSourceProvider = deviceLocaleSourceProvider;
    }
    /**
     * Equivalent to calling the constructor with the same arguments in the same order.
     */
    public static SplashScreenPresenterFactory createFactory(Provider<FileStorage> sessionProvider,
                                                             Provider<EventBus> eventBusProvider,
                                                             Provider<MainThreadExecutor> requestManagerProvider,
                                                             Provider<AppConfigRepository> configRepositoryProvider,
                                                             Provider<SplashPresenter> launchStateProvider,
                                                             Provider<UserProfileStore> settingsProvider,
                                                             Provider<FileManager> languageServiceProvider,
                                                             Provider<AppPreferences> userLocaleSourceProvider,
                                                             Provider<LocaleProvider> deviceLocaleSourceProvider) {
        return new SplashScreenPresenterFactory(sessionProvider, eventBusProvider, requestManagerProvider, configRepositoryProvider, launchStateProvider, settingsProvider, languageServiceProvider, userLocaleSourceProvider, deviceLocaleSourceProvider);
    }

    @Override
    public LanguageSplashScreenPresenter get() {
        return createPresenter(sessionProvider.get(), eventBusProvider.get(), requestManagerProvider.get(), configRepositoryProvider.get(), launchStateProvider.get(), settingsProvider.get(), languageServiceProvider.get(), userLocaleSourceProvider.get(), deviceLocaleSourceProvider.get());
    }

    /**
     * Builds a presenter directly from values already at hand, with no checks of its own. Null
     * arguments reach the presenter unchanged, where the base class stores them as fields.
     */
    public static LanguageSplashScreenPresenter createPresenter(FileStorage session,
                                                                EventBus eventBus,
                                                                MainThreadExecutor requestManager,
                                                                AppConfigRepository configRepository,
                                                                SplashPresenter launchState,
                                                                UserProfileStore settings,
                                                                FileManager languageService,
                                                                AppPreferences userLocaleSource,
                                                                LocaleProvider deviceLocaleSource) {
        return new LanguageSplashScreenPresenter(session, eventBus, requestManager, configRepository, launchState, settings, languageService, userLocaleSource, deviceLocaleSource);
    }
}
