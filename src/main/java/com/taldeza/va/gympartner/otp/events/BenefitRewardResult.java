/*
 * Wraps the outcome of a benefit-and-reward-information request. One constructor passes only the
 * RequestResult to Response, and the other also passes the parsed BenefitRewardInfoResponse.
 */
package com.taldeza.va.gympartner.otp.events;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.events.Response;
import com.taldeza.va.gympartner.otp.service.BenefitRewardInfoResponse;

public class BenefitRewardResult extends Response<BenefitRewardInfoResponse> {
    public BenefitRewardResult(RequestResult requestResult) {
        super(requestResult);
    }

    public BenefitRewardResult(RequestResult requestResult, BenefitRewardInfoResponse data) {
        super(requestResult, data);
    }
}
