/*
 * Supplies a CardSource by passing a CardRepository, resolved at each get call, to the module's
 * provideActiveRewardsCard.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.cardsource.CardSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeCardItemFactory implements Provider<CardSource> {
    private final AppModule module;
    private final Provider<CardRepository> homeDataSourceProvider;

    public HomeCardItemFactory(AppModule module, Provider<CardRepository> homeDataSourceProvider) {
        this.module = module;
        this.homeDataSourceProvider = homeDataSourceProvider;
    }

    public static HomeCardItemFactory create(AppModule module, Provider<CardRepository> homeDataSourceProvider) {
        return new HomeCardItemFactory(module, homeDataSourceProvider);
    }

    public static CardSource provideCardSource(AppModule module, CardRepository homeDataSource) {
        // A null from provideActiveRewardsCard becomes a NullPointerException with this message
        // rather than an injected null.
        return Preconditions.checkNotNull(module.provideActiveRewardsCard(homeDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardSource get() {
        // Each call resolves the repository again and builds a new result; this class holds no
        // cached instance.
        return provideCardSource(module, homeDataSourceProvider.get());
    }
}
