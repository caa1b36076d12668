/*
 * Supplies a CmsImageLoader by feeding a FileApi, an AppConfigRepository and a
 * BearerAuthorization, each taken from its own provider, to the stored AppModule. get() is the
 * only path that touches the providers. It fetches all three on every call, left to right, then
 * delegates to the static provideCmsImageLoader. The constructor and create just record the module
 * and providers.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileApi;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.support.CmsImageLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartnerBenefitsFactory implements Provider {
   private final AppModule module;

   private final Provider<FileApi> partnerProvider;

   private final Provider<AppConfigRepository> configProvider;

   private final Provider<BearerAuthorization> analyticsProvider;

   public PartnerBenefitsFactory(AppModule module, Provider<FileApi> partnerProvider,
      Provider<AppConfigRepository> configProvider,
      Provider<BearerAuthorization> analyticsProvider) {
      this.module = module;
      this.partnerProvider = partnerProvider;
      this.configProvider = configProvider;
      this.analyticsProvider = analyticsProvider;
   }

   /**
    * Returns the CmsImageLoader built by the module's provideCmsImageLoader from a FileApi,
    * config repository and authorization. A null result throws NullPointerException with the given
    * message.
    */
   public static CmsImageLoader provideCmsImageLoader(AppModule instance,
      FileApi partnerProvider, AppConfigRepository configProvider,
      BearerAuthorization analyticsProvider) {
      return Preconditions.checkNotNull(instance.provideCmsImageLoader(partnerProvider, configProvider, analyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Returns a fresh factory on each call. Two factories built from the same providers share those
    * providers but no result, since neither stores one.
    */
   public static PartnerBenefitsFactory create(AppModule module,
      Provider<FileApi> partnerProvider, Provider<AppConfigRepository> configProvider,
      Provider<BearerAuthorization> analyticsProvider) {
      return new PartnerBenefitsFactory(module, partnerProvider, configProvider, analyticsProvider);
   }

   @Override
   public CmsImageLoader get() {
      return provideCmsImageLoader(module, partnerProvider.get(), configProvider.get(), analyticsProvider.get());
   }
}
