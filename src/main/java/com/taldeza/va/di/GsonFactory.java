/*
 * Supplies the Gson built by createGson on the stored HttpClientConfig. get() delegates to
 * proxyGson, which rejects a null result. Each get() calls createGson again, because this class
 * keeps no copy.
 */
package com.taldeza.va.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {
    private final HttpClientConfig module;

    public GsonFactory(HttpClientConfig module) {
        this.module = module;
    }

    public static GsonFactory create(HttpClientConfig module) {
        return new GsonFactory(module);
    }

    public static Gson proxyGson(HttpClientConfig instance) {
        Gson result = instance.createGson();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (com.google.gson.Gson)result;
    }

    @Override
    public Gson get() {
        return proxyGson(module);
    }
}
