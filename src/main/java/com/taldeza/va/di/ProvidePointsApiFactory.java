/*
 * Supplies a PointsApi for injection. get() fetches a ServiceGenerator from partnerProvider and
 * passes it, with the held AppModule, to the static provideSnvLanding. That method calls the
 * module's instance method providePointsApi and rejects a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.snv.landing.remote.PointsApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePointsApiFactory implements Provider {
   private final AppModule module;

   /**
    * Despite its name, this yields the ServiceGenerator passed to providePointsApi, not a partner
    * object.
    */
   private final Provider<ServiceGenerator> partnerProvider;

   public ProvidePointsApiFactory(AppModule module, Provider<ServiceGenerator> partnerProvider) {
      this.module = module;
      this.partnerProvider = partnerProvider;
   }

   /**
    * Goes through providePointsApi; a null from it
    * throws NullPointerException with the given message.
    */
   public static PointsApi provideSnvLanding(AppModule instance,
      ServiceGenerator partnerProvider) {
      return Preconditions.checkNotNull(instance.providePointsApi(partnerProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Takes the same two arguments as the constructor and forwards them unchanged.
    */
   public static ProvidePointsApiFactory create(AppModule module,
      Provider<ServiceGenerator> partnerProvider) {
      return new ProvidePointsApiFactory(module, partnerProvider);
   }

   @Override
   public PointsApi get() {
      // Resolves the service generator on each call and keeps nothing.
      return provideSnvLanding(module, partnerProvider.get());
   }
}
