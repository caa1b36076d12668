/*
 * Has the same shape as the factory for provideTermsAndConditionsWithAppConfig but builds its
 * TermsAndConditionsInteractor through AppModule.provideTermsAndConditionsForDisplay. Which
 * interactor a caller receives therefore depends on which factory it is wired to. get() resolves
 * the FileManager, EventBus and AppConfigRepository providers each time and passes the values
 * through the static provideTermsDocumentSecondary.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsDocumentSecondaryFactory implements Provider {
  private final Provider<FileManager> documentProvider;

  private final Provider<EventBus> contextProvider;

  private final Provider<AppConfigRepository> configProvider;

  public TermsDocumentSecondaryFactory(Provider<FileManager> documentProvider,
      Provider<EventBus> contextProvider, Provider<AppConfigRepository> configProvider) {
    this.documentProvider = documentProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static TermsDocumentSecondaryFactory create(Provider<FileManager> documentProvider,
      Provider<EventBus> contextProvider, Provider<AppConfigRepository> configProvider) {
    return new TermsDocumentSecondaryFactory(documentProvider, contextProvider, configProvider);
  }

  public static TermsAndConditionsInteractor provideTermsDocumentSecondary(
      FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
    // A null result from the module is rejected with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(AppModule.provideTermsAndConditionsForDisplay(fileManager, eventBus, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TermsAndConditionsInteractor get() {
    // Nothing is cached; every get() queries all three providers.
    return provideTermsDocumentSecondary(documentProvider.get(), contextProvider.get(), configProvider.get());
  }
}
