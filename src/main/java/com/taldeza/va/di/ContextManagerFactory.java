/*
 * Supplies a HealthAttributeRepository on demand by pulling a DataStore and a Context from its two
 * providers and handing them to the static AppModule.provideHealthDataRepository. Because that
 * module method is static, the factory keeps no module instance. A null result is turned into a
 * NullPointerException instead of being returned.
 */
package com.taldeza.va.di;

import android.content.Context;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextManagerFactory implements Provider<HealthAttributeRepository> {
  private final Provider<DataStore> baseProvider;

  private final Provider<Context> secondProvider;

  public ContextManagerFactory(Provider<DataStore> baseProvider,
      Provider<Context> secondProvider) {
    this.baseProvider = baseProvider;
    this.secondProvider = secondProvider;
  }

  public static ContextManagerFactory create(Provider<DataStore> baseProvider,
      Provider<Context> secondProvider) {
    return new ContextManagerFactory(baseProvider, secondProvider);
  }

  /**
   * Callable without a factory instance when both arguments are already resolved.
   */
  public static HealthAttributeRepository provideContextManager(DataStore repository,
      Context applicationContext) {
    return Preconditions.checkNotNull(AppModule.provideHealthDataRepository(repository, applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HealthAttributeRepository get() {
    return provideContextManager(baseProvider.get(), secondProvider.get());
  }
}
