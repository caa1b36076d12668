/*
 * Produces a TermsAndConditionsInteractor on each get() by fetching a FileManager, an EventBus and
 * an AppConfigRepository from their providers and passing them to the static
 * DeviceCashbackModule.provideTermsAndConditionsInteractor. That method builds a new
 * TermsAndConditionsConfigImpl from the two terms configs the repository returns.
 */
package com.taldeza.va.devicecashback.di;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no module, unlike the other factories here, because the module method it calls is static.
 */
public final class TermsInteractorFactory implements Provider<TermsAndConditionsInteractor> {
    private final Provider<FileManager> profileRepositoryProvider;

    private final Provider<EventBus> baseProvider;

    private final Provider<AppConfigRepository> repositoryProvider;

    public TermsInteractorFactory(Provider<FileManager> profileRepositoryProvider,
                                  Provider<EventBus> baseProvider,
                                  Provider<AppConfigRepository> repositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.baseProvider = baseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        // Providers are queried in field order, once per get(), and the repository's configs are
        // read at that moment by the module method.
        return proxyProvideTermsAndConditionsInteractor(profileRepositoryProvider.get(), baseProvider.get(), repositoryProvider.get());
    }

    public static TermsInteractorFactory create(Provider<FileManager> profileRepositoryProvider,
                                                Provider<EventBus> baseProvider,
                                                Provider<AppConfigRepository> repositoryProvider) {
        return new TermsInteractorFactory(profileRepositoryProvider, baseProvider, repositoryProvider);
    }

    public static TermsAndConditionsInteractor proxyProvideTermsAndConditionsInteractor(FileManager profileRepository, EventBus base, AppConfigRepository repository) {
        // Called through the class rather than an instance; checkNotNull throws
        // NullPointerException with this message on null, which the module's new expression never
        // returns.
        return Preconditions.checkNotNull(DeviceCashbackModule.provideTermsAndConditionsInteractor(profileRepository, base, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
