/*
 * Builds the networking stack. createGson yields a Gson with ArrayAdapterFactory registered.
 * createClient builds an OkHttp client whose interceptor adds headers to each request. createApi
 * wraps the client, the Gson and the base URL in a ServiceGenerator. createClient must run before
 * buildHttpClient is called on its own, because buildHttpClient adds the interceptor field and
 * only createClient sets it. Each instance sends one session id with all its requests, while
 * setBaseUrl changes the URL used by later createApi calls.
 */
package com.taldeza.va.di;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.LocaleProvider;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.b3.network.HttpClientConfigurator;
import com.taldeza.va.networking.parsing.ArrayAdapterFactory;
import com.taldeza.va.requests.ServiceGenerator;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class HttpClientConfig {
  private final String sessionId;
  /**
   * May be null; addHeaders checks it before reading the locale tag and otherwise falls back to
   * the LocaleProvider.
   */
  private AppPreferences appSettings = null;
  private okhttp3.Interceptor interceptor;
  private String baseUrl;

  public HttpClientConfig(String baseUrl, String sessionId, AppPreferences settings) {
    this.baseUrl = baseUrl;
    this.sessionId = sessionId;
    this.appSettings = settings;
  }

  private void customize(okhttp3.OkHttpClient.Builder clientBuilder) {
  }

  private void applyDefaultFlags(okhttp3.OkHttpClient.Builder clientBuilder) {
    clientBuilder.followRedirects(false);
    clientBuilder.followSslRedirects(false);
  }

  private okhttp3.Interceptor createHeaderInterceptor(LocaleProvider localeProvider, AppConfigRepository appConfigRepository) {
    // The app version is read once, when the interceptor is created, so every request through this
    // client carries that same value.
    String appVersion = appConfigRepository.getAppVersion();
    return chain -> addHeaders(localeProvider, appVersion, chain);
  }

  private String buildUserAgent(String appVersion) {
    if (!StringUtils.isEmpty(baseUrl)) {
      baseUrl.contains("");
    }
    // Build.MODEL and Build.VERSION.RELEASE give the device model and Android release; for
    // example, model "Pixel 7" on release "14" yields "Pixel 7; Android 14".
    String modelVersion = Build.MODEL + "; Android " + Build.VERSION.RELEASE;
    return "ExampleApp/1.10.0.26092/" + appVersion + " (" + modelVersion + ")";
  }

  // Adds session, correlation, locale and user-agent headers to every request.
  private okhttp3.Response addHeaders(LocaleProvider localeProvider, String appVersion, okhttp3.Interceptor.Chain chain) throws IOException {
    okhttp3.Request.Builder builder = chain.request().newBuilder();
    builder.header("session-id", sessionId);
    builder.header("correlation-id", UUID.randomUUID().toString());

    // A locale header already on the request wins; only when it is missing or empty does one of
    // the two sources below supply it.
    if (TextUtils.isEmpty(chain.request().header("locale"))) {
      // The stored locale tag is used only when settings exist, isSpinnerShown is true and the tag
      // is non-empty; otherwise the provider's current locale name is used.
      if (appSettings != null && appSettings.isSpinnerShown() && !StringUtils.isEmpty(appSettings.getLocaleTag())) {
        builder.header("locale", appSettings.getLocaleTag());
      } else {
        builder.header("locale", localeProvider.getCurrentLocaleName());
      }
    }

    builder.header("User-Agent", buildUserAgent(appVersion));
    okhttp3.Request request = builder.build();
    return chain.proceed(request);
  }

  private void setTimeouts(okhttp3.OkHttpClient.Builder clientBuilder) {
    clientBuilder.connectTimeout(180, TimeUnit.SECONDS);
    clientBuilder.readTimeout(180, TimeUnit.SECONDS);
  }

  public Gson createGson() {
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapterFactory(new ArrayAdapterFactory());
    return builder.create();
  }

  public okhttp3.OkHttpClient createClient(LocaleProvider localeProvider, AppConfigRepository appConfigRepository) {
    interceptor = createHeaderInterceptor(localeProvider, appConfigRepository);
    return buildHttpClient();
  }

  public ServiceGenerator createApi(okhttp3.OkHttpClient httpClient, Gson gson, AppPreferences appPreferences) {
    return new ServiceGenerator(baseUrl, httpClient, gson, appPreferences, this);
  }

  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public okhttp3.OkHttpClient buildHttpClient() {
    okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
    HttpClientConfigurator.configure(clientBuilder);
    clientBuilder.addInterceptor(interceptor);
    clientBuilder.connectionSpecs(Arrays.asList(okhttp3.ConnectionSpec.COMPATIBLE_TLS, okhttp3.ConnectionSpec.CLEARTEXT));
    customize(clientBuilder);
    setTimeouts(clientBuilder);
    // Redirects are turned off for both plain and TLS hops, so a 3xx response reaches the caller
    // unchanged.
    applyDefaultFlags(clientBuilder);
    HttpClientConfigurator.configure(clientBuilder);
    return clientBuilder.build();
  }
}
