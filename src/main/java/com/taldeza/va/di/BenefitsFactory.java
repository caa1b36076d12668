/*
 * Produces a PurchaseRegistrationService from AppModule.resolveHomeViewState, feeding it a
 * ServiceGenerator taken from benefitsInputProvider. Each get() asks the provider and the module
 * again, so whether instances are shared depends on those two and not on this class.
 */
package com.taldeza.va.di;

import com.taldeza.va.benefit.network.PurchaseRegistrationService;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsFactory implements Provider<PurchaseRegistrationService> {
  private final AppModule module;

  private final Provider<ServiceGenerator> benefitsInputProvider;

  public BenefitsFactory(
      AppModule module, Provider<ServiceGenerator> benefitsInputProvider) {
    this.module = module;
    this.benefitsInputProvider = benefitsInputProvider;
  }

  @Override
  public PurchaseRegistrationService get() {
    return providePurchaseRegistrationService(module, benefitsInputProvider.get());
  }

  public static BenefitsFactory create(
      AppModule module, Provider<ServiceGenerator> benefitsInputProvider) {
    return new BenefitsFactory(module, benefitsInputProvider);
  }

  public static PurchaseRegistrationService providePurchaseRegistrationService(
      AppModule module, ServiceGenerator benefitsInput) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        module.resolveHomeViewState(benefitsInput),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
