/*
 * Supplies a LinkingRepository for dependency injection. On each call, get() pulls a DataStore
 * from the held provider and passes it, with the AppModule, to the static provideDeviceLinking.
 * That method delegates to provideWellnessLinkingRepository and rejects a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceLinkingFactory implements Provider {
  private final AppModule module;

  private final Provider<DataStore> receiverProvider;

  public DeviceLinkingFactory(AppModule module, Provider<DataStore> receiverProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
  }

  public static DeviceLinkingFactory create(AppModule module,
      Provider<DataStore> receiverProvider) {
    return new DeviceLinkingFactory(module, receiverProvider);
  }

  public static LinkingRepository provideDeviceLinking(AppModule instance, DataStore dataStore) {
    // If the module returns null, this throws a NullPointerException carrying this message instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.provideWellnessLinkingRepository(dataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LinkingRepository get() {
    return provideDeviceLinking(module, receiverProvider.get());
  }
}
