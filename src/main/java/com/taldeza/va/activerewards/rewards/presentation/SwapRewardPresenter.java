/*
 * Drives the reward-swap screen from two event types on the bus. Selection-amount events are
 * posted to the main-thread executor and stored as a pending state. A pending state is applied at
 * once while the presenter is started, and otherwise at the next start for a reward that is not
 * selectable. A successful fetched-selections message leads to a main-thread lookup of the
 * reward's group and options. Both listeners are registered by init(true) and removed by
 * pause(true).
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.events.RewardSelectionsFetchedEvent;
import com.taldeza.va.activerewards.rewards.events.RewardSelectionsFetchedMessage;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;

import java.util.List;

public class SwapRewardPresenter extends AbstractPresenter<SwapRewardPresenter.RewardSelectionView> implements EventListener<RewardAmount> {
    private final RewardSelectionPresenter rewardsRepository;
    private final EventBus eventBus;
    private final MainThreadExecutor taskRunner;
    private long rewardId;
    // Latest selection event; applied once the view has been updated
    private RewardAmount selectionState = RewardAmount.highest;
    /**
     * Kept as a separate object so the same instance goes to both subscribe and unsubscribe for
     * the message type.
     */
    private EventListener<RewardSelectionsFetchedMessage> selectionListener = new EventListener<RewardSelectionsFetchedMessage>() {
        @Override
        public void onEvent(RewardSelectionsFetchedMessage param) {
            onSelectionsFetched(param);
        }
    };
    /**
     * True between start and pause; it decides whether a selection event is applied now or left
     * pending.
     */
    private boolean started;

    public SwapRewardPresenter(RewardSelectionPresenter rewardsRepository, EventBus eventBus, MainThreadExecutor taskRunner) {
        this.rewardsRepository = rewardsRepository;
        this.eventBus = eventBus;
        this.taskRunner = taskRunner;
    }

    private void subscribeEvents() {
        eventBus.subscribe(RewardAmount.class, this);
        eventBus.subscribe(RewardSelectionsFetchedMessage.class, selectionListener);
    }

    /**
     * Posts the lookup to the main-thread executor so the view is only touched from there.
     */
    private void loadRewardDetails() {
        taskRunner.execute(new Runnable() {
            @Override
            public void run() {
                showRewardDetails();
            }
        });
    }

    private void showRewardDetails() {
        RewardSelectionGroup selection = rewardsRepository.findSelection(rewardId);
        if (selection != null) {
            view.showRewardsList(rewardsRepository.getRewardOptions(), selection);
        } else {
            view.showGenericError();
        }
    }

    private void onSelectionsFetched(RewardSelectionsFetchedMessage message) {
        // The message is dropped when no view is attached; unlike selection events, it is not kept
        // for later.
        if (!hasView())
            return;
        if (message.getEvent() != RewardSelectionsFetchedEvent.SUCCESSFUL)
            view.showGenericError();
        else
            loadRewardDetails();
    }

    private void onSelectionsEvent(RewardAmount selectionState) {
        setSelectionState(selectionState);
        if (started)
            applySelectionState();
    }

    private void unsubscribeEvents() {
        eventBus.unsubscribe(RewardAmount.class, this);
        eventBus.unsubscribe(RewardSelectionsFetchedMessage.class, selectionListener);
    }

    public void releaseReward() {
        rewardsRepository.pollSpinResult(rewardId);
    }

    @Override
    public void init(boolean active) {
        super.init(active);
        if (active) {
            // Listeners are removed before being added again, so repeated active inits do not
            // stack subscriptions.
            unsubscribeEvents();
            subscribeEvents();
            releaseReward();
        }
    }

    @Override
    public void start() {
        super.start();
        started = true;
        // A selectable reward only shows loading and leaves the pending state for a later event.
        // Otherwise loading is hidden and the pending state is applied, which may be highest,
        // meaning nothing.
        if (rewardsRepository.isRewardSelectable(rewardId)) {
            view.showLoading();
        } else {
            view.hideLoading();
            applySelectionState();
        }

    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    /**
     * Maps the pending state to the view. zero maps to the generic error, lowest to the connection
     * error, and highest does nothing. Any other state carries an id from getValue. If that id
     * equals rewardId, for example 5 with rewardId 5, loading is hidden and
     * fetchSelections(group.groupId, 2, 5) runs for the group of 5. Any other id is looked up as a
     * selection detail.
     */
    void applySelectionState() {
        if (selectionState == RewardAmount.zero) {
            view.showGenericError();
        } else if (selectionState == RewardAmount.lowest) {
            view.showConnectionError();
        } else if (selectionState != RewardAmount.highest) {
            if (selectionState.getValue() == rewardId) {
                view.hideLoading();
                RewardSelectionGroup group = rewardsRepository.findSelection(rewardId);
                if (group != null)
                    rewardsRepository.fetchSelections(group.groupId, 2, rewardId);
                else
                    view.showGenericError();
            } else {
                RewardSelectionDetail detail = rewardsRepository.getSelectionDetail(selectionState.getValue());
                if (detail == null)
                    view.showGenericError();
                else {
                    // The charity's reward (its id in endTime) opens the donation; otherwise an
                    // empty imageUrl means the choice was cleared rather than made.
                    if (detail.endTime == 340000057L)
                        view.showRewardDetail(detail.startTime, detail.endTime, 0);
                    else if (!detail.imageUrl.isEmpty())
                        view.showRewardChoice(detail.startTime, detail.imageUrl);
                    else
                        view.showSelectionCleared(detail.startTime);
                }

            }
        }
        // The reset also runs after errors, so each state reaches the view at most once.
        selectionState = RewardAmount.highest;
    }

    @Override
    public void onEvent(final RewardAmount selectionState) {
        taskRunner.execute(new Runnable() {
            @Override
            public void run() {
                onSelectionsEvent(selectionState);
            }
        });
    }

    void setSelectionState(RewardAmount selectionState) {
        this.selectionState = selectionState;
    }

    /**
     * An eligible cost opens the detail with cost, value and minCount. Otherwise loading is shown
     * and a selection is requested with rewardId and the option's minCount.
     */
    public void onRewardSelected(RewardSelectionOption rewardOption) {
        if (rewardsRepository.isSelectionEligible(rewardOption.cost)) {
            view.showRewardDetail(rewardOption.cost, rewardOption.value, rewardOption.minCount);
        } else {
            view.showLoading();
            rewardsRepository.requestSelection(rewardId, rewardOption.minCount);
        }
    }

    @Override
    public void pause(boolean active) {
        super.pause(active);
        // Cleared before unsubscribing, so events still queued on the executor are stored but not
        // applied until the next start.
        started = false;
        if (active)
            unsubscribeEvents();
    }

    /**
     * showRewardChoice and showSelectionCleared receive the detail's startTime as their rewardId
     * argument.
     */
    public interface RewardSelectionView {
        void showRewardChoice(long rewardId, String imageUrl);

        void showGenericError();

        void showConnectionError();

        void showLoading();

        void showRewardsList(List<RewardSelectionOption> rewards, RewardSelectionGroup reward);

        void showRewardDetail(long rewardId, long value, long minCount);

        void showSelectionCleared(long rewardId);

        void hideLoading();
    }
}
