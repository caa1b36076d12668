package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.status.StatusMarker;

import dagger.internal.Preconditions;

public final class ProvideHomeEligibilityFactory {
  /**
   * Wraps provideHomeEligibility; a null StatusMarker throws NullPointerException.
   */
  public static StatusMarker provideHomeViewModel(AppModule module, CardRepository cardRepository) {
    return Preconditions.checkNotNull(module.provideHomeEligibility(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
