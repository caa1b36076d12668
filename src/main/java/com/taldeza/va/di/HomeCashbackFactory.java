/*
 * Wraps AppModule.provideOfeCardSource as a Provider so that OfeCardSource can be injected.
 * DeviceCashbackFactory takes the same CardRepository input to build a different card model.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.ofe.OfeCardSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies OfeCardSource values built by the module's provideOfeCardSource. Its CardRepository
 * argument is resolved on every get().
 */
public final class HomeCashbackFactory implements Provider<OfeCardSource> {

    private final AppModule component;
    private final Provider<CardRepository> cardRepositoryProvider;

    public HomeCashbackFactory(AppModule module, Provider<CardRepository> cardRepository) {
        this.component = module;
        this.cardRepositoryProvider = cardRepository;
    }

    public static HomeCashbackFactory create(AppModule module, Provider<CardRepository> cardRepository) {
        return new HomeCashbackFactory(module, cardRepository);
    }

    public static OfeCardSource provideHomeCashback(AppModule component, CardRepository cardRepository) {
        // The static form serves callers that already hold a CardRepository; a null result is
        // turned into a NullPointerException.
        return (OfeCardSource) Preconditions.checkNotNull(component.provideOfeCardSource(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OfeCardSource get() {
        // Looks up the CardRepository again on each call, so whether results share one repository
        // depends on how that Provider is scoped.
        return provideHomeCashback(component, cardRepositoryProvider.get());
    }
}

/**
 * A {@link Provider} of {@link OfeCardSource} instances.
 */
