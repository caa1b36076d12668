/*
 * Produces the OkHttpClient by passing a LocaleProvider and an AppConfigRepository to
 * HttpClientConfig.createClient, and rejects a null client with NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.LocaleProvider;
import com.taldeza.va.appconfig.AppConfigRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
    private final HttpClientConfig api;
    /**
     * Named session, but this field supplies the LocaleProvider; repository supplies the
     * AppConfigRepository.
     */
    private final Provider<LocaleProvider> session;
    private final Provider<AppConfigRepository> repository;

    public OkHttpClientFactory(HttpClientConfig module, Provider<LocaleProvider> session, Provider<AppConfigRepository> repository) {
        this.api = module;
        this.session = session;
        this.repository = repository;
    }

    public static OkHttpClientFactory create(HttpClientConfig module, Provider<LocaleProvider> session, Provider<AppConfigRepository> repository) {
        return new OkHttpClientFactory(module, session, repository);
    }

    public static OkHttpClient provideOkHttpClient(HttpClientConfig api, LocaleProvider session, AppConfigRepository appConfigRepository) {
        return (OkHttpClient) Preconditions.checkNotNull(api.createClient(session, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        // Each get() calls createClient again with freshly resolved inputs; any reuse of a client
        // belongs to the Providers or the caller.
        return provideOkHttpClient(api, session.get(), repository.get());
    }

}
