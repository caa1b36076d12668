/*
 * Drives a wheel-spin screen. On an active init it resubscribes to spin-completion events and
 * shows cached reward choices, and it requests a spin only when there are none. Completion events
 * are posted to the main thread and stored in lastResult. They are handled at once if a view is
 * attached, and otherwise at the next start. NONE marks that nothing is pending, and each handled
 * result is reset to it.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.events.WheelSpinRequestCompletedEvent;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;

import java.util.List;

public class WheelSpinPresenter extends AbstractPresenter<WheelSpinPresenter.WheelSpinView> {
    private RewardSelectionPresenter rewardRepository;
    private EventBus eventBus;
    private MainThreadExecutor taskRunner;
    private long rewardId;
    private WheelSpinRequestCompletedEvent lastResult = WheelSpinRequestCompletedEvent.NONE;
    /**
     * Posts each completion to the main-thread executor before recording it, so lastResult is only
     * written there.
     */
    private EventListener<WheelSpinRequestCompletedEvent> resultListener = new EventListener<WheelSpinRequestCompletedEvent>() {
        @Override
        public void onEvent(final WheelSpinRequestCompletedEvent param) {
            taskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    applyResult(param);
                }
            });
        }

        private void applyResult(WheelSpinRequestCompletedEvent param) {
            lastResult = param;
            if (hasView())
                handleResult();
        }
    };

    WheelSpinPresenter(RewardSelectionPresenter rewardRepository, EventBus eventBus, MainThreadExecutor taskRunner) {
        this.rewardRepository = rewardRepository;
        this.eventBus = eventBus;
        this.taskRunner = taskRunner;
    }

    private void subscribeToResults() {
        eventBus.subscribe(WheelSpinRequestCompletedEvent.class, resultListener);
    }

    private void requestSpin() {
        view.showWheel();
        rewardRepository.fetchSpinOutcome(rewardId);
    }

    /**
     * Finds the option whose minCount equals the chosen group's groupId. For minCounts 3, 7 and 9
     * with groupId 7 it returns 1, and it returns 0 when nothing matches or no group is chosen.
     */
    private int findSelectedIndex(List<RewardSelectionOption> rewards) {
        RewardSelectionGroup selectedReward = rewardRepository.findSelection(rewardId);
        if (selectedReward == null)
            return 0;
        for (int i = 0; i < rewards.size(); i++) {
            if (rewards.get(i).minCount == selectedReward.groupId)
                return i;
        }
        return 0;
    }

    /**
     * Shows loading, maps the result to rewards or an error, then resets to NONE so a later start
     * does not replay it.
     */
    private void handleResult() {
        if (lastResult == WheelSpinRequestCompletedEvent.NONE)
            return;

        view.showLoading();
        switch (lastResult) {
            case SUCCESSFUL:
                showWheelRewards();
                break;
            case GENERIC_ERROR:
                view.showGenericError();
                break;
            case CONNECTION_ERROR:
                view.showConnectionError();
                break;
        }
        resetResult();
    }

    private void unsubscribeFromResults() {
        eventBus.unsubscribe(WheelSpinRequestCompletedEvent.class, resultListener);
    }

    private void resetResult() {
        lastResult = WheelSpinRequestCompletedEvent.NONE;
    }

    /**
     * Returns false on an empty list so that init can fall back to requesting a spin.
     */
    private boolean showWheelRewards() {
        List<RewardSelectionOption> rewards = rewardRepository.getRewardChoices(rewardId);
        if (rewards.isEmpty())
            return false;

        view.showWheelRewards(rewards, findSelectedIndex(rewards));
        return true;
    }

    @Override
    public void init(boolean active) {
        super.init(active);
        if (active) {
            unsubscribeFromResults();
            subscribeToResults();
            // Clears any earlier result so that the next start does not handle it.
            resetResult();
            boolean wheelRewardsAvailable = showWheelRewards();
            if (!wheelRewardsAvailable)
                requestSpin();
        }
    }

    @Override
    public void start() {
        super.start();
        // Handles a result that arrived while no view was attached.
        handleResult();
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public RewardSelectionGroup getSelectedReward() {
        return rewardRepository.findSelection(rewardId);
    }

    /**
     * Shows the wheel before asking the repository for a spin outcome for rewardId.
     */
    public void spinWheel() {
        requestSpin();
    }

    @Override
    public void pause(boolean active) {
        super.pause(active);
        if (active)
            unsubscribeFromResults();
    }

    public interface WheelSpinView {
        void showLoading();

        void showWheel();

        void showGenericError();

        void showConnectionError();

        void showWheelRewards(List<RewardSelectionOption> rewards, int selectedIndex);
    }
}
