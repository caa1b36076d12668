/*
 * Creates a LearnMoreLoader by resolving four dependencies from providers and passing them, with
 * the held AppModule, to its provideLearnMoreLoader method. get fetches every dependency anew on
 * each call and routes them through provideMwbLearnMore, which refuses a null result by throwing
 * NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.mwb.learnmore.loader.LearnMoreLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LearnMoreLoader through provideLearnMoreLoader, using a file manager, event bus,
 * network monitor and config repository.
 */
public final class MwbLearnMoreFactory implements Provider<LearnMoreLoader> {
  /**
   * Needed because provideLearnMoreLoader is called on this instance rather than statically.
   */
  private final AppModule module;

  private final Provider<FileManager> firstProvider;

  private final Provider<EventBus> secondProvider;

  private final Provider<NetworkMonitor> thirdProvider;

  private final Provider<AppConfigRepository> fourthProvider;

  public MwbLearnMoreFactory(AppModule module, Provider<FileManager> firstProvider,
      Provider<EventBus> secondProvider, Provider<NetworkMonitor> thirdProvider,
      Provider<AppConfigRepository> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public LearnMoreLoader get() {
    // Providers are called in argument order, file manager first and config repository last.
    return provideMwbLearnMore(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static MwbLearnMoreFactory create(AppModule module, Provider<FileManager> firstProvider,
      Provider<EventBus> secondProvider, Provider<NetworkMonitor> thirdProvider,
      Provider<AppConfigRepository> fourthProvider) {
    return new MwbLearnMoreFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static LearnMoreLoader provideMwbLearnMore(AppModule instance, FileManager fileManager,
      EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
    // Static, so a caller holding the four values can build a loader without a factory. A null
    // instance throws NullPointerException before any check, and a null result throws with the
    // given message.
    return Preconditions.checkNotNull(instance.provideLearnMoreLoader(fileManager, eventBus, networkMonitor, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
