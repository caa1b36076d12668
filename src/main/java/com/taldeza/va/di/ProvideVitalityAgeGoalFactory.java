package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.myhealth.vitalityage.CacheRefresher;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVitalityAgeGoalFactory implements Provider {
   private final AppModule module;

   private final Provider<AppPreferences> userProvider;

   private final Provider<DisabledFeatureFlags> profileProvider;

   public ProvideVitalityAgeGoalFactory(AppModule module, Provider<AppPreferences> userProvider,
      Provider<DisabledFeatureFlags> profileProvider) {
      this.module = module;
      this.userProvider = userProvider;
      this.profileProvider = profileProvider;
   }

   /**
    * The CacheRefresher comes from provideVitalityAgeGoal with preferences and disabled feature
    * flags. A null result throws NullPointerException with the given message.
    */
   public static CacheRefresher provideVitalityAgeGoal(AppModule instance,
      AppPreferences userProvider, DisabledFeatureFlags profileProvider) {
      return Preconditions.checkNotNull(instance.provideVitalityAgeGoal(userProvider, profileProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ProvideVitalityAgeGoalFactory create(AppModule module,
      Provider<AppPreferences> userProvider, Provider<DisabledFeatureFlags> profileProvider) {
      return new ProvideVitalityAgeGoalFactory(module, userProvider, profileProvider);
   }

   @Override
   public CacheRefresher get() {
      // Both providers are read on each call, preferences first; no CacheRefresher is kept.
      return provideVitalityAgeGoal(module, userProvider.get(), profileProvider.get());
   }
}
