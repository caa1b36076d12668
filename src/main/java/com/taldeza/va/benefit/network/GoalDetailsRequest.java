/*
 * Builds the JSON body for a goal progress and details query, nesting one party id, one date range
 * and one goal key under a single wrapper key. The outer constructor forwards all four arguments
 * to GoalDetailsBody, which builds the date range and the one-element goal list.
 */
package com.taldeza.va.benefit.network;

import com.google.gson.annotations.SerializedName;

public class GoalDetailsRequest {
    /**
     * Every field sits under the "getGoalProgressAndDetailsRequest" key instead of at the top
     * level of the JSON.
     */
    @SerializedName("getGoalProgressAndDetailsRequest")
    public GoalDetailsBody request;

    /**
     * For example, partyId 7 with goalKey 3 serializes as
     * {"getGoalProgressAndDetailsRequest":{"partyId":7,"effectiveDate":{"effectiveFrom":...,"effectiveTo":...},"goal":[{"key":3}]}}.
     */
    public GoalDetailsRequest(long partyId, String effectiveFrom, String effectiveTo, int goalKey) {
        this.request = new GoalDetailsBody(partyId, effectiveFrom, effectiveTo, goalKey);
    }

    public static class DateRange {
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
        @SerializedName("effectiveTo")
        public String effectiveTo;

        public DateRange(String effectiveFrom, String effectiveTo) {
            this.effectiveFrom = effectiveFrom;
            this.effectiveTo = effectiveTo;
        }
    }

    public static class GoalKey {
        @SerializedName("key")
        public int key;

        public GoalKey(int key) {
            this.key = key;
        }
    }

    public static class GoalDetailsBody {
        @SerializedName("partyId")
        public long partyId;
        @SerializedName("effectiveDate")
        public DateRange effectiveDate;
        @SerializedName("goal")
        public GoalKey[] goal;

        /**
         * The goal array always holds exactly one key; querying several goals would need a
         * different constructor.
         */
        public GoalDetailsBody(long partyId, String effectiveFrom, String effectiveTo, int goalKey) {
            this.partyId = partyId;
            this.effectiveDate = new DateRange(effectiveFrom, effectiveTo);
            this.goal = new GoalKey[1];
            this.goal[0] = new GoalKey(goalKey);
        }
    }
}
