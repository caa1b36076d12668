/*
 * Builds a TermsAndConditionsInteractor from a FileManager, an EventBus and an AppConfigRepository
 * through the static AppModule.provideTermsAndConditionsForIdentity. Since the module method is
 * static, the factory holds only the three providers and no module instance. Each get() reads all
 * three providers and throws NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsAndConditionsFactory implements Provider<TermsAndConditionsInteractor> {
  private final Provider<FileManager> baseProvider;

  private final Provider<EventBus> secondProvider;

  private final Provider<AppConfigRepository> thirdProvider;

  public TermsAndConditionsFactory(Provider<FileManager> baseProvider,
      Provider<EventBus> secondProvider,
      Provider<AppConfigRepository> thirdProvider) {
    this.baseProvider = baseProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static TermsAndConditionsFactory create(Provider<FileManager> baseProvider,
      Provider<EventBus> secondProvider,
      Provider<AppConfigRepository> thirdProvider) {
    return new TermsAndConditionsFactory(baseProvider, secondProvider, thirdProvider);
  }

  /**
   * Callable without any factory or module instance once the three values are resolved.
   */
  public static TermsAndConditionsInteractor provideTermsAndConditions(FileManager fileManager,
      EventBus eventBus, AppConfigRepository appConfigRepository) {
    return Preconditions.checkNotNull(AppModule.provideTermsAndConditionsForIdentity(fileManager, eventBus, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TermsAndConditionsInteractor get() {
    // Providers are queried in this order: file manager, event bus, app config repository.
    return provideTermsAndConditions(baseProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
