/*
 * Drives a reward list screen from RewardAmount events on the event bus. The bus callback is
 * posted to the main-thread executor, which stores the event in pendingEvent and applies it at
 * once if a view is attached; otherwise start applies it later. init(true) re-subscribes and asks
 * the repository to poll for rewardId, and pause(true) unsubscribes. applyPendingEvent maps the
 * stored event to view calls and then resets pendingEvent to highest, the "nothing waiting"
 * marker. rewardId stays 0 until setRewardId is called, so set it before init or start, which both
 * read it.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionBase;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.MainThreadExecutor;

public class CinemaRewardSelectionPresenter extends AbstractPresenter<RewardsListView.Listener> implements RewardsListView, EventListener<RewardAmount> {
    /**
     * highest means no event is waiting: applyPendingEvent makes no view call for it and resets to
     * it after every use.
     */
    private RewardAmount pendingEvent = RewardAmount.highest;
    private long rewardId;
    private final RewardSelectionPresenter rewardsRepository;
    private final EventBus eventBus;
    private final MainThreadExecutor scheduler;

    public CinemaRewardSelectionPresenter(RewardSelectionPresenter rewardsRepository, EventBus eventBus, MainThreadExecutor scheduler) {
        this.rewardsRepository = rewardsRepository;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
    }

    private void subscribeToEvents() {
        eventBus.subscribe(RewardAmount.class, this);
    }

    private void handleRewardEvent(RewardAmount rewardAmount) {
        setPendingEvent(rewardAmount);
        // Without a view the event stays in pendingEvent until start calls applyPendingEvent.
        if (hasView()) {
            applyPendingEvent();
        }
    }

    private void unsubscribeFromEvents() {
        eventBus.unsubscribe(RewardAmount.class, this);
    }

    @Override
    public void loadRewards() {
        rewardsRepository.pollSpinResult(rewardId);
    }

    @Override
    public void init(boolean active) {
        super.init(active);
        if (active) {
            // Removing any earlier registration before subscribing keeps repeated init(true) calls
            // to a single subscription.
            unsubscribeFromEvents();
            subscribeToEvents();
            loadRewards();
        }
    }

    @Override
    public void start() {
        super.start();
        // While the reward can still be selected, the screen only shows loading and any stored
        // event is left in place; otherwise loading is hidden and the stored event is applied now.
        if (rewardsRepository.isRewardSelectable(rewardId)) {
            view.showLoading();
        } else {
            view.hideLoading();
            applyPendingEvent();
        }
    }

    @Override
    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    void applyPendingEvent() {
        if (pendingEvent == RewardAmount.zero) {
            view.showNoRewards();
        } else if (pendingEvent == RewardAmount.lowest) {
            view.showConnectionError();
        } else if (pendingEvent != RewardAmount.highest) {
            // An event that carries this screen's own rewardId shows its choices. Any other value
            // is looked up as a separate selection: for example, rewardId 5 with event value 7
            // shows the start time of selection 7, or the no-rewards state if the repository
            // returns null.
            if (pendingEvent.getValue() == rewardId) {
                view.hideLoading();
                view.showRewards(rewardsRepository.getRewardChoices(rewardId));
            } else {
                RewardSelectionBase reward = rewardsRepository.getSelectionDetail(pendingEvent.getValue());
                if (reward == null) {
                    view.showNoRewards();
                } else {
                    view.showRewardId(reward.startTime);
                }
            }
        }
        // Reset on every path, so the same event is never applied twice.
        pendingEvent = RewardAmount.highest;
    }

    @Override
    public void onEvent(RewardAmount rewardAmount) {
        // Handling is posted to the main-thread executor so that view calls and pendingEvent
        // writes happen on that thread.
        scheduler.execute(() -> handleRewardEvent(rewardAmount));
    }

    void setPendingEvent(RewardAmount pendingEvent) {
        this.pendingEvent = pendingEvent;
    }

    @Override
    public void selectReward(RewardSelectionOption reward) {
        // The selection result is not returned here; the view stays in the loading state until a
        // later event is applied.
        view.showLoading();
        rewardsRepository.retrySelection(rewardId, reward.minCount);
    }

    @Override
    public void pause(boolean deactivated) {
        super.pause(deactivated);
        if (deactivated) {
            unsubscribeFromEvents();
        }
    }
}
