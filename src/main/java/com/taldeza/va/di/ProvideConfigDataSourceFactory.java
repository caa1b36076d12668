/*
 * Supplies the ResourceSource from provideConfigDataSource on the stored AppModule, which takes no
 * arguments. get() calls proxyService, which makes the module call and turns a null into a
 * NullPointerException. The module is called again on every get().
 */
package com.taldeza.va.di;

import com.taldeza.va.resourcecache.ResourceSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideConfigDataSourceFactory implements Provider<ResourceSource> {
    private final AppModule component;

    public ProvideConfigDataSourceFactory(AppModule component) {
        this.component = component;
    }

    public static ProvideConfigDataSourceFactory create(AppModule component) {
        return new ProvideConfigDataSourceFactory(component);
    }

    public static ResourceSource proxyService(AppModule instance) {
        ResourceSource result = instance.provideConfigDataSource();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (ResourceSource)result;
    }

    @Override
    public ResourceSource get() {
        return proxyService(component);
    }
}
