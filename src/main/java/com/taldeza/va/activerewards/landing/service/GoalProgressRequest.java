/*
 * Gson request body for the goal-progress call, producing
 * {"getGoalProgressAndDetailsRequest":{"effectiveDate":{...},"partyId":...,"goal":[{"key":...}]}}.
 */
package com.taldeza.va.activerewards.landing.service;

import com.google.gson.annotations.SerializedName;

public class GoalProgressRequest {

    @SerializedName("getGoalProgressAndDetailsRequest")
    public GoalProgressDetailsRequest goalProgressAndDetailsRequest;


    public GoalProgressRequest(int goalKey, long partyId, EffectivePeriod effectivePeriod) {
        // Only forwards its arguments to the nested details object.
        goalProgressAndDetailsRequest = new GoalProgressDetailsRequest(goalKey, partyId, effectivePeriod);
    }

    public static class GoalProgressDetailsRequest {
        @SerializedName("effectiveDate")
        public EffectivePeriod effectiveDate;
        @SerializedName("partyId")
        public long partyId;
        @SerializedName("goal")
        public GoalKeyRequest[] goals;

        public GoalProgressDetailsRequest(int goalKey, long partyId, EffectivePeriod effectiveDate) {
            this.effectiveDate = effectiveDate;
            this.partyId = partyId;
            // Wraps the single goal key in a one-element array, because the "goal" field is a JSON
            // list.
            goals = new GoalKeyRequest[1];
            goals[0] = new GoalKeyRequest(goalKey);
        }
    }


    public static class GoalKeyRequest {

        /**
         * Serialized as the key of one goal entry; GoalProgressFetcher always passes 1.
         */
        @SerializedName("key")
        public int key;

        public GoalKeyRequest(int goalKey) {
            key = goalKey;
        }
    }
}
