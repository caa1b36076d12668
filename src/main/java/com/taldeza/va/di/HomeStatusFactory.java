/*
 * Builds a HomeCardsDataSource by handing nine collaborators to AppModule in one call and
 * null-checking the result.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.home.cards.presenter.HomeCardsDataSource;
import com.taldeza.va.home.featurepoints.HomeCardUseCase;
import com.taldeza.va.home.featurepoints.HomeStatusLoader;
import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.activerewards.rewards.selection.RewardContext;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import dagger.internal.Preconditions;

/**
 * Holds only a static method and no Provider implementation, so callers must resolve every
 * argument before calling.
 */
public final class HomeStatusFactory {
  /**
   * Arguments reach provideHomeCardsDataSource in the same order; a null result throws
   * NullPointerException.
   */
  public static HomeCardsDataSource provideHomeStatus(AppModule module, EventBus bus,
      HomeStatusLoader status, HomeCardUseCase useCase, NetworkMonitor network,
      CardRepository repository, VitalityStatusStore store, RewardContext reward, AppConfig config,
      ProcessEventsManager processor) {
    // Each argument is used once, and nothing here caches the data source, so every call makes a
    // new module request.
    return Preconditions.checkNotNull(module.provideHomeCardsDataSource(bus, status, useCase, network, repository, store, reward, config, processor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
