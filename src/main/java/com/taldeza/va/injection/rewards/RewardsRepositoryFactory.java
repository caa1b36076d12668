/*
 * Supplies RewardsListView objects by combining a RewardSelectionPresenter, an EventBus and a
 * MainThreadExecutor through the stored module's instance method. The constructor order (module,
 * presenter, bus, executor) matches provideChecked and the module's parameter order, so any
 * rewiring must keep these aligned. A null from the module is turned into a NullPointerException
 * rather than returned.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presentation.RewardsListView;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import dagger.internal.Preconditions;

public final class RewardsRepositoryFactory implements javax.inject.Provider<RewardsListView> {
    /**
     * Required because provideRewardsRepository is an instance method.
     */
    private final RewardsModule module;
    private final javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider;
    private final javax.inject.Provider<EventBus> baseProvider;
    /**
     * Supplies the MainThreadExecutor that is passed last.
     */
    private final javax.inject.Provider<MainThreadExecutor> accountProvider;

    public RewardsRepositoryFactory(RewardsModule module, javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider, javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<MainThreadExecutor> accountProvider) {
        this.module = module;
        this.rewardsStoreProvider = rewardsStoreProvider;
        this.baseProvider = baseProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public RewardsListView get() {
        // All three dependencies are fetched again on every get(), and each call yields a new
        // CinemaRewardSelectionPresenter.
        return provideChecked(module, rewardsStoreProvider.get(), baseProvider.get(), accountProvider.get());
    }

    public static RewardsRepositoryFactory create(RewardsModule module, javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider, javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<MainThreadExecutor> accountProvider) {
        return new RewardsRepositoryFactory(module, rewardsStoreProvider, baseProvider, accountProvider);
    }

    /**
     * Static, so a caller holding a module and the three dependencies can build the view directly.
     * checkNotNull throws NullPointerException with the message if the module returns null.
     */
    public static RewardsListView provideChecked(RewardsModule module, RewardSelectionPresenter rewardsStore, EventBus bus, MainThreadExecutor executor) {
        return Preconditions.checkNotNull(module.provideRewardsRepository(rewardsStore, bus, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
