package com.taldeza.va.injection.rewards;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presentation.RewardsView;
import com.taldeza.va.activerewards.rewards.selection.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new presenter and registers it as the callback on the gateway returned by
 * termsRepositoryProvider at that moment.
 */
public final class RewardsInteractorFactory implements g.a.a<RewardsView> {
    private final g.a.a<MainThreadExecutor> accountProvider;
    private final g.a.a<TermsAndConditionsInteractor> termsRepositoryProvider;
    private final g.a.a<EventBus> baseProvider;
    private final g.a.a<TermsAndConditionsNavigator> termsProvider;
    private final g.a.a<RewardSelectionPresenter> rewardsStoreProvider;

    public RewardsInteractorFactory(g.a.a<MainThreadExecutor> accountProvider, g.a.a<TermsAndConditionsInteractor> termsRepositoryProvider, g.a.a<EventBus> baseProvider, g.a.a<TermsAndConditionsNavigator> termsProvider, g.a.a<RewardSelectionPresenter> rewardsStoreProvider) {
        this.accountProvider = accountProvider;
        this.termsRepositoryProvider = termsRepositoryProvider;
        this.baseProvider = baseProvider;
        this.termsProvider = termsProvider;
        this.rewardsStoreProvider = rewardsStoreProvider;
    }

    @Override
    public RewardsView get() {
        // Arguments are positional: executor, terms gateway, bus, navigator, then selection
        // presenter. Note that accountProvider is the field that supplies the MainThreadExecutor.
        return provideChecked(accountProvider.get(), termsRepositoryProvider.get(), baseProvider.get(), termsProvider.get(), rewardsStoreProvider.get());
    }

    public static RewardsInteractorFactory create(g.a.a<MainThreadExecutor> accountProvider, g.a.a<TermsAndConditionsInteractor> termsRepositoryProvider, g.a.a<EventBus> baseProvider, g.a.a<TermsAndConditionsNavigator> termsProvider, g.a.a<RewardSelectionPresenter> rewardsStoreProvider) {
        return new RewardsInteractorFactory(accountProvider, termsRepositoryProvider, baseProvider, termsProvider, rewardsStoreProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RewardsView provideChecked(MainThreadExecutor executor, TermsAndConditionsInteractor termsRepository, EventBus bus, TermsAndConditionsNavigator termsNavigator, RewardSelectionPresenter rewardsStore) {
        return Preconditions.checkNotNull(RewardsModule.provideRewardsInteractor(executor, termsRepository, bus, termsNavigator, rewardsStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
