/*
 * Defers construction of a LearnMoreScreen until get() is called, when it asks each of its three
 * providers for a reference and combines them with the stored AppModule. Nothing is cached in the
 * factory itself, so whether repeated get() calls share objects depends on the providers and the
 * module method. A null from the module is converted into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.mwb.learnmore.loader.LearnMoreLoader;
import com.taldeza.va.mwb.learnmore.content.LearnMoreScreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a LearnMoreScreen through provideLearnMoreScreen from an event bus, a loader and
 * a main-thread executor.
 */
public final class LearnMoreFactory implements Provider<LearnMoreScreen> {
  private final AppModule module;

  private final Provider<EventBus> secondProvider;

  private final Provider<LearnMoreLoader> thirdProvider;

  private final Provider<MainThreadExecutor> fourthProvider;

  public LearnMoreFactory(AppModule module, Provider<EventBus> secondProvider,
      Provider<LearnMoreLoader> thirdProvider, Provider<MainThreadExecutor> fourthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static LearnMoreFactory create(AppModule module, Provider<EventBus> secondProvider,
      Provider<LearnMoreLoader> thirdProvider, Provider<MainThreadExecutor> fourthProvider) {
    return new LearnMoreFactory(module, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Usable without a factory when the event bus, loader and executor are already available.
   */
  public static LearnMoreScreen provideLearnMore(AppModule instance, EventBus eventBus,
      LearnMoreLoader learnMoreLoader, MainThreadExecutor mainThreadExecutor) {
    return Preconditions.checkNotNull(instance.provideLearnMoreScreen(eventBus, learnMoreLoader, mainThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LearnMoreScreen get() {
    // The providers are called left to right, in argument order, before the module method runs.
    return provideLearnMore(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
