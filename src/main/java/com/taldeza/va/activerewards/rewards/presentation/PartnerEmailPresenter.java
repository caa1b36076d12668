/*
 * Runs a terms-and-conditions screen that updates a partner's email and then tracks the resulting
 * reward selection. Accepting the terms sends the stored email to the repository.
 * PartnerRegisteredEmailUpdatedEvent and RewardAmount events from the bus are posted to uiExecutor
 * and handled at once if a view is attached. Otherwise they are kept in pendingEmailUpdate or
 * pendingEvent until updateView replays them. A successful email update asks the repository to
 * refresh the pending selection for partnerId. Listeners are subscribed in onPostRequest and
 * removed in onSetActive(true).
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.RewardsView;
import com.taldeza.va.activerewards.rewards.events.PartnerRegisteredEmailUpdatedEvent;
import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionBase;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class PartnerEmailPresenter extends TermsAndConditionsBasePresenter<RewardsView> implements PartnerEmailView {
    private long partnerId;
    private String reference;
    /**
     * highest and NONE mark that no event of that kind is waiting.
     */
    private RewardAmount pendingEvent = RewardAmount.highest;
    private PartnerRegisteredEmailUpdatedEvent pendingEmailUpdate = PartnerRegisteredEmailUpdatedEvent.NONE;
    private String email;
    /**
     * Held in fields so that subscribe and unsubscribe receive the same listener objects, which a
     * fresh lambda at each call would not be.
     */
    private EventListener<RewardAmount> rewardEventCallback = event -> onRewardEvent(event);
    private EventListener<PartnerRegisteredEmailUpdatedEvent> emailUpdateCallback = event -> onEmailUpdated(event);
    private final TermsAndConditionsInteractor interactor;
    private final RewardSelectionPresenter rewardsRepository;

    public PartnerEmailPresenter(Cancellable cancellable, TermsAndConditionsInteractor interactor, EventBus eventBus, TermsAndConditionsNavigator navigator, RewardSelectionPresenter rewardsRepository) {
        super(cancellable, interactor, navigator, eventBus);
        this.interactor = interactor;
        this.rewardsRepository = rewardsRepository;
    }

    private void handleEmailUpdated(PartnerRegisteredEmailUpdatedEvent event) {
        // Only success moves on to refreshing the selection; a connection error offers a retry and
        // any other value shows the empty state.
        if (event == PartnerRegisteredEmailUpdatedEvent.SUCCESSFUL) {
            rewardsRepository.refreshPendingSelection(partnerId);
        } else if (event == PartnerRegisteredEmailUpdatedEvent.CONNECTION_ERROR) {
            view.showRetry();
        } else {
            view.showEmpty();
        }
        pendingEmailUpdate = PartnerRegisteredEmailUpdatedEvent.NONE;
    }

    private void handleRewardEvent(RewardAmount event) {
        if (event == RewardAmount.zero) {
            view.showEmpty();
        } else if (event == RewardAmount.lowest) {
            view.showRetry();
        } else {
            // Any other amount's value is treated as a selection id, and a missing selection falls
            // back to the empty state.
            RewardSelectionBase reward = rewardsRepository.getSelectionDetail(event.getValue());
            if (reward == null) {
                view.showEmpty();
            } else {
                view.showRewardId(reward.startTime);
            }
        }
        // Clearing the slot here means updateView replays a stored event only once.
        pendingEvent = RewardAmount.highest;
    }

    private void processEmailUpdate(PartnerRegisteredEmailUpdatedEvent event) {
        // With no view attached, the latest event overwrites any earlier one already waiting in
        // the slot.
        if (hasView()) {
            handleEmailUpdated(event);
        } else {
            pendingEmailUpdate = event;
        }
    }

    private void onEmailUpdated(PartnerRegisteredEmailUpdatedEvent event) {
        uiExecutor.execute(() -> processEmailUpdate(event));
    }

    private void processRewardEvent(RewardAmount event) {
        if (hasView()) {
            handleRewardEvent(event);
        } else {
            pendingEvent = event;
        }
    }

    private void onRewardEvent(RewardAmount event) {
        uiExecutor.execute(() -> processRewardEvent(event));
    }

    @Override
    public void onInitialise() {
        dismissProgress();
        // If a selection already exists for the partner, the screen moves on at once instead of
        // waiting for an event.
        RewardSelectionGroup selection = rewardsRepository.findSelection(partnerId);
        if (selection != null) {
            dismissProgress();
            hasError = false;
            view.navigateNext();
        }

    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void onTermsAccepted() {
        scheduleProceed();
        // Loading stays on screen until an email or reward event is handled.
        view.showLoading();
        rewardsRepository.updatePartnerEmail(email);
    }

    @Override
    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        if (active) {
            // Listeners are subscribed only when the screen becomes active.
            onPostRequest();
        }
    }

    @Override
    public void showMessage(String message) {
        view.showError(message);
    }

    @Override
    public void updateView() {
        super.updateView();
        // A waiting email result takes precedence. A waiting reward event is replayed only when no
        // email result is pending; otherwise it stays stored for a later updateView.
        if (pendingEmailUpdate != PartnerRegisteredEmailUpdatedEvent.NONE) {
            view.showLoading();
            handleEmailUpdated(pendingEmailUpdate);
        } else if (pendingEvent != RewardAmount.highest) {
            view.showLoading();
            handleRewardEvent(pendingEvent);
        }
    }

    @Override
    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    @Override
    public void onNavigateBack() {
        // Back navigation closes the screen only when a selection exists for partnerId; otherwise
        // this method does nothing.
        RewardSelectionGroup selection = rewardsRepository.findSelection(partnerId);
        if (selection != null) {
            dismissProgress();
            hasError = false;
            view.dismiss();
        }
    }

    @Override
    protected void onPostRequest() {
        super.onPostRequest();
        eventBus.subscribe(RewardAmount.class, rewardEventCallback);
        eventBus.subscribe(PartnerRegisteredEmailUpdatedEvent.class, emailUpdateCallback);
    }

    @Override
    public void onSetActive(boolean active) {
        super.onSetActive(active);
        if (active) {
            // Removes both listeners when called with true, passing the same instances that
            // onPostRequest subscribed.
            eventBus.unsubscribe(RewardAmount.class, rewardEventCallback);
            eventBus.unsubscribe(PartnerRegisteredEmailUpdatedEvent.class, emailUpdateCallback);
        }
    }
}
