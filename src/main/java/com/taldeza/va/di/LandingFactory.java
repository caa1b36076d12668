/*
 * Produces a PointsInteractor by pulling seven dependencies from providers and calling
 * providePointsInteractor on an AppModule instance. The constructor and create only store the
 * module and providers. get resolves every provider again on each call and forwards the values
 * through provideLanding, so the providers given decide whether calls share dependencies.
 */
package com.taldeza.va.di;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.landing.remote.PointsApi;
import com.taldeza.va.snv.landing.remote.PointsInteractor;
import com.taldeza.va.snv.landing.repository.LandingRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PointsInteractor via providePointsInteractor from seven dependencies. The fields,
 * constructor, create and get must list them in the same order.
 */
public final class LandingFactory implements Provider<PointsInteractor> {
  /**
   * The module instance is needed because providePointsInteractor is an instance method, unlike
   * the static module methods used by the module-free factories. A null module makes get throw
   * NullPointerException when it calls through it.
   */
  private final AppModule module;

  private final Provider<RequestExecutor> firstProvider;

  private final Provider<PointsApi> secondProvider;

  private final Provider<LandingRepository> thirdProvider;

  private final Provider<EventBus> fourthProvider;

  private final Provider<UserProfileStore> fifthProvider;

  private final Provider<BearerAuthorization> sixthProvider;

  private final Provider<ItemListProvider> seventhProvider;

  public LandingFactory(AppModule module, Provider<RequestExecutor> firstProvider,
      Provider<PointsApi> secondProvider, Provider<LandingRepository> thirdProvider,
      Provider<EventBus> fourthProvider, Provider<UserProfileStore> fifthProvider,
      Provider<BearerAuthorization> sixthProvider, Provider<ItemListProvider> seventhProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
  }

  @Override
  public PointsInteractor get() {
    // Arguments are evaluated left to right, so the request executor is resolved first and the
    // item list provider last. If one provider throws, the later ones are never queried.
    return provideLanding(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory holding exactly the given
   * references; nothing is resolved yet.
   */
  public static LandingFactory create(AppModule module, Provider<RequestExecutor> firstProvider,
      Provider<PointsApi> secondProvider, Provider<LandingRepository> thirdProvider,
      Provider<EventBus> fourthProvider, Provider<UserProfileStore> fifthProvider,
      Provider<BearerAuthorization> sixthProvider, Provider<ItemListProvider> seventhProvider) {
    return new LandingFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);
  }

  /**
   * Parameter order must stay in step with providePointsInteractor. Every type differs, so a
   * mismatch fails to compile. A null result throws NullPointerException.
   */
  public static PointsInteractor provideLanding(AppModule instance,
      RequestExecutor requestExecutor, PointsApi pointsApi, LandingRepository landingRepository,
      EventBus eventBus, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization,
      ItemListProvider itemListProvider) {
    // The null check only covers the module's return value; null dependencies are passed through
    // unchecked.
    return Preconditions.checkNotNull(instance.providePointsInteractor(requestExecutor, pointsApi, landingRepository, eventBus, userProfileStore, bearerAuthorization, itemListProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
