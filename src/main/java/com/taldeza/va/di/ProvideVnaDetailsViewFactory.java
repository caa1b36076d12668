/*
 * Supplies a VnaDetailsContract by passing a VnaDataSource from its single provider to the static
 * AppModule.provideVnaDetailsView. get() fetches the data source on each call, and the static
 * provideVnaDetails throws NullPointerException if the module returns null. No AppModule instance
 * is stored because the module method is static.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.vnadetails.VnaDataSource;
import com.taldeza.va.myhealth.vnadetails.VnaDetailsContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVnaDetailsViewFactory implements Provider {
   private final Provider<VnaDataSource> vnaDataSourceProvider;

   public ProvideVnaDetailsViewFactory(Provider<VnaDataSource> vnaDataSourceProvider) {
      this.vnaDataSourceProvider = vnaDataSourceProvider;
   }

   public static VnaDetailsContract provideVnaDetails(VnaDataSource vnaDataSourceProvider) {
      return Preconditions.checkNotNull(AppModule.provideVnaDetailsView(vnaDataSourceProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ProvideVnaDetailsViewFactory create(Provider<VnaDataSource> vnaDataSourceProvider) {
      return new ProvideVnaDetailsViewFactory(vnaDataSourceProvider);
   }

   @Override
   public VnaDetailsContract get() {
      return provideVnaDetails(vnaDataSourceProvider.get());
   }
}
