/*
 * Adapts AppModule.provideHomeAvailableRewards into a Provider of CardSource, fetching a
 * CardRepository from the injected provider each time get() runs; the static provideHome makes the
 * same call with a repository the caller already holds.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.cardsource.CardSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideHomeFactory implements Provider<CardSource> {
    private final AppModule module;
    private final Provider<CardRepository> provider;

    public ProvideHomeFactory(AppModule module, Provider<CardRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CardSource get() {
        // The repository provider is asked on every call, so whether instances are shared depends
        // on that provider's scoping and on the module, since nothing is cached in this class.
        return Preconditions.checkNotNull(this.module.provideHomeAvailableRewards(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideHomeFactory create(AppModule module, Provider<CardRepository> provider) {
        return new ProvideHomeFactory(module, provider);
    }

    public static CardSource provideHome(AppModule instance, CardRepository availableRewards) {
        return Preconditions.checkNotNull(instance.provideHomeAvailableRewards(availableRewards), "Cannot return null from a non-@Nullable @Provides method");
    }
}
