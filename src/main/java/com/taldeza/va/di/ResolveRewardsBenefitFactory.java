package com.taldeza.va.di;

import com.taldeza.va.benefit.network.DeviceBenefitApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DeviceBenefitApi by passing a ServiceGenerator to AppModule.resolveRewardsBenefit. No
 * result is kept, so every get() call resolves again.
 */
public final class ResolveRewardsBenefitFactory implements Provider<DeviceBenefitApi> {
    private final AppModule module;
    private final Provider<ServiceGenerator> provider;

    public ResolveRewardsBenefitFactory(AppModule module, Provider<ServiceGenerator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ResolveRewardsBenefitFactory create(AppModule module, Provider<ServiceGenerator> provider) {
        return new ResolveRewardsBenefitFactory(module, provider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null.
     */
    public static DeviceBenefitApi resolveRewardsBenefit(AppModule instance, ServiceGenerator serviceGenerator) {
        return Preconditions.checkNotNull(instance.resolveRewardsBenefit(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceBenefitApi get() {
        return resolveRewardsBenefit(this.module, this.provider.get());
    }
}
