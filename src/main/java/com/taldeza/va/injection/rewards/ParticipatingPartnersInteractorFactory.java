/*
 * Supplies ParticipatingPartnerDetailPresenter objects. get() pulls a PartnerRepository from the
 * provider and hands it to the stored module's instance method, then rejects a null result. Every
 * get() asks the repository provider again and returns whatever new presenter the module builds.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnerDetailPresenter;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import dagger.internal.Preconditions;

public final class ParticipatingPartnersInteractorFactory implements javax.inject.Provider<ParticipatingPartnerDetailPresenter> {
    /**
     * Kept because provideParticipatingPartnerDetailPresenter is an instance method on
     * RewardsModule.
     */
    private final RewardsModule module;
    private final javax.inject.Provider<PartnerRepository> journeyManagerProvider;

    public ParticipatingPartnersInteractorFactory(RewardsModule module, javax.inject.Provider<PartnerRepository> journeyManagerProvider) {
        this.module = module;
        this.journeyManagerProvider = journeyManagerProvider;
    }

    @Override
    public ParticipatingPartnerDetailPresenter get() {
        return provideChecked(module, journeyManagerProvider.get());
    }

    public static ParticipatingPartnersInteractorFactory create(RewardsModule module, javax.inject.Provider<PartnerRepository> journeyManagerProvider) {
        return new ParticipatingPartnersInteractorFactory(module, journeyManagerProvider);
    }

    public static ParticipatingPartnerDetailPresenter provideChecked(RewardsModule module, PartnerRepository journeyManager) {
        // If the module returns null, checkNotNull throws NullPointerException with this message;
        // otherwise it returns the presenter unchanged.
        return Preconditions.checkNotNull(module.provideParticipatingPartnerDetailPresenter(journeyManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
