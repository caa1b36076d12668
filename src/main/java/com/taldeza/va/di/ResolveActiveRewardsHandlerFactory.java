package com.taldeza.va.di;

import com.taldeza.va.activerewards.ActiveRewardsService;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ActiveRewardsService that AppModule resolves from the ServiceGenerator.
 */
public final class ResolveActiveRewardsHandlerFactory implements Provider<ActiveRewardsService> {
    private final AppModule module;

    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public ResolveActiveRewardsHandlerFactory(
            AppModule module,
            Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.module = module;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static ResolveActiveRewardsHandlerFactory create(AppModule module, Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new ResolveActiveRewardsHandlerFactory(module, serviceGeneratorProvider);
    }

    public static ActiveRewardsService provideActiveRewards(AppModule instance, ServiceGenerator serviceGenerator) {
        // A null result from resolveActiveRewardsHandler becomes a NullPointerException here.
        return Preconditions.checkNotNull(instance.resolveActiveRewardsHandler(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActiveRewardsService get() {
        // The ServiceGenerator is fetched on each call. This class keeps no instance.
        return provideActiveRewards(module, serviceGeneratorProvider.get());
    }
}
