/*
 * Supplies the VHR disclaimer TermsAndConditionsInteractor. get() takes a FileManager, an EventBus
 * and an AppConfigRepository from its providers and passes them to the static provideVhrTerms.
 * That method delegates to the static DisclaimerModule.provideVhrTermsSource, which is why no
 * module instance is held. Each call builds a new interactor from the repository's values at that
 * moment.
 */
package com.taldeza.va.injection.disclaimer;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VhrTermsFactory implements Provider<TermsAndConditionsInteractor> {
    private final Provider<FileManager> sourceProvider;

    private final Provider<EventBus> schedulerProvider;

    private final Provider<AppConfigRepository> repositoryProvider;

    public VhrTermsFactory(Provider<FileManager> sourceProvider, Provider<EventBus> schedulerProvider, Provider<AppConfigRepository> repositoryProvider) {
        this.sourceProvider = sourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        // The providers are resolved in argument order: file manager, then event bus, then
        // repository.
        return provideVhrTerms(sourceProvider.get(), schedulerProvider.get(), repositoryProvider.get());
    }

    public static VhrTermsFactory create(Provider<FileManager> sourceProvider, Provider<EventBus> schedulerProvider, Provider<AppConfigRepository> repositoryProvider) {
        return new VhrTermsFactory(sourceProvider, schedulerProvider, repositoryProvider);
    }

    public static TermsAndConditionsInteractor provideVhrTerms(FileManager source, EventBus scheduler, AppConfigRepository repository) {
        TermsAndConditionsInteractor terms = DisclaimerModule.provideVhrTermsSource(source, scheduler, repository);
        // A null from the module ends in a NullPointerException with this message rather than a
        // null interactor.
        Preconditions.checkNotNull(terms, "Cannot return null from a non-@Nullable @Provides method");
        return terms;
    }
}
