/*
 * Builds a LearnMoreDetailView by resolving an event bus, a LearnMoreContract and a main-thread
 * executor and passing them to provideSnvLearnMoreView on the held AppModule. get repeats this on
 * every call through provideLearnMore, which throws NullPointerException with a fixed message if
 * the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.learnmore.contract.LearnMoreContract;
import com.taldeza.va.snv.learnmore.view.LearnMoreDetailView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSnvLearnMoreViewFactory implements Provider<LearnMoreDetailView> {
  /**
   * Required because provideSnvLearnMoreView is an instance method; a null module fails on the
   * first get.
   */
  private final AppModule module;

  private final Provider<EventBus> firstProvider;

  private final Provider<LearnMoreContract> secondProvider;

  private final Provider<MainThreadExecutor> thirdProvider;

  public ProvideSnvLearnMoreViewFactory(AppModule module, Provider<EventBus> firstProvider,
      Provider<LearnMoreContract> secondProvider,
      Provider<MainThreadExecutor> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public LearnMoreDetailView get() {
    // Providers are queried in order: event bus, contract, executor.
    return provideLearnMore(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ProvideSnvLearnMoreViewFactory create(AppModule module, Provider<EventBus> firstProvider,
      Provider<LearnMoreContract> secondProvider,
      Provider<MainThreadExecutor> thirdProvider) {
    return new ProvideSnvLearnMoreViewFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static LearnMoreDetailView provideLearnMore(AppModule instance, EventBus eventBus,
      LearnMoreContract contract, MainThreadExecutor repository) {
    // Arguments are forwarded unchecked; only the returned view is null-checked.
    return Preconditions.checkNotNull(instance.provideSnvLearnMoreView(eventBus, contract, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
