/*
 * Static-only helper that gets a StatusMarker from AppModule.provideStatusMarker for a given
 * CardRepository. It implements no Provider and holds no state, so callers pass the module in
 * themselves.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.status.StatusMarker;

import dagger.internal.Preconditions;

public final class ProvideStatusMarkerFactory {
  /**
   * Wraps provideStatusMarker; a null StatusMarker throws NullPointerException.
   */
  public static StatusMarker provideHomeViewModel(AppModule module, CardRepository cardRepository) {
    return Preconditions.checkNotNull(module.provideStatusMarker(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
