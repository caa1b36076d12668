/*
 * Builds a VoucherDataSource from an EventBus, a NetworkMonitor, a HomeCardDataSource and a
 * RewardService by delegating to the held AppModule. get() resolves the four handles itself, while
 * provideGymPartnerVoucher accepts resolved values and the module as arguments.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.gympartner.displayvoucher.VoucherDataSource;
import com.taldeza.va.gympartner.otp.service.RewardService;
import com.taldeza.va.homecard.HomeCardDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a VoucherDataSource from AppModule.provideVoucherDataSource. No static
 * create() exists, so instances are built through the constructor.
 */
public final class GymPartnerVoucherFactory implements Provider {
  private final AppModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Yields the HomeCardDataSource passed third to provideVoucherDataSource.
   */
  private final Provider<HomeCardDataSource> homeCardProvider;

  /**
   * Yields the RewardService passed last.
   */
  private final Provider<RewardService> rewardManagerProvider;

  /**
   * Handles are stored without a null check, so a missing one shows up only at get().
   */
  public GymPartnerVoucherFactory(
      AppModule module,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<HomeCardDataSource> homeCardProvider,
      Provider<RewardService> rewardManagerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.homeCardProvider = homeCardProvider;
    this.rewardManagerProvider = rewardManagerProvider;
  }

  /**
   * Handles are read in the order EventBus, NetworkMonitor, HomeCardDataSource, RewardService; a
   * throw from one stops the rest, and a null module result throws a NullPointerException with the
   * quoted message.
   */
  @Override public VoucherDataSource get() {
    return Preconditions.checkNotNull(
        module.provideVoucherDataSource(
            eventBusProvider.get(),
            networkMonitorProvider.get(),
            homeCardProvider.get(),
            rewardManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Proxies {@link AppModule#provideVoucherDataSource(EventBus, NetworkMonitor,
   * HomeCardDataSource, RewardService)}.
   */
  public static VoucherDataSource provideGymPartnerVoucher(
      AppModule instance,
      EventBus eventBusProvider,
      NetworkMonitor networkMonitorProvider,
      HomeCardDataSource homeCardProvider,
      RewardService rewardManagerProvider) {
    return Preconditions.checkNotNull(
        instance.provideVoucherDataSource(
            eventBusProvider, networkMonitorProvider, homeCardProvider, rewardManagerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
