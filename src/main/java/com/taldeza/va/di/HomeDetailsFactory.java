package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.card.CardMarker;

import dagger.internal.Preconditions;

public final class HomeDetailsFactory {
    /**
     * Static only. The CardMarker comes from provideCardMarker, and a null result throws
     * NullPointerException.
     */
    public static CardMarker provideHomeDetails(AppModule appModule, CardRepository cardRepository) {
        return (CardMarker) Preconditions.checkNotNull(appModule.provideCardMarker(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
