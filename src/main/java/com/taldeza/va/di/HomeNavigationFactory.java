/*
 * Wraps AppModule.provideScreeningAndVaccinationCardContract so the contract can be requested on
 * demand from a stored CardRepository Provider, or built at once by provideHomeNavigation from
 * values in hand.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.screeningcard.ScreeningAndVaccinationCardContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ScreeningAndVaccinationCardContract from AppModule.provideScreeningAndVaccinationCardContract. There
 * is no static create() here, so instances come from the constructor only.
 */
public final class HomeNavigationFactory implements Provider {
  /**
   * Fixed at construction and reused by every get().
   */
  private final AppModule component;

  private final Provider<CardRepository> cardRepositoryProvider;

  public HomeNavigationFactory(
      AppModule component,
      Provider<CardRepository> cardRepositoryProvider) {
    this.component = component;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  /**
   * A new module call happens on each get(); the CardRepository is read first, and a null result
   * throws instead of returning.
   */
  @Override public ScreeningAndVaccinationCardContract get() {
    return Preconditions.checkNotNull(
        component.provideScreeningAndVaccinationCardContract(cardRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Proxies {@link AppModule#provideScreeningAndVaccinationCardContract(CardRepository)}.
   */
  public static ScreeningAndVaccinationCardContract provideHomeNavigation(
      AppModule instance,
      CardRepository cardRepositoryProvider) {
    return Preconditions.checkNotNull(
        instance.provideScreeningAndVaccinationCardContract(cardRepositoryProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
