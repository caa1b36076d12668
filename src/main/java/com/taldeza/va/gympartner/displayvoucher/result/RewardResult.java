/*
 * Response carrying an AwardedRewardEnvelope, built from a RequestResult alone when no reward
 * comes back, or from the result plus the awarded reward.
 */
package com.taldeza.va.gympartner.displayvoucher.result;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;

public class RewardResult extends Response<AwardedRewardEnvelope> {
    public RewardResult(RequestResult result) {
        super(result);
    }

    public RewardResult(RequestResult result, AwardedRewardEnvelope awardedReward) {
        super(result, awardedReward);
    }
}
