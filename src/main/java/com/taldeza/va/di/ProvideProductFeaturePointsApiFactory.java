/*
 * Supplies ProductFeaturePointsApi by calling AppModule.provideProductFeaturePointsApi with a
 * ServiceGenerator taken from the stored provider on every get(). The static helper, here named
 * provideHome, performs that call and its null check.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.featurepoints.ProductFeaturePointsApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProductFeaturePointsApiFactory implements Provider {
    private final AppModule module;
    private final Provider<ServiceGenerator> provider;

    public ProvideProductFeaturePointsApiFactory(AppModule module, Provider<ServiceGenerator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideProductFeaturePointsApiFactory create(AppModule module, Provider<ServiceGenerator> provider) {
        return new ProvideProductFeaturePointsApiFactory(module, provider);
    }

    /**
     * A null from provideProductFeaturePointsApi throws NullPointerException here, so callers never
     * receive null.
     */
    public static ProductFeaturePointsApi provideHome(AppModule module, ServiceGenerator serviceGenerator) {
        ProductFeaturePointsApi result = module.provideProductFeaturePointsApi(serviceGenerator);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ProductFeaturePointsApi get() {
        // Nothing is cached between calls: two get() calls ask the provider twice and call the
        // module method twice, so whether the same API object comes back depends on those two.
        return provideHome(this.module, this.provider.get());
    }
}
