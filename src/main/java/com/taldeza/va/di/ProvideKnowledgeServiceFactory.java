/*
 * Turns a ServiceGenerator into the BenefitGoalsApi through AppModule, either lazily via get() or
 * directly via the static proxy.
 */
package com.taldeza.va.di;

import com.taldeza.va.benefit.network.BenefitGoalsApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BenefitGoalsApi by passing the current ServiceGenerator to
 * AppModule.provideBenefitGoalsApi.
 */
public final class ProvideKnowledgeServiceFactory implements Provider<BenefitGoalsApi> {
  private final AppModule module;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ProvideKnowledgeServiceFactory(AppModule module, Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.module = module;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public BenefitGoalsApi get() {
    // The generator is fetched anew on each get(); the module's result must be non-null or
    // Dagger's checkNotNull throws with the given message.
    return Preconditions.checkNotNull(module.provideBenefitGoalsApi(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factory method kept alongside the public constructor; it does nothing beyond calling it.
   */
  public static ProvideKnowledgeServiceFactory create(AppModule module, Provider<ServiceGenerator> serviceGenerator) {
    return new ProvideKnowledgeServiceFactory(module, serviceGenerator);
  }

  /** Proxies {@link AppModule#provideBenefitGoalsApi(ServiceGenerator)}. */
  public static BenefitGoalsApi proxyProvideKnowledgeService(AppModule instance, ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(instance.provideBenefitGoalsApi(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
