/*
 * Adapts AppModule.provideResourceCache to the javax.inject Provider interface for ResourceCache.
 * The factory stores the module and three upstream providers. get() resolves the Gson,
 * AppConfigRepository and ResourceSource, then passes them to the static provideResourceCache,
 * which calls the module and rejects a null result. Callers that already hold the three values can
 * call that static method directly and skip the providers.
 */
package com.taldeza.va.di;

import com.google.gson.Gson;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.resourcecache.ResourceCache;
import com.taldeza.va.resourcecache.ResourceSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ResourceCache through AppModule.provideResourceCache. Each get() call asks the Gson,
 * config repository and resource source providers again.
 */
public final class ProvideResourceCacheFactory implements Provider<ResourceCache> {
    private final AppModule module;
    /**
     * Supplies the Gson passed first to the module method. The generic field names follow argument
     * position, not meaning.
     */
    private final Provider<Gson> provider;
    private final Provider<AppConfigRepository> secondProvider;
    private final Provider<ResourceSource> thirdProvider;

    public ProvideResourceCacheFactory(AppModule module, Provider<Gson> provider, Provider<AppConfigRepository> secondProvider, Provider<ResourceSource> thirdProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ProvideResourceCacheFactory create(AppModule module, Provider<Gson> provider, Provider<AppConfigRepository> secondProvider, Provider<ResourceSource> thirdProvider) {
        return new ProvideResourceCacheFactory(module, provider, secondProvider, thirdProvider);
    }

    /**
     * A null module result throws NullPointerException with the message below.
     */
    public static ResourceCache provideResourceCache(AppModule instance, Gson gson, AppConfigRepository appConfigRepository, ResourceSource resourceSource) {
        // The module instance must be non-null. A null instance throws NullPointerException from
        // the call itself, before the null-result check runs.
        return Preconditions.checkNotNull(instance.provideResourceCache(gson, appConfigRepository, resourceSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResourceCache get() {
        // Providers are asked left to right in field order.
        return provideResourceCache(this.module, this.provider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
