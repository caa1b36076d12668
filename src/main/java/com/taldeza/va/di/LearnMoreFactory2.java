package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.snv.learnmore.contract.LearnMoreContract;

import dagger.internal.Preconditions;
import g.a.a;

/**
 * Builds the learn-more contract from a FileManager, an EventBus and an AppConfigRepository. The
 * field named settingsProvider holds the FileManager.
 */
public final class LearnMoreFactory2 implements a<LearnMoreContract> {
  private final AppModule module;

  private final a<FileManager> settingsProvider;

  private final a<EventBus> utilitiesProvider;

  private final a<AppConfigRepository> appConfigProvider;

  public LearnMoreFactory2(AppModule module, a<FileManager> settingsProvider,
      a<EventBus> utilitiesProvider, a<AppConfigRepository> appConfigProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static LearnMoreFactory2 create(AppModule module,
      a<FileManager> settingsProvider,
      a<EventBus> utilitiesProvider, a<AppConfigRepository> appConfigProvider) {
    return new LearnMoreFactory2(module, settingsProvider, utilitiesProvider, appConfigProvider);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static LearnMoreContract provideLearnMore(AppModule module, FileManager settings,
      EventBus utilities, AppConfigRepository appConfig) {
    return Preconditions.checkNotNull(module.provideSnvLearnMoreInteractor(settings, utilities, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LearnMoreContract get() {
    // Fetches the three dependencies left to right on every call and caches nothing.
    return provideLearnMore(module, settingsProvider.get(), utilitiesProvider.get(), appConfigProvider.get());
  }
}
