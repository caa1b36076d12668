/*
 * Holds the construction logic behind the factories in this package, building presenters, views, a
 * repository, a navigator, a terms interactor and a service from their parameters. Static methods
 * serve factories that keep no module. Instance methods serve factories that carry a RewardsModule
 * field. Every method except provideRewardsService creates its result with new, so repeated calls
 * give distinct objects. The two terms-aware builders share a step: each registers the presenter
 * it creates as listener on the supplied TermsAndConditionsInteractor before returning it.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.ProcessEventsInteractor;
import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnerDetailPresenter;
import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnerDetailPresenterImpl;
import com.taldeza.va.activerewards.rewards.presentation.PartnerEmailPresenter;
import com.taldeza.va.activerewards.rewards.presentation.PartnerEmailView;
import com.taldeza.va.activerewards.rewards.presentation.RewardDetailsView;
import com.taldeza.va.activerewards.rewards.presentation.CinemaRewardSelectionPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardsListView;
import com.taldeza.va.activerewards.rewards.presentation.RewardsTermsPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardsView;
import com.taldeza.va.activerewards.rewards.presentation.detail.RewardDetailPresenter;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.activerewards.rewards.service.RewardService;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class RewardsModule {

    /**
     * Passes two single-element long arrays along with the bus and interactor. Both arrays are
     * allocated afresh on every call, so no two navigators receive the same array objects.
     */
    static TermsAndConditionsNavigator provideTermsAndConditions(EventBus bus, ProcessEventsInteractor interactor) {
      return new TermsAndConditionsImpl(
          bus,
          interactor,
          new long[] { 207L },
          new long[] { 208L }
      );
    }

    /**
     * Both terms settings are read from the AppConfigRepository once, when this method runs, and
     * passed to the constructor. A later change in the repository is not picked up here.
     */
    static TermsAndConditionsInteractor provideTermsRepository(FileManager fileManager, EventBus bus, AppConfigRepository appConfigRepository) {
        return new TermsAndConditionsConfigImpl(fileManager, bus, appConfigRepository.getPrimaryTermsSetting(), appConfigRepository.getSecondaryTermsSetting());
    }

    static RewardsView provideRewardsInteractor(
            MainThreadExecutor executor,
            TermsAndConditionsInteractor termsConfigGateway,
            EventBus bus,
            TermsAndConditionsNavigator termsAndConditionsNavigator,
            RewardSelectionPresenter presenter) {

        // The same object becomes both the returned RewardsView and the gateway's listener. It is
        // registered before any caller receives it.
        RewardsTermsPresenter interactor = new RewardsTermsPresenter(executor, termsConfigGateway, bus, termsAndConditionsNavigator, presenter);
        termsConfigGateway.setListener(interactor);
        return interactor;
    }

    static PartnerRepository providePartnerJourneyManager(DataStore dataStore) {
        return new PartnerRepository(dataStore);
    }

    static PartnerEmailView provideRewardsController(
            MainThreadExecutor executor,
            TermsAndConditionsInteractor termsConfigGateway,
            EventBus bus,
            TermsAndConditionsNavigator termsAndConditionsNavigator,
            RewardSelectionPresenter presenter) {
        // Mirrors provideRewardsInteractor, but builds a PartnerEmailPresenter and returns it
        // typed as PartnerEmailView.
        PartnerEmailPresenter interactor = new PartnerEmailPresenter(executor, termsConfigGateway, bus, termsAndConditionsNavigator, presenter);
        termsConfigGateway.setListener(interactor);
        return interactor;
    }

    /**
     * This is an instance method, so RewardsRepositoryFactory carries a module to reach it. It
     * returns a CinemaRewardSelectionPresenter typed as RewardsListView.
     */
    RewardsListView provideRewardsRepository(RewardSelectionPresenter rewardSelectionPresenter, EventBus eventBus, MainThreadExecutor mainThreadExecutor) {
        return new CinemaRewardSelectionPresenter(rewardSelectionPresenter, eventBus, mainThreadExecutor);
    }

    ParticipatingPartnerDetailPresenter provideParticipatingPartnerDetailPresenter(PartnerRepository partnerJourneyManager) {
        return new ParticipatingPartnerDetailPresenterImpl(partnerJourneyManager);
    }

    RewardDetailsView provideRewardDetailsView(RewardSelectionPresenter rewardsStore) {
        return new RewardDetailPresenter(rewardsStore);
    }

    /**
     * Delegates creation to the ServiceGenerator, passing the RewardService interface class. Both
     * the object returned and whether it is reused are decided by the generator.
     */
    RewardService provideRewardsService(ServiceGenerator component) {
        return component.create(RewardService.class);
    }
}
