/*
 * Supplies a CacheRefresher built by the AppModule instance from AppPreferences and
 * DisabledFeatureFlags. The module and two providers are captured at construction or through
 * create. get() reads both providers, preferences first, and routes through the static
 * provideCacheRefresher, which throws if the module yields null. The factory holds no result, so
 * every get() call produces whatever the module returns afresh.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.myhealth.vitalityage.CacheRefresher;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCacheRefresherFactory implements Provider {
   private final AppModule module;

   private final Provider<AppPreferences> userProvider;

   private final Provider<DisabledFeatureFlags> profileProvider;

   public ProvideCacheRefresherFactory(AppModule module, Provider<AppPreferences> userProvider,
      Provider<DisabledFeatureFlags> profileProvider) {
      this.module = module;
      this.userProvider = userProvider;
      this.profileProvider = profileProvider;
   }

   /**
    * The CacheRefresher comes from provideCacheRefresher with preferences and disabled feature
    * flags. A null result throws NullPointerException with the given message.
    */
   public static CacheRefresher provideCacheRefresher(AppModule instance,
      AppPreferences userProvider, DisabledFeatureFlags profileProvider) {
      return Preconditions.checkNotNull(instance.provideCacheRefresher(userProvider, profileProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ProvideCacheRefresherFactory create(AppModule module,
      Provider<AppPreferences> userProvider, Provider<DisabledFeatureFlags> profileProvider) {
      return new ProvideCacheRefresherFactory(module, userProvider, profileProvider);
   }

   @Override
   public CacheRefresher get() {
      // Both dependencies are fetched on each call, so any change in what the providers return is
      // seen here.
      return provideCacheRefresher(module, userProvider.get(), profileProvider.get());
   }
}
