/*
 * Drives a reward-details screen, reading selection data from the injected repository and reacting
 * to four bus events: reward status, email-update results, a session NoOpEvent and wheel-spin
 * results. Each listener hands its work to the main-thread scheduler, so field updates and view
 * calls happen on that executor. Status, email and wheel events that arrive with no view attached
 * are parked in pending fields, and start() replays them. Each handler resets its pending field to
 * the sentinel (RewardAmount.highest or NONE) once used. init(true) resubscribes and loads, and
 * pause(true) unsubscribes.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.events.NoOpEvent;
import com.taldeza.va.activerewards.rewards.events.PartnerRegisteredEmailUpdatedEvent;
import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.activerewards.rewards.service.MarkNoRewardWheelSpinUsedEvent;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.support.AppLog;

public class RewardDetailsPresenter extends AbstractPresenter<RewardDetailsPresenter.RewardDetailsView> {
    private static final String TAG = "c0";

    /**
     * Supplies selections, the rewards title and eligibility checks, and is the target of the
     * load, refresh and email-update requests started here.
     */
    protected RewardSelectionPresenter repository;
    protected long rewardId;
    protected long selectedCategoryId;
    /**
     * Status that arrived while no view was attached; RewardAmount.highest is the "nothing
     * pending" value that start() checks for.
     */
    protected RewardAmount pendingStatus = RewardAmount.highest;
    /**
     * Email-update result held for start() when it arrives without a view; NONE means nothing is
     * waiting.
     */
    private PartnerRegisteredEmailUpdatedEvent pendingEmailEvent = PartnerRegisteredEmailUpdatedEvent.NONE;
    private EventBus bus;
    private MainThreadExecutor scheduler;
    /**
     * Group id of the last selection loaded by loadRewardDetails, returned by getRewardValue().
     */
    private long rewardValue;

    /**
     * Re-reads the rewards title into the view, but only if a view is attached when the scheduled
     * task runs; nothing is deferred when there is none.
     */
    private EventListener<NoOpEvent> sessionListener = new EventListener<NoOpEvent>() {
        @Override
        public void onEvent(NoOpEvent event) {
            // View and field work go through the scheduler so they run on the main-thread executor
            // rather than on the delivering call.
            scheduler.execute(() -> refreshSelection());
        }

        private void refreshSelection() {
            if (hasView()) {
                view.showProgress();
                showSelection();
            }
        }
    };
    private EventListener<RewardAmount> statusListener = new EventListener<RewardAmount>() {
        @Override
        public void onEvent(RewardAmount status) {
            scheduler.execute(() -> applyStatus(status));
        }

        // With no view the status is kept for start(); a newer status overwrites an older one that
        // was never applied.
        private void applyStatus(RewardAmount status) {
            if (hasView()) {
                applyStatusEvent(status);
            } else {
                RewardDetailsPresenter.this.pendingStatus = status;
            }
        }
    };
    /**
     * Email results go through onEmailUpdated, which parks them when no view is attached.
     */
    private EventListener<PartnerRegisteredEmailUpdatedEvent> emailListener = event -> scheduler.execute(() -> onEmailUpdated(event));
    /**
     * Latest wheel-spin result not yet shown; NONE means empty.
     */
    private MarkNoRewardWheelSpinUsedEvent pendingWheelEvent = MarkNoRewardWheelSpinUsedEvent.NONE;
    private EventListener<MarkNoRewardWheelSpinUsedEvent> wheelListener = new EventListener<MarkNoRewardWheelSpinUsedEvent>() {
        @Override
        public void onEvent(final MarkNoRewardWheelSpinUsedEvent event) {
            scheduler.execute(() -> applyWheelEvent(event));
        }

        // The event is always stored first and consumed at once if a view exists, so
        // handleWheelSpinUpdate only ever reads from the field.
        private void applyWheelEvent(MarkNoRewardWheelSpinUsedEvent event) {
            pendingWheelEvent = event;
            if (hasView()) {
                handleWheelSpinUpdate();
            }
        }
    };

    /**
     * Only stores dependencies; no listener is registered until init(true).
     */
    RewardDetailsPresenter(RewardSelectionPresenter repository,
                           MainThreadExecutor scheduler, EventBus bus) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.bus = bus;
    }

    /**
     * Removes all four listeners; init calls this before subscribing so that a second init(true)
     * does not keep an earlier registration alongside the new one.
     */
    private void unsubscribeEvents() {
        bus.unsubscribe(RewardAmount.class, statusListener);
        bus.unsubscribe(PartnerRegisteredEmailUpdatedEvent.class, emailListener);
        bus.unsubscribe(NoOpEvent.class, sessionListener);
        bus.unsubscribe(MarkNoRewardWheelSpinUsedEvent.class, wheelListener);
    }

    private void storeRewardValue(long rewardValue) {
        this.rewardValue = rewardValue;
        AppLog.logDebug(TAG,"Reward Value LINKID "+rewardValue);
    }

    /**
     * Pushes the repository's rewards title into the view's email field; callers check for a view
     * first.
     */
    private void showSelection() {
        view.showEmail(repository.getRewardsTitle());
    }

    /**
     * Status and email listeners are registered only when the reward is not selection-eligible,
     * while the session and wheel listeners are registered in every case.
     */
    private void subscribeEvents() {
        if (!repository.isSelectionEligible(rewardId)) {
            bus.subscribe(RewardAmount.class, statusListener);
            bus.subscribe(PartnerRegisteredEmailUpdatedEvent.class, emailListener);
        }
        bus.subscribe(NoOpEvent.class, sessionListener);
        bus.subscribe(MarkNoRewardWheelSpinUsedEvent.class, wheelListener);
    }

    /**
     * Requests the reward summary only when no rewards title is held yet (null or empty).
     */
    private void loadPendingEmail() {
        if (StringUtils.isNullOrEmpty(repository.getRewardsTitle())) {
            view.hideProgress();
            repository.loadRewardSummary();
        }
    }

    /**
     * SUCCESSFUL refreshes the pending selection and the two error values show their matching
     * errors; any other value shows nothing. The pending field is cleared in every case so start()
     * does not replay it.
     */
    private void handleEmailUpdate(PartnerRegisteredEmailUpdatedEvent event) {
        if (event == PartnerRegisteredEmailUpdatedEvent.SUCCESSFUL) {
            repository.refreshPendingSelection(rewardId);
        } else if (event == PartnerRegisteredEmailUpdatedEvent.CONNECTION_ERROR) {
            view.showConnectionError();
        } else if (event == PartnerRegisteredEmailUpdatedEvent.GENERIC_ERROR) {
            view.showGenericError();
        }
        pendingEmailEvent = PartnerRegisteredEmailUpdatedEvent.NONE;
    }

    /**
     * Any non-NONE result shows progress; the two error values then also show their error. The
     * field is cleared afterwards.
     */
    private void handleWheelSpinUpdate() {
        if (pendingWheelEvent == MarkNoRewardWheelSpinUsedEvent.NONE) {
            return;
        }
        view.showProgress();
        if (pendingWheelEvent == MarkNoRewardWheelSpinUsedEvent.GENERIC_ERROR) {
            view.showGenericError();
        } else if (pendingWheelEvent == MarkNoRewardWheelSpinUsedEvent.CONNECTION_ERROR) {
            view.showConnectionError();
        }
        pendingWheelEvent = MarkNoRewardWheelSpinUsedEvent.NONE;
    }

    /**
     * Without a view the event is parked for start(), and a later event overwrites it.
     */
    private void onEmailUpdated(PartnerRegisteredEmailUpdatedEvent event) {
        if (!hasView()) {
            pendingEmailEvent = event;
            return;
        }
        handleEmailUpdate(event);
    }

    /**
     * Refreshes the pending selection for the current rewardId without sending any email change.
     */
    public void confirmEmail() {
        view.hideProgress();
        repository.refreshPendingSelection(rewardId);
    }

    /**
     * Eligible rewards show the empty state. Otherwise an address equal to the stored rewards
     * title only refreshes the selection, and a different one is sent through updatePartnerEmail.
     * emailAddress must not be null, since equals is called on it.
     */
    public void updateEmail(String emailAddress) {
        if (repository.isSelectionEligible(rewardId)) {
            view.showEmptyState();
        } else {
            view.hideProgress();
            if (emailAddress.equals(repository.getRewardsTitle())) {
                repository.refreshPendingSelection(rewardId);
            } else {
                repository.updatePartnerEmail(emailAddress);
            }
        }
    }

    /**
     * Looks up the selection for rewardId, sets the category and reward value from it, updates the
     * gift and shows the details; a selection with required false also consumes the no-reward
     * spin. With no selection a generic error is shown.
     */
    protected void loadRewardDetails() {
        RewardSelectionGroup selectionItem = repository.findSelection(rewardId);
        if (selectionItem != null) {
            // A start date of zero or below leaves the previously set category unchanged.
            if (selectionItem.startDate > 0) {
                setCategoryId(selectionItem.startDate);
            }
            storeRewardValue(selectionItem.groupId);
            updateGiftVisibility();
            view.showRewardDetails(selectionItem);
            if (!selectionItem.required) {
                view.hideProgress();
                repository.consumeNoRewardSpinOnly(rewardId);
            }
        } else {
            view.showGenericError();
        }
    }

    public void updateGiftVisibility() {
        // The gift is hidden only when the category equals this one id; every other id, including
        // the default 0, shows it.
        view.setGiftVisible(2599992L != selectedCategoryId);
    }

    public void setCategoryId(long id) {
        selectedCategoryId = id;
    }

    public long getRewardValue() {
        return rewardValue;
    }

    @Override
    public void init(boolean active) {
        super.init(active);
        if (active) {
            unsubscribeEvents();
            subscribeEvents();
            loadPendingEmail();
        }
        loadRewardDetails();
    }

    @Override
    public void start() {
        super.start();
        if (pendingEmailEvent != PartnerRegisteredEmailUpdatedEvent.NONE) {
            handleEmailUpdate(pendingEmailEvent);
        } else if (pendingStatus != RewardAmount.highest) {
            applyStatusEvent(pendingStatus);
        } else if (pendingWheelEvent != MarkNoRewardWheelSpinUsedEvent.NONE) {
            handleWheelSpinUpdate();
        }
        if (!repository.isSpinAvailable()) {
            view.showProgress();
            showSelection();
        }
    }

    public void setRewardId(long itemId) {
        rewardId = itemId;
    }

    public long getCategoryId() {
        return selectedCategoryId;
    }

    public long getRewardId() {
        return rewardId;
    }

    @Override
    public void pause(boolean active) {
        super.pause(active);
        if (active) {
            unsubscribeEvents();
        }
    }

    /**
     * zero shows a generic error and lowest a connection error. Any other value is a selection
     * index: a detail with an imageUrl opens the email dialog with the view's current address, one
     * without shows the reward-updated message, and a null detail shows only progress. The pending
     * status is cleared in every branch.
     */
    protected void applyStatusEvent(RewardAmount selectionIndex) {
        if (selectionIndex == RewardAmount.zero) {
            view.showGenericError();
        } else if (selectionIndex == RewardAmount.lowest) {
            view.showConnectionError();
        } else {
            view.showProgress();
            RewardSelectionDetail selectedOption = repository.getSelectionDetail(selectionIndex.getValue());
            if (selectedOption != null) {
                if (!StringUtils.isEmpty(selectedOption.imageUrl)) {
                    String email = view.getEmailAddress();
                    view.showEmailDialog(selectedOption.startTime, selectedOption.imageUrl, email);
                } else {
                    view.showRewardUpdated(selectedOption.startTime);
                }
            }
        }
        pendingStatus = RewardAmount.highest;
    }


    /**
     * Screen operations this presenter calls; getEmailAddress is the only one that returns data.
     */
    public interface RewardDetailsView {
        void showEmailDialog(long rewardId, String imageUrl, String email);

        void showRewardDetails(RewardSelectionGroup selectionItem);

        void showEmail(String email);

        void showProgress();

        void hideProgress();

        void showConnectionError();

        void showGenericError();

        void setGiftVisible(boolean showGift);

        void showEmptyState();

        String getEmailAddress();

        void showRewardUpdated(long linkId);

        void showRedeemOption();
    }
}
