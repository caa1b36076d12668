/*
 * Produces a GoalHistoryPresenter from four dependencies: get asks each of the four held providers
 * for a value, then the static provideHistoryPresenter hands them with the AppModule to
 * provideActiveRewardsHistoryPresenter. A null from the module throws NullPointerException. The
 * static helper lets callers that already hold the dependencies skip the providers.
 */
package com.taldeza.va.di;

import com.taldeza.va.activerewards.history.GoalHistoryPresenter;
import com.taldeza.va.activerewards.history.GoalProgressHandler;
import com.taldeza.va.activerewards.landing.service.GoalProgressFetcher;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryPresenterFactory implements Provider {
  private final AppModule module;

  private final Provider<GoalProgressFetcher> landingProvider;

  private final Provider<EventBus> baseProvider;

  private final Provider<NetworkMonitor> repositoryProvider;

  private final Provider<GoalProgressHandler> historyProvider;

  /**
   * Stores the providers without calling them; no dependency is fetched until get runs.
   */
  public HistoryPresenterFactory(AppModule module, Provider<GoalProgressFetcher> landingProvider,
      Provider<EventBus> baseProvider, Provider<NetworkMonitor> repositoryProvider,
      Provider<GoalProgressHandler> historyProvider) {
    this.module = module;
    this.landingProvider = landingProvider;
    this.baseProvider = baseProvider;
    this.repositoryProvider = repositoryProvider;
    this.historyProvider = historyProvider;
  }

  public static HistoryPresenterFactory create(AppModule module,
      Provider<GoalProgressFetcher> landingProvider, Provider<EventBus> baseProvider,
      Provider<NetworkMonitor> repositoryProvider, Provider<GoalProgressHandler> historyProvider) {
    return new HistoryPresenterFactory(module, landingProvider, baseProvider, repositoryProvider, historyProvider);
  }

  public static GoalHistoryPresenter provideHistoryPresenter(AppModule module,
      GoalProgressFetcher landing, EventBus base, NetworkMonitor repository,
      GoalProgressHandler history) {
    return Preconditions.checkNotNull(module.provideActiveRewardsHistoryPresenter(landing, base, repository, history), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoalHistoryPresenter get() {
    // Providers are read in the order fetcher, event bus, network monitor, handler, matching the
    // parameter order; since all four types differ, swapping two of them fails to compile rather
    // than passing a wrong value.
    return provideHistoryPresenter(module, landingProvider.get(), baseProvider.get(), repositoryProvider.get(), historyProvider.get());
  }
}
