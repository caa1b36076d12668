/*
 * Supplies a VnaDataSource by resolving a HealthAttributeRepository and passing it to a static
 * AppModule method, rejecting a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.myhealth.vnadetails.VnaDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Needs no module because provideVnaDataSource is static. Only the repository provider is
 * kept.
 */
public final class VnaDetailsFactory implements Provider<VnaDataSource> {
  private final Provider<HealthAttributeRepository> provider;

  public VnaDetailsFactory(Provider<HealthAttributeRepository> provider) {
    this.provider = provider;
  }

  @Override
  public VnaDataSource get() {
    // The repository is fetched from its provider on each call, so the factory stores no built
    // object.
    return provideVnaDetails(provider.get());
  }

  public static VnaDetailsFactory create(Provider<HealthAttributeRepository> provider) {
    return new VnaDetailsFactory(provider);
  }

  public static VnaDataSource provideVnaDetails(
      HealthAttributeRepository healthAttributeRepository) {
    // checkNotNull returns the data source as is, or throws NullPointerException with the message
    // when the module returns null.
    return Preconditions.checkNotNull(AppModule.provideVnaDataSource(healthAttributeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
