/*
 * Supplies a PartnerView built by the AppModule instance from an EventBus, a PartnerFetcher and a
 * CmsImageLoader. The module and three providers are captured at construction. get() resolves each
 * provider left to right and passes them to the static providePartnerView, which throws
 * NullPointerException if the module returns null. The factory stores no result, so each get()
 * call asks the module again.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.partners.fetch.PartnerFetcher;
import com.taldeza.va.snv.partners.presentation.PartnerView;
import com.taldeza.va.support.CmsImageLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnvPartnersFactory implements Provider {
   private final AppModule module;

   private final Provider<EventBus> contextProvider;

   private final Provider<PartnerFetcher> partnerProvider;

   private final Provider<CmsImageLoader> partnerDataProvider;

   public SnvPartnersFactory(AppModule module, Provider<EventBus> contextProvider,
      Provider<PartnerFetcher> partnerProvider,
      Provider<CmsImageLoader> partnerDataProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.partnerProvider = partnerProvider;
      this.partnerDataProvider = partnerDataProvider;
   }

   /**
    * Static so the same null-checked construction is available when the three dependencies are
    * already resolved.
    */
   public static PartnerView providePartnerView(AppModule instance, EventBus contextProvider,
      PartnerFetcher partnerProvider, CmsImageLoader partnerDataProvider) {
      return Preconditions.checkNotNull(instance.providePartnerView(contextProvider, partnerProvider, partnerDataProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static SnvPartnersFactory create(AppModule module, Provider<EventBus> contextProvider,
      Provider<PartnerFetcher> partnerProvider,
      Provider<CmsImageLoader> partnerDataProvider) {
      return new SnvPartnersFactory(module, contextProvider, partnerProvider, partnerDataProvider);
   }

   @Override
   public PartnerView get() {
      return providePartnerView(module, contextProvider.get(), partnerProvider.get(), partnerDataProvider.get());
   }
}
