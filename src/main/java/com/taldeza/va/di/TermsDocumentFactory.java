/*
 * Supplies a TermsAndConditionsInteractor built by the static
 * AppModule.provideTermsAndConditionsWithAppConfig from a FileManager, an EventBus and an
 * AppConfigRepository. Because that module method is static, only the three providers are kept.
 * get() resolves them on every call and hands them to provideTermsDocument, which throws instead
 * of returning null.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsDocumentFactory implements Provider {
  private final Provider<FileManager> documentProvider;

  private final Provider<EventBus> contextProvider;

  private final Provider<AppConfigRepository> configProvider;

  public TermsDocumentFactory(Provider<FileManager> documentProvider,
      Provider<EventBus> contextProvider, Provider<AppConfigRepository> configProvider) {
    this.documentProvider = documentProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static TermsDocumentFactory create(Provider<FileManager> documentProvider,
      Provider<EventBus> contextProvider, Provider<AppConfigRepository> configProvider) {
    return new TermsDocumentFactory(documentProvider, contextProvider, configProvider);
  }

  public static TermsAndConditionsInteractor provideTermsDocument(FileManager fileManager,
      EventBus eventBus, AppConfigRepository appConfigRepository) {
    // checkNotNull raises a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(AppModule.provideTermsAndConditionsWithAppConfig(fileManager, eventBus, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TermsAndConditionsInteractor get() {
    // The inputs are fetched in parameter order and are never cached here.
    return provideTermsDocument(documentProvider.get(), contextProvider.get(), configProvider.get());
  }
}
