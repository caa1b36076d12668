/*
 * Yields a LearnMoreLandingView by resolving an EventBus and a LandingInteractor and passing them
 * to the module's provideSnvLearnMorePresenter. The AppModule comes from construction, and the two
 * providers are read on each get(). A null from the module raises NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;
import com.taldeza.va.snv.learnmore.view.LearnMoreLandingView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnvLearnMoreFactory implements Provider<LearnMoreLandingView> {
  private final AppModule module;

  private final Provider<EventBus> secondProvider;

  private final Provider<LandingInteractor> thirdProvider;

  public SnvLearnMoreFactory(AppModule module, Provider<EventBus> secondProvider,
      Provider<LandingInteractor> thirdProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SnvLearnMoreFactory create(AppModule module, Provider<EventBus> secondProvider,
      Provider<LandingInteractor> thirdProvider) {
    return new SnvLearnMoreFactory(module, secondProvider, thirdProvider);
  }

  /**
   * Static form for callers that already have both dependencies; no providers are touched.
   */
  public static LearnMoreLandingView provideSnvLearnMore(AppModule instance, EventBus eventBus,
      LandingInteractor landingInteractor) {
    return Preconditions.checkNotNull(instance.provideSnvLearnMorePresenter(eventBus, landingInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LearnMoreLandingView get() {
    // The EventBus is resolved before the LandingInteractor because arguments evaluate left to
    // right.
    return provideSnvLearnMore(module, secondProvider.get(), thirdProvider.get());
  }
}
