/*
 * Supplies the ActiveRewardsService by passing a ServiceGenerator from its provider to
 * AppModule.provideActiveRewardsService. get() is a thin wrapper over the static
 * provideActiveRewards, which callers can also use with values they already hold; no service is
 * cached.
 */
package com.taldeza.va.di;

import com.taldeza.va.activerewards.ActiveRewardsService;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideActiveRewardsServiceFactory implements Provider<ActiveRewardsService> {
    private final AppModule module;

    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public ProvideActiveRewardsServiceFactory(
            AppModule module,
            Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.module = module;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static ProvideActiveRewardsServiceFactory create(AppModule module, Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new ProvideActiveRewardsServiceFactory(module, serviceGeneratorProvider);
    }

    /**
     * The module must be non-null, because the method is called on it directly.
     */
    public static ActiveRewardsService provideActiveRewards(AppModule instance, ServiceGenerator serviceGenerator) {
        // A null result from provideActiveRewardsService becomes a NullPointerException here.
        return Preconditions.checkNotNull(instance.provideActiveRewardsService(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActiveRewardsService get() {
        // Reads the provider again on each call, so a provider that returns different generators
        // yields a service built from each.
        return provideActiveRewards(module, serviceGeneratorProvider.get());
    }
}
