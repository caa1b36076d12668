package com.taldeza.va.di;

import com.taldeza.va.activerewards.ActiveRewardsActivationContract;
import com.taldeza.va.activerewards.ActiveRewardsActivator;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;

import dagger.internal.Preconditions;
import g.a.a;

/**
 * No AppModule field: provideActiveRewardsPresenter is static, so only the three providers are
 * held.
 */
public final class ActiveRewardsFactory implements a {
   private final a<EventBus> contextProvider;

   private final a<ActiveRewardsActivator> rewardsProvider;

   private final a<WellnessDevicesLandingView> deviceLandingProvider;

   public ActiveRewardsFactory(a<EventBus> contextProvider,
      a<ActiveRewardsActivator> rewardsProvider,
      a<WellnessDevicesLandingView> deviceLandingProvider) {
      this.contextProvider = contextProvider;
      this.rewardsProvider = rewardsProvider;
      this.deviceLandingProvider = deviceLandingProvider;
   }

   /**
    * Arguments follow the module's order: event bus, activator, wellness devices landing view. A
    * null result throws NullPointerException with the given message.
    */
   public static ActiveRewardsActivationContract provideActiveRewardsPresenter(
      EventBus contextProvider, ActiveRewardsActivator rewardsProvider,
      WellnessDevicesLandingView deviceLandingProvider) {
      return Preconditions.checkNotNull(AppModule.provideActiveRewardsPresenter(contextProvider, rewardsProvider, deviceLandingProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ActiveRewardsFactory create(a<EventBus> contextProvider,
      a<ActiveRewardsActivator> rewardsProvider,
      a<WellnessDevicesLandingView> deviceLandingProvider) {
      return new ActiveRewardsFactory(contextProvider, rewardsProvider, deviceLandingProvider);
   }

   @Override
   public ActiveRewardsActivationContract get() {
      // Each call reads all three providers and builds again; nothing is cached.
      return provideActiveRewardsPresenter(contextProvider.get(), rewardsProvider.get(), deviceLandingProvider.get());
   }
}
