/*
 * Supplies the alternate terms-and-conditions interactor on demand. get pulls a file manager, an
 * event bus and the app config from its three providers, passes them to the static
 * OnBoardingModule.provideAlternateTermsAndConditions and rejects a null result. No module
 * instance is kept, because the method it calls is static.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;

public final class ProvideAlternateTermsAndConditionsFactory implements javax.inject.Provider {
    private final javax.inject.Provider<FileManager> repositoryProvider;
    private final javax.inject.Provider<EventBus> sessionProvider;
    private final javax.inject.Provider<AppConfigRepository> configProvider;

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public ProvideAlternateTermsAndConditionsFactory(javax.inject.Provider<FileManager> repositoryProvider, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<AppConfigRepository> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ProvideAlternateTermsAndConditionsFactory create(javax.inject.Provider<FileManager> repositoryProvider, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<AppConfigRepository> configProvider) {
        return new ProvideAlternateTermsAndConditionsFactory(repositoryProvider, sessionProvider, configProvider);
    }

    /**
     * Usable without a factory instance; Dagger's Preconditions.checkNotNull throws a
     * NullPointerException carrying the given message if the module method returns null.
     */
    public static TermsAndConditionsInteractor proxyProvideAlternateTermsAndConditions(FileManager rep, EventBus session, AppConfigRepository user) {
        TermsAndConditionsInteractor proxyResult = OnBoardingModule.provideAlternateTermsAndConditions(rep, session, user);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        // Every call resolves all three dependencies again and constructs a new interactor, so any
        // reuse has to come from the providers passed in.
        return proxyProvideAlternateTermsAndConditions(repositoryProvider.get(), sessionProvider.get(), configProvider.get());
    }
}
