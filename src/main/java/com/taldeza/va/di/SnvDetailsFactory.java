/*
 * Produces an SnvDataStore: get fetches a FileStorage and an EventBus from the two held providers
 * and passes them, with the AppModule, to provideSnvDetails. That method calls
 * provideSnvFeedbackInteractor and throws NullPointerException on a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileStorage;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.details.store.SnvDataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnvDetailsFactory implements Provider {
  private final AppModule module;

  private final Provider<FileStorage> provider;

  private final Provider<EventBus> baseProvider;

  public SnvDetailsFactory(AppModule module, Provider<FileStorage> provider,
      Provider<EventBus> baseProvider) {
    this.module = module;
    this.provider = provider;
    this.baseProvider = baseProvider;
  }

  public static SnvDetailsFactory create(AppModule module, Provider<FileStorage> provider,
      Provider<EventBus> baseProvider) {
    return new SnvDetailsFactory(module, provider, baseProvider);
  }

  public static SnvDataStore provideSnvDetails(AppModule module, FileStorage provider,
      EventBus base) {
    // FileStorage goes first and EventBus second, matching the order the module method takes them.
    return Preconditions.checkNotNull(module.provideSnvFeedbackInteractor(provider, base), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnvDataStore get() {
    // Both providers are queried on each get, FileStorage first.
    return provideSnvDetails(module, provider.get(), baseProvider.get());
  }
}
