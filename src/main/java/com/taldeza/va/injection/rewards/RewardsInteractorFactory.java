/*
 * Builds a RewardsView from five dependencies, each drawn from its own provider and passed to the
 * static RewardsModule.provideRewardsInteractor. That method creates a RewardsTermsPresenter and
 * registers it as the listener of the TermsAndConditionsInteractor it was given before returning
 * it. Each get() therefore makes a new presenter and calls setListener on the interactor obtained
 * for that call. The constructor and create only store the providers; nothing is fetched until
 * get().
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presentation.RewardsView;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;

public final class RewardsInteractorFactory implements javax.inject.Provider<RewardsView> {
    /**
     * Provider fields map to module parameters by type; this one supplies the MainThreadExecutor
     * that is passed first.
     */
    private final javax.inject.Provider<MainThreadExecutor> accountProvider;
    private final javax.inject.Provider<TermsAndConditionsInteractor> termsRepositoryProvider;
    private final javax.inject.Provider<EventBus> baseProvider;
    private final javax.inject.Provider<TermsAndConditionsNavigator> termsProvider;
    private final javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider;

    public RewardsInteractorFactory(javax.inject.Provider<MainThreadExecutor> accountProvider, javax.inject.Provider<TermsAndConditionsInteractor> termsRepositoryProvider, javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<TermsAndConditionsNavigator> termsProvider, javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider) {
        this.accountProvider = accountProvider;
        this.termsRepositoryProvider = termsRepositoryProvider;
        this.baseProvider = baseProvider;
        this.termsProvider = termsProvider;
        this.rewardsStoreProvider = rewardsStoreProvider;
    }

    @Override
    public RewardsView get() {
        // The five providers are read in the exact order of the module method's parameters. A
        // failure in any of them aborts the build before the presenter is created.
        return provideChecked(accountProvider.get(), termsRepositoryProvider.get(), baseProvider.get(), termsProvider.get(), rewardsStoreProvider.get());
    }

    public static RewardsInteractorFactory create(javax.inject.Provider<MainThreadExecutor> accountProvider, javax.inject.Provider<TermsAndConditionsInteractor> termsRepositoryProvider, javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<TermsAndConditionsNavigator> termsProvider, javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider) {
        return new RewardsInteractorFactory(accountProvider, termsRepositoryProvider, baseProvider, termsProvider, rewardsStoreProvider);
    }

    /**
     * Usable without a factory instance when all five dependencies are already at hand.
     * checkNotNull throws NullPointerException with the message if the module returns null.
     */
    public static RewardsView provideChecked(MainThreadExecutor executor, TermsAndConditionsInteractor termsRepository, EventBus bus, TermsAndConditionsNavigator termsNavigator, RewardSelectionPresenter rewardsStore) {
        return Preconditions.checkNotNull(RewardsModule.provideRewardsInteractor(executor, termsRepository, bus, termsNavigator, rewardsStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
