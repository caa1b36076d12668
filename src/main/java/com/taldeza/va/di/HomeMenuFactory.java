/*
 * Turns a CardRepository into a CardSource by calling provideHomeRewardsCard on the held
 * AppModule, either on demand in get() with a stored Provider or directly in the static
 * provideHomeMenu.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.cardsource.CardSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeMenuFactory implements Provider {
  private final AppModule module;

  private final Provider<CardRepository> cardRepositoryProvider;

  public HomeMenuFactory(
      AppModule module,
      Provider<CardRepository> cardRepositoryProvider) {
    this.module = module;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  /**
   * The repository is fetched from its Provider on every call, and the module result is returned
   * unchanged unless it is null, which raises a NullPointerException with the quoted message.
   */
  @Override public CardSource get() {
    return Preconditions.checkNotNull(
        module.provideHomeRewardsCard(cardRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeMenuFactory create(
      AppModule module,
      Provider<CardRepository> cardRepositoryProvider) {
    return new HomeMenuFactory(module, cardRepositoryProvider);
  }

  /**
   * Proxies {@link AppModule#provideHomeRewardsCard(CardRepository)}.
   */
  public static CardSource provideHomeMenu(
      AppModule instance,
      CardRepository cardRepositoryProvider) {
    return Preconditions.checkNotNull(
        instance.provideHomeRewardsCard(cardRepositoryProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
