/*
 * Handles acceptance of reward terms. Accepting shows the view's loading state and asks the
 * repository for a selection using the inherited partnerId and reward id. Back navigation is left
 * to the base class in this package.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class RewardsTermsPresenter extends com.taldeza.va.activerewards.rewards.presentation.RewardSelectionPresenter {
    public RewardsTermsPresenter(Cancellable cancellable, TermsAndConditionsInteractor interactor, EventBus eventBus, TermsAndConditionsNavigator navigator, RewardSelectionPresenter repository) {
        super(cancellable, interactor, eventBus, navigator, repository);
    }


    @Override
    public void onTermsAccepted() {
        // Loading is shown before the selection request is issued.
        view.showLoading();
        repository.requestSelection(partnerId, getRewardId());
    }

    @Override
    public void onNavigateBack() {
        super.onNavigateBack();
    }
}
