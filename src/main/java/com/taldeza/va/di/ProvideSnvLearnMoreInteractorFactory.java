/*
 * Adapts AppModule.provideSnvLearnMoreInteractor to a javax.inject Provider of LearnMoreContract.
 * Construction, either direct or through create, only stores the module and three providers. The
 * work happens in get(), which resolves the providers and passes their values to the static
 * provideLearnMore, where a null contract is rejected.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.snv.learnmore.contract.LearnMoreContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the learn-more contract from a FileManager, an EventBus and an AppConfigRepository. The
 * field named settingsProvider holds the FileManager.
 */
public final class ProvideSnvLearnMoreInteractorFactory implements Provider<LearnMoreContract> {
  private final AppModule module;

  private final Provider<FileManager> settingsProvider;

  /**
   * Supplies the EventBus despite its name, and it is passed second to the module method.
   */
  private final Provider<EventBus> utilitiesProvider;

  /**
   * Supplies the AppConfigRepository, which is passed third.
   */
  private final Provider<AppConfigRepository> appConfigProvider;

  public ProvideSnvLearnMoreInteractorFactory(AppModule module, Provider<FileManager> settingsProvider,
      Provider<EventBus> utilitiesProvider, Provider<AppConfigRepository> appConfigProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static ProvideSnvLearnMoreInteractorFactory create(AppModule module,
      Provider<FileManager> settingsProvider,
      Provider<EventBus> utilitiesProvider, Provider<AppConfigRepository> appConfigProvider) {
    return new ProvideSnvLearnMoreInteractorFactory(module, settingsProvider, utilitiesProvider, appConfigProvider);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static LearnMoreContract provideLearnMore(AppModule module, FileManager settings,
      EventBus utilities, AppConfigRepository appConfig) {
    // The module must be non-null because provideSnvLearnMoreInteractor is an instance method. The
    // message travels with the thrown NullPointerException.
    return Preconditions.checkNotNull(module.provideSnvLearnMoreInteractor(settings, utilities, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LearnMoreContract get() {
    // Fetches the three dependencies left to right on every call and caches nothing.
    return provideLearnMore(module, settingsProvider.get(), utilitiesProvider.get(), appConfigProvider.get());
  }
}
