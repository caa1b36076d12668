/*
 * Supplies the terms-and-conditions interactor for the partner journey. get() resolves a
 * FileManager, an EventBus and an AppConfigRepository, and passes them to the static
 * provideTermsAndConditionsUseCase. That method delegates to PartnerJourneyModule and throws
 * NullPointerException on a null result. The module builds a new TermsAndConditionsConfigImpl each
 * time, so every get() produces a separate interactor.
 */
package com.taldeza.va.injection.partnerjourney;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import javax.inject.Provider;

public final class TermsAndConditionsUseCaseFactory implements Provider<TermsAndConditionsInteractor> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public TermsAndConditionsUseCaseFactory(Provider<FileManager> fileManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static TermsAndConditionsUseCaseFactory create(Provider<FileManager> fileManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new TermsAndConditionsUseCaseFactory(fileManagerProvider, eventBusProvider, appConfigRepositoryProvider);
  }

  public static TermsAndConditionsInteractor provideTermsAndConditionsUseCase(FileManager file, EventBus event,
      AppConfigRepository language) {
    TermsAndConditionsInteractor result = PartnerJourneyModule.provideTermsAndConditionsUseCase(file, event, language);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public TermsAndConditionsInteractor get() {
    // Java evaluates arguments left to right, so the file manager provider is asked first. An
    // exception from any provider stops the call before the module is reached.
    return provideTermsAndConditionsUseCase(fileManagerProvider.get(), eventBusProvider.get(), appConfigRepositoryProvider.get());
  }
}
