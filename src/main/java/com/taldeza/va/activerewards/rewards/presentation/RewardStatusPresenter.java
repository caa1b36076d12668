/*
 * Shows the outcome for one rewardId, driven by RewardAmount bus events. onEvent hands each event
 * to the main-thread scheduler, which stores it in pendingStatus and calls run(); run copies it to
 * currentStatus and applies it only while started. start() applies whatever currentStatus holds
 * unless the reward is selectable, and applyStatus resets it to highest, so each status is shown
 * once. The view lives in its own statusView field, set through setView.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionBase;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;

import java.util.List;

public class RewardStatusPresenter
        extends AbstractPresenter<RewardStatusPresenter.RewardStatusView>
        implements EventListener<RewardAmount>, Runnable
{
    private final RewardSelectionPresenter repository;
    private final EventBus bus;
    private final MainThreadExecutor scheduler;
    private long rewardId;
    /**
     * Last event passed on by the scheduler; run() copies it to currentStatus.
     */
    private RewardAmount pendingStatus;
    /**
     * Status waiting to be shown; highest means none.
     */
    private RewardAmount currentStatus = RewardAmount.highest;
    /**
     * Set by showRewardInfo; applyStatus reads its statusCode for status values other than
     * rewardId, so it must be set before such a status is applied.
     */
    private RewardSelectionOption rewardInfo;
    /**
     * True between start and pause; while false, statuses are only stored.
     */
    private boolean isStarted;
    private RewardStatusView statusView;

    public RewardStatusPresenter(RewardSelectionPresenter repository,
                                 EventBus bus,
                                 MainThreadExecutor scheduler)
    {
        this.repository = repository;
        this.bus = bus;
        this.scheduler = scheduler;
    }

    private void subscribe() {
        bus.subscribe(RewardAmount.class, this);
    }

    private void unsubscribe() {
        bus.unsubscribe(RewardAmount.class, this);
    }

    /**
     * zero and lowest show errors. A status whose value equals rewardId lists the choices for it,
     * e.g. rewardId 7 with a status of value 7 shows the choices for 7. Otherwise a rewardInfo
     * statusCode of 12 shows its points, and any other case looks up the linked detail by status
     * value, showing a generic error when there is none. The status is reset afterwards.
     */
    public void applyStatus() {
        if (currentStatus == RewardAmount.zero) {
            statusView.showGenericError();
        } else if (currentStatus == RewardAmount.lowest) {
            statusView.showConnectionError();
        } else if (currentStatus != RewardAmount.highest) {
            if (currentStatus.getValue() == rewardId) {
                statusView.showProgress();
                List<RewardSelectionOption> rewards = repository.getRewardChoices(rewardId);
                statusView.showRewardList(rewards);
            } else if (rewardInfo.statusCode == 12) {
                statusView.showRewardPoints(rewardInfo.value,rewardInfo.cost);
            } else {
                RewardSelectionBase linkedReward = repository.getSelectionDetail(currentStatus.getValue());
                if(linkedReward==null){
                    statusView.showGenericError();
                }else {
                    statusView.showLinkedReward(linkedReward.startTime);
                }
            }
        }

        this.currentStatus = RewardAmount.highest;
    }

    /**
     * Asks the repository for the spin result of rewardId.
     */
    public void loadReward() {
        repository.loadSpinResult(rewardId);
    }

    @Override
    public void init(boolean active) {
        super.init(active);
        if (active) {
            unsubscribe();
            subscribe();
            loadReward();
        }
    }

    @Override
    public void start() {
        super.start();
        isStarted = true;
        if (repository.isRewardSelectable(rewardId)) {
            statusView.hideProgress();
        } else {
            statusView.showProgress();
            applyStatus();
        }
    }

    public void setRewardId(long id) {
        this.rewardId = id;
    }

    /**
     * Stores the info that applyStatus reads. An eligible index shows the empty state; otherwise
     * the selection is retried for rewardId with rewardInfo.minCount.
     */
    public void showRewardInfo(RewardSelectionOption rewardInfo) {
        this.rewardInfo = rewardInfo;
        if(repository.isEligible(rewardInfo.index)) {
            statusView.showEmptyState();
        }else {
            statusView.hideProgress();
            repository.retrySelection(rewardId, rewardInfo.minCount);
        }
    }

    @Override
    public void onEvent(RewardAmount event) {
        final RewardAmount status = event;
        scheduler.execute(new Runnable() {
            @Override
            public void run() {
                pendingStatus = status;
                RewardStatusPresenter.this.run();
            }
        });
    }

    void setCurrentStatus(RewardAmount currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public void setView(RewardStatusView view) {
        this.statusView = view;
    }

    @Override
    public void run() {
        setCurrentStatus(pendingStatus);
        if (isStarted) {
            applyStatus();
        }
    }

    @Override
    public void pause(boolean active) {
        super.pause(active);
        isStarted = false;
        if (active) {
            unsubscribe();
        }
    }

    public interface RewardStatusView {
        void showProgress();

        void hideProgress();

        void showConnectionError();

        void showGenericError();

        void showLinkedReward(long rewardId);

        void showRewardList(List<RewardSelectionOption> rewards);

        void showEmptyState();

        void showRewardPoints(long value, long cost);
    }
}
