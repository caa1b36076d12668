/*
 * Runs a reward-wheel screen for one rewardId. loadReward starts either a no-reward spin or a
 * selection refresh, depending on the selection's startDate. Each listener moves to the
 * main-thread scheduler, stores its event in a pending field and applies it at once if a view is
 * set; start() applies whatever is still pending. Applying resets the field to its sentinel
 * (highest or NONE), so each result is shown at most once. init(true) resubscribes and reloads,
 * and pause(true) unsubscribes.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.activerewards.rewards.service.MarkNoRewardWheelSpinUsedEvent;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;

public class RewardWheelPresenter extends AbstractPresenter<RewardWheelPresenter.RewardWheelView> {
    private final RewardSelectionPresenter repository;
    private final EventBus bus;
    private final MainThreadExecutor scheduler;
    private long rewardId;
    /**
     * highest means nothing pending; init(true) resets it before loading, so a result from an
     * earlier load is not replayed.
     */
    private RewardAmount pendingStatus = RewardAmount.highest;
    /**
     * Null means no screen, and both listeners then only store the event. loadReward calls it
     * without a check, so a view must be set before a load finds a selection.
     */
    private RewardWheelView wheelView;

    RewardWheelPresenter(RewardSelectionPresenter repository, EventBus bus, MainThreadExecutor scheduler) {
        this.repository = repository;
        this.bus = bus;
        this.scheduler = scheduler;
    }

    private EventListener<RewardAmount> statusListener = new EventListener<RewardAmount>() {
        @Override
        public void onEvent(RewardAmount event) {
            scheduler.execute(() -> applyStatus(event));
        }

        private void applyStatus(RewardAmount event) {
            pendingStatus = event;
            if(wheelView != null) {
                applyPendingStatus();
            }
        }
    };

    private EventListener<MarkNoRewardWheelSpinUsedEvent> wheelListener = new EventListener<MarkNoRewardWheelSpinUsedEvent>() {
        @Override
        public void onEvent(final MarkNoRewardWheelSpinUsedEvent event) {
            scheduler.execute(() -> applyWheelEvent(event));
        }

        private void applyWheelEvent(MarkNoRewardWheelSpinUsedEvent event) {
            pendingWheelEvent = event;
            if (wheelView != null) {
                applyPendingWheelEvent();
            }
        }
    };
    /**
     * NONE means no wheel result is waiting.
     */
    private MarkNoRewardWheelSpinUsedEvent pendingWheelEvent = MarkNoRewardWheelSpinUsedEvent.NONE;

    private void subscribe() {
        bus.subscribe(RewardAmount.class, statusListener);
        bus.subscribe(MarkNoRewardWheelSpinUsedEvent.class, wheelListener);
    }

    /**
     * Hides loading, then shows an error for the two error values or the no-reward wheel for any
     * other non-NONE result.
     */
    private void applyPendingWheelEvent() {
        if (pendingWheelEvent == MarkNoRewardWheelSpinUsedEvent.NONE) {
            return;
        }
        wheelView.hideLoading();
        if (pendingWheelEvent == MarkNoRewardWheelSpinUsedEvent.GENERIC_ERROR) {
            wheelView.showGenericError();
        } else if (pendingWheelEvent == MarkNoRewardWheelSpinUsedEvent.CONNECTION_ERROR) {
            wheelView.showConnectionError();
        } else {
            wheelView.showNoRewardWheel();
        }
        pendingWheelEvent = MarkNoRewardWheelSpinUsedEvent.NONE;
    }

    /**
     * zero and lowest map to the two error views; any other value is a selection id to look up.
     */
    private void applyPendingStatus() {
        if (pendingStatus == RewardAmount.highest) {
            return;
        }
        wheelView.hideLoading();
        if (pendingStatus == RewardAmount.zero) {
            wheelView.showGenericError();
        } else if (pendingStatus == RewardAmount.lowest) {
            wheelView.showConnectionError();
        } else {
            // An id with no stored reward (another screen's result) is not this claim's voucher.
            RewardSelectionDetail selectionDetail = repository.getSelectionDetail(pendingStatus.getValue());
            if (selectionDetail == null) {
                wheelView.showGenericError();
            } else {
                wheelView.showRewardWheel(selectionDetail);
            }
        }
        pendingStatus = RewardAmount.highest;
    }

    private void unsubscribe() {
        bus.unsubscribe(RewardAmount.class, statusListener);
        bus.unsubscribe(MarkNoRewardWheelSpinUsedEvent.class, wheelListener);
    }

    /**
     * Does nothing when no selection exists for rewardId; otherwise it shows loading and starts
     * one of two requests. A startDate equal to this id consumes a no-reward spin, and every other
     * value refreshes the pending selection.
     */
    private void loadReward() {
        RewardSelectionGroup selectedGroup = repository.findSelection(rewardId);
        if (selectedGroup == null) {
            return;
        }
        wheelView.showLoading();

        if (selectedGroup.startDate == 2600006L) {
            repository.consumeNoRewardSpin(rewardId);
        } else  {
            repository.refreshPendingSelection(rewardId);
        }
    }

    /**
     * Public entry for running the same load again, for example to retry.
     */
    public void reloadReward() {
        loadReward();
    }

    @Override
    public void init(boolean active) {
        super.init(active);
        if (active) {
            unsubscribe();
            subscribe();
            pendingStatus = RewardAmount.highest;
            loadReward();
        }
    }

    @Override
    public void start() {
        super.start();
        applyPendingStatus();
        applyPendingWheelEvent();
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }


    @Override
    public void setView(RewardWheelView view) {
        this.wheelView = view;
    }

    @Override
    public void pause(boolean active) {
        super.pause(active);
        if (active) {
            unsubscribe();
        }
    }

    public interface RewardWheelView {
        void hideLoading();

        void showLoading();

        void showConnectionError();

        void showGenericError();

        void showNoRewardWheel();

        void showRewardWheel(RewardSelectionDetail rewardSelectionDetail);
    }
}
