/*
 * Wraps the outcome of the reward-creation request. It passes Response either the RequestResult
 * alone or the RequestResult with the AwardedRewardIdResponse that holds the created reward ids.
 */
package com.taldeza.va.gympartner.otp.events;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.events.Response;
import com.taldeza.va.gympartner.otp.service.AwardedRewardIdResponse;

public class RewardIdResult extends Response<AwardedRewardIdResponse> {

    public RewardIdResult(RequestResult requestResult) {
        super(requestResult);
    }

    public RewardIdResult(RequestResult requestResult, AwardedRewardIdResponse data) {
        super(requestResult, data);
    }
}
