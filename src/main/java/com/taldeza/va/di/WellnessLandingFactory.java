/*
 * Defers creation of a WellnessDevicesLandingRepository until get(), when the view, event bus and
 * main-thread executor are fetched from their providers and passed, with the stored AppModule, to
 * the module's instance method. Nothing is memoized here: every get() fetches the three
 * dependencies again and repeats the module call. A null result is rejected with
 * NullPointerException, so callers of get() never see null.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingRepository;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns a WellnessDevicesLandingRepository built by provideWellnessDevicesLandingRepository from a view,
 * an event bus and a main-thread executor.
 */
public final class WellnessLandingFactory implements Provider<WellnessDevicesLandingRepository> {
  private final AppModule module;

  private final Provider<WellnessDevicesLandingView> secondProvider;

  private final Provider<EventBus> thirdProvider;

  private final Provider<MainThreadExecutor> fourthProvider;

  /**
   * Assigns the module and providers unchecked; a null here fails only when get() first uses it.
   */
  public WellnessLandingFactory(AppModule module,
      Provider<WellnessDevicesLandingView> secondProvider, Provider<EventBus> thirdProvider,
      Provider<MainThreadExecutor> fourthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static WellnessLandingFactory create(AppModule module,
      Provider<WellnessDevicesLandingView> secondProvider, Provider<EventBus> thirdProvider,
      Provider<MainThreadExecutor> fourthProvider) {
    return new WellnessLandingFactory(module, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Direct path for callers already holding the view, event bus and executor.
   */
  public static WellnessDevicesLandingRepository provideWellnessLanding(AppModule instance,
      WellnessDevicesLandingView landingScreen, EventBus eventBus,
      MainThreadExecutor mainThreadExecutor) {
    return Preconditions.checkNotNull(instance.provideWellnessDevicesLandingRepository(landingScreen, eventBus, mainThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WellnessDevicesLandingRepository get() {
    return provideWellnessLanding(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
