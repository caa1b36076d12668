package com.taldeza.va.injection.factories;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;

/**
 * Has no module field because provideAlternateTermsAndConditions is static. It differs from
 * ProvideTermsAndConditionsFactory only in building from the alternate terms content. Every get()
 * asks all three sources again.
 */
public final class ProvideAlternateTermsAndConditionsFactory implements g.a.a {
    private final g.a.a<FileManager> repositoryProvider;
    private final g.a.a<EventBus> sessionProvider;
    private final g.a.a<AppConfigRepository> configProvider;

    public ProvideAlternateTermsAndConditionsFactory(g.a.a<FileManager> repositoryProvider, g.a.a<EventBus> sessionProvider, g.a.a<AppConfigRepository> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ProvideAlternateTermsAndConditionsFactory create(g.a.a<FileManager> repositoryProvider, g.a.a<EventBus> sessionProvider, g.a.a<AppConfigRepository> configProvider) {
        return new ProvideAlternateTermsAndConditionsFactory(repositoryProvider, sessionProvider, configProvider);
    }

    /**
     * The call goes to the class. A null result throws a NullPointerException with the message
     * below.
     */
    public static TermsAndConditionsInteractor proxyProvideAlternateTermsAndConditions(FileManager rep, EventBus session, AppConfigRepository user) {
        TermsAndConditionsInteractor proxyResult = OnBoardingModule.provideAlternateTermsAndConditions(rep, session, user);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        return proxyProvideAlternateTermsAndConditions(repositoryProvider.get(), sessionProvider.get(), configProvider.get());
    }
}
