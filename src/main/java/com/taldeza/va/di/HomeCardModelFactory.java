/*
 * Holds only a static helper that passes a CardRepository to the module's
 * provideInsuranceRewardCard and rejects a null HomeCardObserver. It implements no Provider, so
 * callers supply both arguments directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cards.model.HomeCardObserver;
import com.taldeza.va.home.cardsource.CardRepository;

import dagger.internal.Preconditions;

public final class HomeCardModelFactory {
    public static HomeCardObserver provideHomeCardObserver(AppModule module, CardRepository repository) {
        return Preconditions.checkNotNull(module.provideInsuranceRewardCard(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
