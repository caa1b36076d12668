/*
 * Provides the FileApi that AppModule creates from a ServiceGenerator. get() fetches the generator
 * from its provider and forwards it to the static method.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EligibilityServiceFactory implements Provider<FileApi> {
  private final AppModule module;

  private final Provider<ServiceGenerator> provider;

  public EligibilityServiceFactory(AppModule module, Provider<ServiceGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EligibilityServiceFactory create(AppModule module,
      Provider<ServiceGenerator> provider) {
    return new EligibilityServiceFactory(module, provider);
  }

  /**
   * Callers can use this without a factory instance. It throws NullPointerException with the
   * message below if the module returns null.
   */
  public static FileApi provideEligibilityService(AppModule module,
      ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(module.provideFileApi(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FileApi get() {
    return provideEligibilityService(module, provider.get());
  }
}
