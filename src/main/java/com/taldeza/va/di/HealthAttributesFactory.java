/*
 * Turns a HealthAttributeRepository provider into a HealthAttributeDataSource. Each time get() is
 * called it fetches the repository and routes it through the static provideHealthAttributes. That
 * keeps the null check in one place for both the instance path and direct static callers.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.healthattributes.HealthAttributeDataSource;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides a HealthAttributeDataSource by passing a HealthAttributeRepository to the held module's
 * provideHealthAttributeDataSource.
 */
public final class HealthAttributesFactory implements Provider {
  private final AppModule module;

  private final Provider<HealthAttributeRepository> healthProvider;

  public HealthAttributesFactory(AppModule module,
      Provider<HealthAttributeRepository> healthProvider) {
    this.module = module;
    this.healthProvider = healthProvider;
  }

  public static HealthAttributesFactory create(AppModule module,
      Provider<HealthAttributeRepository> healthProvider) {
    return new HealthAttributesFactory(module, healthProvider);
  }

  public static HealthAttributeDataSource provideHealthAttributes(AppModule instance,
      HealthAttributeRepository healthAttributeRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideHealthAttributeDataSource(healthAttributeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HealthAttributeDataSource get() {
    return provideHealthAttributes(module, healthProvider.get());
  }
}
