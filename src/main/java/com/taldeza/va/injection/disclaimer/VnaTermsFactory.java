/*
 * Supplies the VNA disclaimer TermsAndConditionsInteractor. get() resolves a FileManager, an
 * EventBus and an AppConfigRepository and passes them to the static provideVnaTerms. That method
 * calls the static DisclaimerModule.provideVnaTermsSource, so this factory needs no module. Every
 * call creates a new interactor that reads the VNA disclaimer terms and the shared terms config
 * from the repository.
 */
package com.taldeza.va.injection.disclaimer;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VnaTermsFactory implements Provider<TermsAndConditionsInteractor> {
    private final Provider<FileManager> sourceProvider;

    private final Provider<EventBus> schedulerProvider;

    private final Provider<AppConfigRepository> repositoryProvider;

    public VnaTermsFactory(Provider<FileManager> sourceProvider, Provider<EventBus> schedulerProvider, Provider<AppConfigRepository> repositoryProvider) {
        this.sourceProvider = sourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        // The three providers are queried in argument order each time, and nothing is cached
        // between calls.
        return provideVnaTerms(sourceProvider.get(), schedulerProvider.get(), repositoryProvider.get());
    }

    public static VnaTermsFactory create(Provider<FileManager> sourceProvider, Provider<EventBus> schedulerProvider, Provider<AppConfigRepository> repositoryProvider) {
        return new VnaTermsFactory(sourceProvider, schedulerProvider, repositoryProvider);
    }

    public static TermsAndConditionsInteractor provideVnaTerms(FileManager source, EventBus scheduler, AppConfigRepository repository) {
        TermsAndConditionsInteractor terms = DisclaimerModule.provideVnaTermsSource(source, scheduler, repository);
        // A null result is turned into a NullPointerException with this message instead of being
        // returned.
        Preconditions.checkNotNull(terms, "Cannot return null from a non-@Nullable @Provides method");
        return terms;
    }
}
