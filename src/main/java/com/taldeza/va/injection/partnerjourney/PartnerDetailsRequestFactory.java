/*
 * Supplies the PartnerApi client by asking a ServiceGenerator to create an implementation of
 * PartnerApi.class. get() pulls a generator from its provider on each call and goes through the
 * static provideDetailsRequest, so a caller that already holds a generator can skip the Provider.
 */
package com.taldeza.va.injection.partnerjourney;

import com.taldeza.va.partnerjourney.network.PartnerApi;
import com.taldeza.va.requests.ServiceGenerator;

import javax.inject.Provider;

public final class PartnerDetailsRequestFactory implements Provider<PartnerApi> {
  private final Provider<ServiceGenerator> serviceProvider;

  public PartnerDetailsRequestFactory(Provider<ServiceGenerator> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PartnerDetailsRequestFactory create(Provider<ServiceGenerator> serviceProvider) {
    return new PartnerDetailsRequestFactory(serviceProvider);
  }

  public static PartnerApi provideDetailsRequest(ServiceGenerator service) {
    PartnerApi result = PartnerJourneyModule.provideDetailsRequest(service);
    // A null from the generator fails here with NullPointerException instead of reaching the
    // injection sites.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PartnerApi get() {
    return provideDetailsRequest(serviceProvider.get());
  }
}
