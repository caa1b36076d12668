/*
 * Supplies the type that OtpSessionFactory takes a provider of. The instance keeps the AppModule
 * and four providers, and get() draws a RewardService, an EventBus, a NetworkMonitor and a
 * HomeCardDataSource from them before calling the static provideOtp. That method forwards the four
 * values unchanged to the module and refuses a null result, so code calling it directly gets the
 * same guarantee as get().
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.gympartner.otp.OtpPresenter;
import com.taldeza.va.gympartner.otp.service.RewardService;
import com.taldeza.va.homecard.HomeCardDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides an OtpPresenter through provideOtpPresenter on the held module.
 */
public final class ProvideOtpPresenterFactory implements Provider {
  private final AppModule module;

  private final Provider<RewardService> otpProvider;

  private final Provider<EventBus> contextProvider;

  private final Provider<NetworkMonitor> deviceProvider;

  private final Provider<HomeCardDataSource> healthProvider;

  public ProvideOtpPresenterFactory(AppModule module, Provider<RewardService> otpProvider,
      Provider<EventBus> contextProvider, Provider<NetworkMonitor> deviceProvider,
      Provider<HomeCardDataSource> healthProvider) {
    this.module = module;
    this.otpProvider = otpProvider;
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.healthProvider = healthProvider;
  }

  public static ProvideOtpPresenterFactory create(AppModule module, Provider<RewardService> otpProvider,
      Provider<EventBus> contextProvider, Provider<NetworkMonitor> deviceProvider,
      Provider<HomeCardDataSource> healthProvider) {
    return new ProvideOtpPresenterFactory(module, otpProvider, contextProvider, deviceProvider, healthProvider);
  }

  public static OtpPresenter provideOtp(AppModule instance, RewardService rewardService,
      EventBus eventBus, NetworkMonitor networkMonitor, HomeCardDataSource homeCardDataSource) {
    // checkNotNull throws a NullPointerException with this message if provideOtpPresenter returns
    // null.
    return Preconditions.checkNotNull(instance.provideOtpPresenter(rewardService, eventBus, networkMonitor, homeCardDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OtpPresenter get() {
    // Each call pulls new values from all four providers, in left-to-right order; nothing is
    // cached.
    return provideOtp(module, otpProvider.get(), contextProvider.get(), deviceProvider.get(), healthProvider.get());
  }
}
