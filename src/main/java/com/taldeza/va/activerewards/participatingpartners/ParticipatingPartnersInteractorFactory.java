/*
 * Builds ParticipatingPartnersInteractor instances for injection. get pulls a fresh value from
 * each of the three dependency providers and passes them to newInstance, which calls the
 * package-private constructor. create is a static alias for the constructor, and the factory
 * itself keeps no instance between calls.
 */
package com.taldeza.va.activerewards.participatingpartners;

import com.taldeza.va.activerewards.rewards.service.RewardsDataSource;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;

import javax.inject.Provider;

public final class ParticipatingPartnersInteractorFactory implements Provider<ParticipatingPartnersInteractor> {
    private final Provider<RewardsDataSource> rewardsServiceProvider;

    private final Provider<PartnerRepository> partnerRepositoryProvider;

    private final Provider<EventBus> eventBusProvider;

    public ParticipatingPartnersInteractorFactory(
            Provider<RewardsDataSource> rewardsServiceProvider,
            Provider<PartnerRepository> partnerRepositoryProvider,
            Provider<EventBus> eventBusProvider) {
        this.rewardsServiceProvider = rewardsServiceProvider;
        this.partnerRepositoryProvider = partnerRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public ParticipatingPartnersInteractor get() {
        return newInstance(
                rewardsServiceProvider.get(),
                partnerRepositoryProvider.get(),
                eventBusProvider.get());
    }

    public static ParticipatingPartnersInteractorFactory create(
            Provider<RewardsDataSource> rewardsServiceProvider,
            Provider<PartnerRepository> partnerRepositoryProvider,
            Provider<EventBus> eventBusProvider) {
        // Same as calling the constructor directly.
        return new ParticipatingPartnersInteractorFactory(
                rewardsServiceProvider,
                partnerRepositoryProvider,
                eventBusProvider);
    }

    /** Proxies {@link ParticipatingPartnersInteractor#ParticipatingPartnersInteractor(RewardsDataSource, PartnerRepository, EventBus)}. */
    public static ParticipatingPartnersInteractor newInstance(
            RewardsDataSource rewardsService,
            PartnerRepository partnerRepository,
            EventBus eventBus) {
        // Public, so code outside this package can reach the package-private constructor.
        return new ParticipatingPartnersInteractor(
                rewardsService,
                partnerRepository,
                eventBus);
    }
}
