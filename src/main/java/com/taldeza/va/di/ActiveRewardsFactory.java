/*
 * Supplies an ActiveRewardsActivationContract by passing an EventBus, an ActiveRewardsActivator
 * and a WellnessDevicesLandingView to the static AppModule.provideActiveRewardsPresenter. The
 * constructor or create stores the three providers. get() takes one value from each and hands them
 * to the static helper, which throws NullPointerException if the module returns null. No AppModule
 * instance is held because the module method is static.
 */
package com.taldeza.va.di;

import com.taldeza.va.activerewards.ActiveRewardsActivationContract;
import com.taldeza.va.activerewards.ActiveRewardsActivator;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveRewardsFactory implements Provider {
   private final Provider<EventBus> contextProvider;

   private final Provider<ActiveRewardsActivator> rewardsProvider;

   private final Provider<WellnessDevicesLandingView> deviceLandingProvider;

   public ActiveRewardsFactory(Provider<EventBus> contextProvider,
      Provider<ActiveRewardsActivator> rewardsProvider,
      Provider<WellnessDevicesLandingView> deviceLandingProvider) {
      this.contextProvider = contextProvider;
      this.rewardsProvider = rewardsProvider;
      this.deviceLandingProvider = deviceLandingProvider;
   }

   /**
    * Callable without a factory instance when the three dependencies are already resolved. get()
    * goes through it, so both paths share the same null check.
    */
   public static ActiveRewardsActivationContract provideActiveRewardsPresenter(
      EventBus contextProvider, ActiveRewardsActivator rewardsProvider,
      WellnessDevicesLandingView deviceLandingProvider) {
      return Preconditions.checkNotNull(AppModule.provideActiveRewardsPresenter(contextProvider, rewardsProvider, deviceLandingProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ActiveRewardsFactory create(Provider<EventBus> contextProvider,
      Provider<ActiveRewardsActivator> rewardsProvider,
      Provider<WellnessDevicesLandingView> deviceLandingProvider) {
      return new ActiveRewardsFactory(contextProvider, rewardsProvider, deviceLandingProvider);
   }

   @Override
   public ActiveRewardsActivationContract get() {
      return provideActiveRewardsPresenter(contextProvider.get(), rewardsProvider.get(), deviceLandingProvider.get());
   }
}
