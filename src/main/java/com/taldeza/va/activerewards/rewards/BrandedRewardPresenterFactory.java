/*
 * Builds BrandedRewardPresenter objects under the javax.inject Provider contract. The factory
 * keeps one Provider per constructor argument, and on each get() it asks every provider for a
 * value and hands the three values to newInstance. The static create wraps a set of providers in a
 * new factory, while the static newInstance builds a presenter straight from values that are
 * already available.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;

import javax.inject.Provider;

public final class BrandedRewardPresenterFactory implements Provider<BrandedRewardPresenter> {
  private final Provider<RewardSelectionPresenter> rewardsPresenterProvider;

  private final Provider<MainThreadExecutor> mainThreadExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  public BrandedRewardPresenterFactory(
      Provider<RewardSelectionPresenter> rewardsPresenterProvider,
      Provider<MainThreadExecutor> mainThreadExecutorProvider,
      Provider<EventBus> eventBusProvider) {
    this.rewardsPresenterProvider = rewardsPresenterProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BrandedRewardPresenter get() {
    // A new presenter is built on every call. Whether the three arguments are shared between
    // presenters depends only on the providers given to the factory.
    return newInstance(rewardsPresenterProvider.get(), mainThreadExecutorProvider.get(), eventBusProvider.get());
  }

  public static BrandedRewardPresenterFactory create(
      Provider<RewardSelectionPresenter> rewardsPresenterProvider,
      Provider<MainThreadExecutor> mainThreadExecutorProvider,
      Provider<EventBus> eventBusProvider) {
    return new BrandedRewardPresenterFactory(rewardsPresenterProvider, mainThreadExecutorProvider, eventBusProvider);
  }

  public static BrandedRewardPresenter newInstance(RewardSelectionPresenter rewardsPresenter,
      MainThreadExecutor mainThreadExecutor, EventBus eventBus) {
    return new BrandedRewardPresenter(rewardsPresenter, mainThreadExecutor, eventBus);
  }
}
