/*
 * Contract between a reward list presenter and its screen. The presenter loads rewards, handles a
 * chosen option and takes the reward id. The Listener is the screen side, which shows loading,
 * choices, errors, an empty state or a reward id.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.base.Presenter;

import java.util.List;

public interface RewardsListView extends Presenter<RewardsListView.Listener> {
    void loadRewards();

    void selectReward(RewardSelectionOption reward);

    void setRewardId(long rewardId);

    interface Listener {
        void showLoading();

        void hideLoading();

        void showRewards(List<RewardSelectionOption> options);

        void showConnectionError();

        void showNoRewards();

        void showRewardId(long rewardId);
    }
}
