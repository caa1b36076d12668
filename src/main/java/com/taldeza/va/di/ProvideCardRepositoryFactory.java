/*
 * Produces a CardRepository by passing one resolved DataStore to the module's
 * provideCardRepository, rejecting a null result with NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.home.cardsource.CardRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CardRepository from provideCardRepository, given one DataStore resolved on each call.
 */
public final class ProvideCardRepositoryFactory implements Provider<CardRepository> {
  private final AppModule module;

  private final Provider<DataStore> provider;

  public ProvideCardRepositoryFactory(AppModule module, Provider<DataStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CardRepository get() {
    // Each call resolves the DataStore again and goes back through the module, so the factory
    // itself caches nothing.
    return provideHome(module, provider.get());
  }

  public static ProvideCardRepositoryFactory create(AppModule module, Provider<DataStore> provider) {
    return new ProvideCardRepositoryFactory(module, provider);
  }

  public static CardRepository provideHome(AppModule instance, DataStore dataStore) {
    // checkNotNull returns the repository unchanged when present; a null dataStore is not checked
    // here.
    return Preconditions.checkNotNull(instance.provideCardRepository(dataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
