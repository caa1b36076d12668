/*
 * Resolves a PartyService on demand. get() asks the held provider for a ServiceGenerator and
 * passes it, with the module, to the static provideUserPreferences, the single place where the
 * module call and its null check happen.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.userpreferences.PartyService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides a PartyService from the held module's providePartyService, given a
 * ServiceGenerator.
 */
public final class ProvidePartyServiceFactory implements Provider {
  private final AppModule module;

  private final Provider<ServiceGenerator> preferencesProvider;

  public ProvidePartyServiceFactory(AppModule module,
      Provider<ServiceGenerator> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static ProvidePartyServiceFactory create(AppModule module,
      Provider<ServiceGenerator> preferencesProvider) {
    return new ProvidePartyServiceFactory(module, preferencesProvider);
  }

  public static PartyService provideUserPreferences(AppModule instance,
      ServiceGenerator serviceGenerator) {
    // A null PartyService from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePartyService(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PartyService get() {
    // The ServiceGenerator is fetched anew on each get().
    return provideUserPreferences(module, preferencesProvider.get());
  }
}
