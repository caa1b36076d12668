/*
 * Builds a CaptureLoginEventApi by resolving a ServiceGenerator and passing it to the held module.
 * get does this on every call, and a null result throws NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.termsandconditions.CaptureLoginEventApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CaptureLoginEventApi by passing a ServiceGenerator to provideCaptureLoginEventApi on the
 * module.
 */
public final class ProvideCaptureLoginEventApiFactory implements Provider<CaptureLoginEventApi> {
  private final AppModule module;

  private final Provider<ServiceGenerator> provider;

  public ProvideCaptureLoginEventApiFactory(AppModule module, Provider<ServiceGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CaptureLoginEventApi get() {
    // The generator is resolved per call, not cached in the factory.
    return provideTermsAndConditions(module, provider.get());
  }

  public static ProvideCaptureLoginEventApiFactory create(AppModule module,
      Provider<ServiceGenerator> provider) {
    return new ProvideCaptureLoginEventApiFactory(module, provider);
  }

  public static CaptureLoginEventApi provideTermsAndConditions(AppModule instance,
      ServiceGenerator generator) {
    // Static entry point for use without a factory when a generator is already at hand; the module
    // instance must be non-null.
    return Preconditions.checkNotNull(instance.provideCaptureLoginEventApi(generator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
