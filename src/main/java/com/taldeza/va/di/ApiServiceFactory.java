/*
 * Builds the app's ServiceGenerator by passing an OkHttpClient, a Gson and AppPreferences to
 * HttpClientConfig.createApi. get() resolves each argument from its Provider on every call. The
 * static provideApiService lets callers pass values they already hold, and both paths end in the
 * same null check.
 */
package com.taldeza.va.di;

import com.google.gson.Gson;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Provider<ServiceGenerator> {
    private final HttpClientConfig api;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public ApiServiceFactory(HttpClientConfig module, Provider<OkHttpClient> client, Provider<Gson> gson, Provider<AppPreferences> preferences) {
        this.api = module;
        this.clientProvider = client;
        this.gsonProvider = gson;
        this.preferencesProvider = preferences;
    }

    public static ApiServiceFactory create(HttpClientConfig module, Provider<OkHttpClient> client, Provider<Gson> gson, Provider<AppPreferences> preferences) {
        return new ApiServiceFactory(module, client, gson, preferences);
    }

    public static ServiceGenerator provideApiService(HttpClientConfig api, OkHttpClient client, Gson gson, AppPreferences preferences) {
        // A null from createApi becomes a NullPointerException with this message, so get() never
        // returns null.
        return (ServiceGenerator) Preconditions.checkNotNull(api.createApi(client, gson, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServiceGenerator get() {
        // Resolves the three Providers left to right in parameter order; whether each returns a
        // fresh or shared object is up to that Provider.
        return provideApiService(api, clientProvider.get(), gsonProvider.get(), preferencesProvider.get());
    }

}
