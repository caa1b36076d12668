/*
 * Callback that receives the reward selection detail whose voucher row was tapped.
 */
package com.taldeza.va.activerewards.rewards.view;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;

public interface VoucherActionListener {
    void onVoucherAction(RewardSelectionDetail item);
}
