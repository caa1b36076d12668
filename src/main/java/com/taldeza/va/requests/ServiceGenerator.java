/*
 * Builds Retrofit services over one OkHttp client and base URL, and can rebuild them for a new
 * base URL. Services from create are bound to the Retrofit instance current at that moment, so
 * after switchBaseUrl callers must create them again.
 */
package com.taldeza.va.requests;

import com.google.gson.Gson;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.di.HttpClientConfig;
import com.taldeza.va.support.AppLog;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private final Retrofit.Builder builder;

    private Retrofit retrofit;

    private AppPreferences session;

    private HttpClientConfig baseUrlProvider;

    public ServiceGenerator(String baseUrl, OkHttpClient oktHttpClient, Gson gson, AppPreferences session, HttpClientConfig baseUrlProvider) {
        builder = new Retrofit.Builder();
        this.session = session;
        this.baseUrlProvider = baseUrlProvider;
        builder.client(oktHttpClient);
        builder.baseUrl(baseUrl);
        // Retrofit asks converter factories in the order they were added, so the string converter
        // gets first pick and Gson handles whatever it declines.
        builder.addConverterFactory(new com.taldeza.va.networking.parsing.StringConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofit = builder.build();
    }

    @SuppressWarnings("SameParameterValue")
    public <ServiceClass> ServiceClass create(Class<ServiceClass> serviceClass) {
        return retrofit.create(serviceClass);
    }

    public String getBaseUrl() {
        return retrofit.baseUrl().url().toString();
    }

    public void switchBaseUrl(String baseUrl, String authToken) {
        if (TaldeZaApplication.isDebug())
            AppLog.logDebug("ServiceGenerator", String.format("switched base url to %s", baseUrl));
        // The base URL is stored through setAppVersion and the token through setDeviceModel.
        session.setAppVersion(baseUrl);
        session.setDeviceModel(authToken);
        //update base url in the client config so that new clients use it as well
        baseUrlProvider.setBaseUrl(baseUrl);

        builder.baseUrl(baseUrl);
        // The client is rebuilt only after the provider holds the new base URL.
        builder.client(baseUrlProvider.buildHttpClient());
        retrofit = builder.build();
    }


}
