/*
 * Provides a LandingInteractor by resolving a PointsInteractor, a LandingRepository and an
 * ItemListProvider from three providers on every get() call and passing them to the module's
 * provideSnvLandingInteractor. The AppModule instance is fixed at construction and shared by every
 * call. A null result from the module is never returned; it raises NullPointerException instead.
 */
package com.taldeza.va.di;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;
import com.taldeza.va.snv.landing.remote.PointsInteractor;
import com.taldeza.va.snv.landing.repository.LandingRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LandingInteractorFactory implements Provider<LandingInteractor> {
  private final AppModule module;

  private final Provider<PointsInteractor> secondProvider;

  private final Provider<LandingRepository> thirdProvider;

  private final Provider<ItemListProvider> fourthProvider;

  public LandingInteractorFactory(AppModule module, Provider<PointsInteractor> secondProvider,
      Provider<LandingRepository> thirdProvider, Provider<ItemListProvider> fourthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static LandingInteractorFactory create(AppModule module,
      Provider<PointsInteractor> secondProvider,
      Provider<LandingRepository> thirdProvider, Provider<ItemListProvider> fourthProvider) {
    return new LandingInteractorFactory(module, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies; the argument order
   * matches the module method.
   */
  public static LandingInteractor provideLandingInteractor(AppModule instance,
      PointsInteractor pointsInteractor, LandingRepository repo, ItemListProvider itemListProvider) {
    return Preconditions.checkNotNull(instance.provideSnvLandingInteractor(pointsInteractor, repo, itemListProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LandingInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in the order second,
    // third, fourth.
    return provideLandingInteractor(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
