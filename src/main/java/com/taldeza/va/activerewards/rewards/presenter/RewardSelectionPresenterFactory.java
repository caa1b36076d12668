/*
 * Builds RewardSelectionPresenter instances for dependency injection. One Provider is kept for
 * each constructor argument, and every get pulls a value from each of them and passes those values
 * to newInstance.
 */
package com.taldeza.va.activerewards.rewards.presenter;

import com.taldeza.va.activerewards.ProcessEventsInteractor;
import com.taldeza.va.activerewards.rewards.selection.RewardRepositoryImpl;
import com.taldeza.va.activerewards.rewards.service.RewardsDataSource;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import javax.inject.Provider;

public final class RewardSelectionPresenterFactory implements Provider {
    private final Provider<RewardsDataSource> rewardService;

    private final Provider<RewardRepositoryImpl> rewardRepository;

    private final Provider<PartnerRepository> partnerService;

    private final Provider<EventBus> eventBus;

    private final Provider<DisabledFeatureFlags> eligibilityChecker;

    /**
     * Passed through to the presenter constructor like every other dependency.
     */
    private final Provider<ProcessEventsInteractor> interactor;

    public RewardSelectionPresenterFactory(Provider<RewardsDataSource> rewardService, Provider<RewardRepositoryImpl> rewardRepository, Provider<PartnerRepository> partnerService, Provider<EventBus> eventBus, Provider<DisabledFeatureFlags> eligibilityChecker, Provider<ProcessEventsInteractor> interactor) {
        this.rewardService = rewardService;
        this.rewardRepository = rewardRepository;
        this.partnerService = partnerService;
        this.eventBus = eventBus;
        this.eligibilityChecker = eligibilityChecker;
        this.interactor = interactor;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static RewardSelectionPresenterFactory create(Provider<RewardsDataSource> rewardService, Provider<RewardRepositoryImpl> rewardRepository, Provider<PartnerRepository> partnerService, Provider<EventBus> eventBus, Provider<DisabledFeatureFlags> eligibilityChecker, Provider<ProcessEventsInteractor> interactor) {
        return new RewardSelectionPresenterFactory(rewardService, rewardRepository, partnerService, eventBus, eligibilityChecker, interactor);
    }

    /**
     * Builds a presenter from already resolved dependencies, bypassing the providers.
     */
    public static RewardSelectionPresenter newInstance(RewardsDataSource rewardService, RewardRepositoryImpl rewardRepository, PartnerRepository partnerService, EventBus eventBus, DisabledFeatureFlags eligibilityChecker, ProcessEventsInteractor interactor) {
        return new RewardSelectionPresenter(rewardService, rewardRepository, partnerService, eventBus, eligibilityChecker, interactor);
    }

    @Override
    public RewardSelectionPresenter get() {
        // Each call asks every provider again, so whether presenters share dependency instances
        // depends on how those providers are scoped.
        return newInstance(rewardService.get(), rewardRepository.get(), partnerService.get(), eventBus.get(), eligibilityChecker.get(), interactor.get());
    }
}
