/*
 * Gives out HomeCardSection objects made by provideHomeCardSection on the held AppModule, from a
 * CardRepository that get() pulls from its Provider; the static provideHomeAction makes the same
 * call with a repository and module passed in.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cards.HomeCardSection;
import com.taldeza.va.home.cardsource.CardRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a HomeCardSection from AppModule.provideHomeCardSection, reading the CardRepository
 * handle on each get().
 */
public final class ProvideHomeCardSectionFactory implements Provider {
  private final AppModule module;

  private final Provider<CardRepository> cardRepositoryProvider;

  public ProvideHomeCardSectionFactory(
      AppModule module,
      Provider<CardRepository> cardRepositoryProvider) {
    this.module = module;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call reaches the module again; a null result throws a
   * NullPointerException with the quoted message instead of being returned.
   */
  @Override public HomeCardSection get() {
    return Preconditions.checkNotNull(
        module.provideHomeCardSection(cardRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideHomeCardSectionFactory create(
      AppModule module,
      Provider<CardRepository> cardRepositoryProvider) {
    return new ProvideHomeCardSectionFactory(module, cardRepositoryProvider);
  }

  /**
   * Proxies {@link AppModule#provideHomeCardSection(CardRepository)}.
   */
  public static HomeCardSection provideHomeAction(
      AppModule instance,
      CardRepository cardRepositoryProvider) {
    return Preconditions.checkNotNull(
        instance.provideHomeCardSection(cardRepositoryProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
