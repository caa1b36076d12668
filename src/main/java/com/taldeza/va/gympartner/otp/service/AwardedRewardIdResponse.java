/*
 * Gson model of the reward-creation reply: an array of awarded rewards, each reduced to its
 * numeric id.
 */
package com.taldeza.va.gympartner.otp.service;

import com.google.gson.annotations.SerializedName;

public class AwardedRewardIdResponse {

    @SerializedName("awardedRewardIdOuts")
    public AwardedRewardId[] awardedRewardIdOuts;

    public static class AwardedRewardId {

        @SerializedName("id")
        public long id;

    }
}
