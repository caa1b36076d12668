/*
 * Produces a TermsAndConditionsInteractor by calling the static
 * AppModule.provideTermsAndConditionsForUpdate with a FileManager, an EventBus and an
 * AppConfigRepository. Because the module method is static, no AppModule instance is held; only
 * three Provider handles are stored, and they are read when get() runs. The static
 * provideAcceptedTerms makes the same call with values already in hand, and both paths reject a
 * null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AcceptedTermsFactory implements Provider {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public AcceptedTermsFactory(
      Provider<FileManager> fileManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Each get() reads all three handles, left to right, before calling the module; if one read
   * throws, the later handles are not read and the module method is not reached.
   */
  @Override public TermsAndConditionsInteractor get() {
    return Preconditions.checkNotNull(
        AppModule.provideTermsAndConditionsForUpdate(
            fileManagerProvider.get(), eventBusProvider.get(), appConfigRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; no argument is checked here, so a null handle fails later
   * inside get().
   */
  public static AcceptedTermsFactory create(
      Provider<FileManager> fileManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new AcceptedTermsFactory(
        fileManagerProvider, eventBusProvider, appConfigRepositoryProvider);
  }

  /**
   * Proxies {@link AppModule#provideTermsAndConditionsForUpdate(FileManager, EventBus,
   * AppConfigRepository)}.
   */
  public static TermsAndConditionsInteractor provideAcceptedTerms(
      FileManager fileManagerProvider,
      EventBus eventBusProvider,
      AppConfigRepository appConfigRepositoryProvider) {
    return Preconditions.checkNotNull(
        AppModule.provideTermsAndConditionsForUpdate(
            fileManagerProvider, eventBusProvider, appConfigRepositoryProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
