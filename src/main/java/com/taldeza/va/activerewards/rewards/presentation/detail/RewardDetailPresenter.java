/*
 * Loads one reward option for the detail screen. showReward stores rewardId and setRewardId stores
 * rewardUniqueId. start looks the pair up and shows the option, or the voucher status if it is
 * absent.
 */
package com.taldeza.va.activerewards.rewards.presentation.detail;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presentation.RewardDetailsView;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.support.AppLog;

public class RewardDetailPresenter implements RewardDetailsView {
    private static final String logTag = "a";

    /**
     * Must be set through setView before start runs with both ids positive.
     */
    private RewardDetailsView.Listener view;
    private RewardSelectionPresenter rewardsRepository;
    private long rewardId;
    private long rewardUniqueId;

    public RewardDetailPresenter(RewardSelectionPresenter rewardsRepository) {
        this.rewardsRepository = rewardsRepository;
    }

    @Override
    public void showReward(long rewardId) {
        this.rewardId = rewardId;
        AppLog.logDebug(logTag, "RewardId : " + rewardId);
    }

    @Override
    public void init(boolean active) {

    }

    @Override
    public void pause(boolean active) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void start() {
        AppLog.logDebug(logTag, "RewardId : " + rewardId + " RewardUniqueId : " + rewardUniqueId);
        // Zero or negative ids leave the view untouched, for example when start runs before either
        // setter.
        if (rewardUniqueId > 0 && rewardId > 0) {
            // findReward takes the unique id first and the reward id second.
            RewardSelectionOption reward = rewardsRepository.findReward(rewardUniqueId, rewardId);
            if (reward != null)
                view.showRewardOption(reward);
            else
                view.showVoucherStatus(rewardId, rewardUniqueId);
        }
    }

    @Override
    public void setRewardId(long id) {
        this.rewardUniqueId = id;
        AppLog.logDebug(logTag, "RewardUniqueId : " + id);
    }

    @Override
    public void setView(Listener listener) {
        this.view = listener;
    }
}
