/*
 * Supplies a RewardService on each get() by asking the stored module to have the current
 * ServiceGenerator create one, and fails on a null result.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.activerewards.rewards.service.RewardService;
import com.taldeza.va.requests.ServiceGenerator;
import dagger.internal.Preconditions;

public final class RewardsServiceFactory implements javax.inject.Provider<RewardService> {
    private final RewardsModule module;
    /**
     * The generator is fetched anew on every get(), so which generator builds the service depends
     * on this provider.
     */
    private final javax.inject.Provider<ServiceGenerator> componentProvider;

    public RewardsServiceFactory(RewardsModule module, javax.inject.Provider<ServiceGenerator> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public RewardService get() {
        return provideChecked(module, componentProvider.get());
    }

    public static RewardsServiceFactory create(RewardsModule module, javax.inject.Provider<ServiceGenerator> componentProvider) {
        return new RewardsServiceFactory(module, componentProvider);
    }

    public static RewardService provideChecked(RewardsModule module, ServiceGenerator component) {
        // checkNotNull throws NullPointerException with this message when the generator yields
        // null.
        return Preconditions.checkNotNull(module.provideRewardsService(component), "Cannot return null from a non-@Nullable @Provides method");
    }
}
