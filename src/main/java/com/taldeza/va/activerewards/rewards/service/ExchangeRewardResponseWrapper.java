/*
 * Gson model for exchange responses, with the result nested under exchangeRewardResponse.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeRewardResponseWrapper {
    @SerializedName("exchangeRewardResponse")
    public ExchangeRewardResult exchangeRewardResponse;

    public class ExchangeRewardResult {
        @SerializedName("awardedRewardReferences")
        public List<Object> awardedRewardReferences;
        @SerializedName("exchangedRewardId")
        public Long exchangedRewardId;
    }
}
