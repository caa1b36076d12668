/*
 * Supplies the PartnerApi that AppModule creates from a ServiceGenerator. get() resolves the
 * generator and forwards it to the static providePartnerService, which null-checks the module's
 * result.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.snv.partners.network.PartnerApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartnerServiceFactory implements Provider<PartnerApi> {
  private final AppModule module;

  private final Provider<ServiceGenerator> provider;

  public PartnerServiceFactory(AppModule module, Provider<ServiceGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PartnerServiceFactory create(AppModule module,
      Provider<ServiceGenerator> provider) {
    return new PartnerServiceFactory(module, provider);
  }

  public static PartnerApi providePartnerService(AppModule module,
      ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(module.providePartnerApi(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PartnerApi get() {
    // A generator is requested on every call, so each get() triggers a new providePartnerApi call
    // on the module.
    return providePartnerService(module, provider.get());
  }
}
