/*
 * Supplies a HomeStatusApi by handing a ServiceGenerator from the stored provider to the AppModule
 * instance method provideHomeStatusApi. The module and provider are fixed at construction. get()
 * fetches the generator on each call and delegates to the static provideHomeCard, so no result is
 * kept between calls.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.featurepoints.HomeStatusApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeCardFactory implements Provider {
   private final AppModule module;

   private final Provider<ServiceGenerator> partnerProvider;

   public HomeCardFactory(AppModule module, Provider<ServiceGenerator> partnerProvider) {
      this.module = module;
      this.partnerProvider = partnerProvider;
   }

   /**
    * Delegates to provideHomeStatusApi; a null from it throws NullPointerException with the
    * given message, so callers never see null.
    */
   public static HomeStatusApi provideHomeCard(AppModule instance,
      ServiceGenerator partnerProvider) {
      return Preconditions.checkNotNull(instance.provideHomeStatusApi(partnerProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static HomeCardFactory create(AppModule module,
      Provider<ServiceGenerator> partnerProvider) {
      return new HomeCardFactory(module, partnerProvider);
   }

   @Override
   public HomeStatusApi get() {
      // A new ServiceGenerator is requested from partnerProvider on every call.
      return provideHomeCard(module, partnerProvider.get());
   }
}
