/*
 * Creates a MyHealthLandingPresenter whenever get() is called, drawing an EventBus, a
 * HealthInformationPresenter and a MyHealthCardSource from its providers in that order. The
 * factory caches nothing between calls, and its fields are final, so one instance can serve
 * repeated get() calls.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.myhealthcards.landing.MyHealthCardSource;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a MyHealthLandingPresenter from three providers. It holds no AppModule because
 * AppModule.provideMyHealthLandingPresenter is static.
 */
public final class ManagerFactory implements Provider<MyHealthLandingPresenter> {
  private final Provider<EventBus> baseProvider;

  private final Provider<HealthInformationPresenter> secondProvider;

  private final Provider<MyHealthCardSource> thirdProvider;

  public ManagerFactory(Provider<EventBus> baseProvider,
      Provider<HealthInformationPresenter> secondProvider,
      Provider<MyHealthCardSource> thirdProvider) {
    this.baseProvider = baseProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Same as the constructor; providers are kept as passed, with no null check at this point, so a
   * null provider fails only later, when get() dereferences it.
   */
  public static ManagerFactory create(Provider<EventBus> baseProvider,
      Provider<HealthInformationPresenter> secondProvider,
      Provider<MyHealthCardSource> thirdProvider) {
    return new ManagerFactory(baseProvider, secondProvider, thirdProvider);
  }

  /**
   * A null from provideMyHealthLandingPresenter throws NullPointerException with the message below, so
   * get() never returns null.
   */
  public static MyHealthLandingPresenter provideManager(EventBus eventBus,
      HealthInformationPresenter healthInformationRepository,
      MyHealthCardSource cardSource) {
    return Preconditions.checkNotNull(AppModule.provideMyHealthLandingPresenter(eventBus, healthInformationRepository, cardSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyHealthLandingPresenter get() {
    // Each provider is queried once per get() call.
    return provideManager(baseProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
