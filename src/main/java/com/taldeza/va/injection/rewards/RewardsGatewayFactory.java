/*
 * Supplies RewardDetailsView objects. get() takes a RewardSelectionPresenter from its provider and
 * has the stored module wrap it in a new RewardDetailPresenter. If the module returns null, the
 * call fails with NullPointerException.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardDetailsView;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import dagger.internal.Preconditions;

/**
 * A module instance is required here because provideRewardDetailsView is not static.
 */
public final class RewardsGatewayFactory implements javax.inject.Provider<RewardDetailsView> {
    private final RewardsModule module;
    /**
     * This provider is queried once per get(), so whether successive views share one presenter
     * depends only on what it returns.
     */
    private final javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider;

    public RewardsGatewayFactory(RewardsModule module, javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider) {
        this.module = module;
        this.rewardsStoreProvider = rewardsStoreProvider;
    }

    @Override
    public RewardDetailsView get() {
        return provideChecked(module, rewardsStoreProvider.get());
    }

    public static RewardsGatewayFactory create(RewardsModule module, javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider) {
        return new RewardsGatewayFactory(module, rewardsStoreProvider);
    }

    public static RewardDetailsView provideChecked(RewardsModule module, RewardSelectionPresenter rewardsStore) {
        // Being static, this method lets a caller that already holds a module and a presenter
        // build the view without a factory instance.
        return Preconditions.checkNotNull(module.provideRewardDetailsView(rewardsStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
