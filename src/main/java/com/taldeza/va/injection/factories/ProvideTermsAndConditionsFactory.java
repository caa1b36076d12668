/*
 * Supplies the main terms-and-conditions interactor on demand: get pulls a file manager, an event
 * bus and the app config from its providers, passes them to the static
 * OnBoardingModule.provideTermsAndConditions and rejects a null result. No module instance is kept
 * because that method is static.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;

public final class ProvideTermsAndConditionsFactory implements javax.inject.Provider {
    private final javax.inject.Provider<FileManager> repositoryProvider;
    private final javax.inject.Provider<EventBus> sessionProvider;
    private final javax.inject.Provider<AppConfigRepository> configProvider;

    public ProvideTermsAndConditionsFactory(javax.inject.Provider<FileManager> repositoryProvider, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<AppConfigRepository> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ProvideTermsAndConditionsFactory create(javax.inject.Provider<FileManager> repositoryProvider, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<AppConfigRepository> configProvider) {
        return new ProvideTermsAndConditionsFactory(repositoryProvider, sessionProvider, configProvider);
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null.
     */
    public static TermsAndConditionsInteractor proxyProvideTermsAndConditions(FileManager rep, EventBus session, AppConfigRepository user) {
        TermsAndConditionsInteractor proxyResult = OnBoardingModule.provideTermsAndConditions(rep, session, user);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        // Each call re-reads the config through the module method, so changed terms content shows
        // up in the next interactor built.
        return proxyProvideTermsAndConditions(repositoryProvider.get(), sessionProvider.get(), configProvider.get());
    }
}
