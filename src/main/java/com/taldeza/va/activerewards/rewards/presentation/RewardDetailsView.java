/*
 * Presenter contract for a reward detail screen: the presenter takes a reward id, and its Listener
 * receives voucher status and reward option results.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.base.Presenter;

public interface RewardDetailsView extends Presenter<RewardDetailsView.Listener> {

    void setRewardId(long rewardId);

    void showReward(long rewardId);

    interface Listener extends Presenter.ActionListener {
        void showVoucherStatus(long status, long value);

        void showRewardOption(RewardSelectionOption option);
    }
}
