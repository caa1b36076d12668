package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.home.cardsource.CardRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CardRepository from provideHomeSource, given one DataStore resolved on each call.
 */
public final class HomeFactory2 implements Provider<CardRepository> {
  private final AppModule module;

  private final Provider<DataStore> provider;

  public HomeFactory2(AppModule module, Provider<DataStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CardRepository get() {
    return provideHome(module, provider.get());
  }

  public static HomeFactory2 create(AppModule module, Provider<DataStore> provider) {
    return new HomeFactory2(module, provider);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static CardRepository provideHome(AppModule instance, DataStore dataStore) {
    return Preconditions.checkNotNull(instance.provideHomeSource(dataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
