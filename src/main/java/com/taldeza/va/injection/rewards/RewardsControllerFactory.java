/*
 * Builds a PartnerEmailView from five dependencies, each drawn from its own provider and passed to
 * the static RewardsModule.provideRewardsController. That method creates a PartnerEmailPresenter
 * and calls setListener on the TermsAndConditionsInteractor with it before returning it. So each
 * get() yields a new presenter and also calls setListener on whichever interactor the provider
 * handed over. No RewardsModule instance is stored, because the provides method is static.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presentation.PartnerEmailView;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;

public final class RewardsControllerFactory implements javax.inject.Provider<PartnerEmailView> {
    /**
     * Each provider field maps to a module parameter by type, not by name; this one yields the
     * MainThreadExecutor passed first.
     */
    private final javax.inject.Provider<MainThreadExecutor> accountProvider;
    private final javax.inject.Provider<TermsAndConditionsInteractor> termsRepositoryProvider;
    private final javax.inject.Provider<EventBus> baseProvider;
    private final javax.inject.Provider<TermsAndConditionsNavigator> termsProvider;
    private final javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider;

    public RewardsControllerFactory(javax.inject.Provider<MainThreadExecutor> accountProvider, javax.inject.Provider<TermsAndConditionsInteractor> termsRepositoryProvider, javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<TermsAndConditionsNavigator> termsProvider, javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider) {
        this.accountProvider = accountProvider;
        this.termsRepositoryProvider = termsRepositoryProvider;
        this.baseProvider = baseProvider;
        this.termsProvider = termsProvider;
        this.rewardsStoreProvider = rewardsStoreProvider;
    }

    @Override
    public PartnerEmailView get() {
        // The providers are read left to right in the module method's parameter order. If any
        // provider throws, the build stops before the module method runs.
        return provideChecked(accountProvider.get(), termsRepositoryProvider.get(), baseProvider.get(), termsProvider.get(), rewardsStoreProvider.get());
    }

    public static RewardsControllerFactory create(javax.inject.Provider<MainThreadExecutor> accountProvider, javax.inject.Provider<TermsAndConditionsInteractor> termsRepositoryProvider, javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<TermsAndConditionsNavigator> termsProvider, javax.inject.Provider<RewardSelectionPresenter> rewardsStoreProvider) {
        return new RewardsControllerFactory(accountProvider, termsRepositoryProvider, baseProvider, termsProvider, rewardsStoreProvider);
    }

    /**
     * Returns exactly what the module built. checkNotNull turns a null into a NullPointerException
     * carrying the message below.
     */
    public static PartnerEmailView provideChecked(MainThreadExecutor executor, TermsAndConditionsInteractor termsRepository, EventBus bus, TermsAndConditionsNavigator termsNavigator, RewardSelectionPresenter rewardsStore) {
        return Preconditions.checkNotNull(RewardsModule.provideRewardsController(executor, termsRepository, bus, termsNavigator, rewardsStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
