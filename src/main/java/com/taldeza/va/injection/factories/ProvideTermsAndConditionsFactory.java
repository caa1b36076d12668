package com.taldeza.va.injection.factories;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;

/**
 * Has no module field because provideTermsAndConditions is static. Every get() asks all three
 * sources again and builds a new interactor from the main terms content.
 */
public final class ProvideTermsAndConditionsFactory implements g.a.a {
    private final g.a.a<FileManager> repositoryProvider;
    private final g.a.a<EventBus> sessionProvider;
    private final g.a.a<AppConfigRepository> configProvider;

    public ProvideTermsAndConditionsFactory(g.a.a<FileManager> repositoryProvider, g.a.a<EventBus> sessionProvider, g.a.a<AppConfigRepository> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ProvideTermsAndConditionsFactory create(g.a.a<FileManager> repositoryProvider, g.a.a<EventBus> sessionProvider, g.a.a<AppConfigRepository> configProvider) {
        return new ProvideTermsAndConditionsFactory(repositoryProvider, sessionProvider, configProvider);
    }

    /**
     * The call goes to the class, not an instance. A null result throws a NullPointerException
     * with the message below.
     */
    public static TermsAndConditionsInteractor proxyProvideTermsAndConditions(FileManager rep, EventBus session, AppConfigRepository user) {
        TermsAndConditionsInteractor proxyResult = OnBoardingModule.provideTermsAndConditions(rep, session, user);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        return proxyProvideTermsAndConditions(repositoryProvider.get(), sessionProvider.get(), configProvider.get());
    }
}
