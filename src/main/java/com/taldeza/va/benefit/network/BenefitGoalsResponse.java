/*
 * Gson model of the benefit goals reply: an array of benefit entries, each with goal counts, an
 * effective period, per-goal trackers with their reward values, and the purchase that carries the
 * product and typed amounts. Fields are filled by their @SerializedName keys. A key missing from
 * the JSON leaves numbers at 0 and strings, objects and arrays at null, so readers must null-check
 * arrays such as goalTrackers before iterating.
 */
package com.taldeza.va.benefit.network;

import com.google.gson.annotations.SerializedName;

public class BenefitGoalsResponse {
    /**
     * The JSON key is the singular "benefit" but it holds an array, and the field is null when the
     * key is absent.
     */
    @SerializedName("benefit")
    public BenefitEntry[] benefits;

    /**
     * Generic typed value used for purchase amounts; value stays as text, so any numeric use needs
     * parsing by the caller.
     */
    public static class TypeValue {
        @SerializedName("typeKey")
        public int typeKey;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("value")
        public String value;
    }

    /**
     * The reward amount arrives as a string while its quantity is an int, and the effective dates
     * stay raw strings that are not parsed here.
     */
    public static class BenefitEntry {
        @SerializedName("totalGoalsCompleted")
        public int totalGoalsCompleted;
        @SerializedName("totalGoalsForBenefit")
        public int totalGoalsForBenefit;
        @SerializedName("totalGoalsRewardAmount")
        public String totalGoalsRewardAmount;
        @SerializedName("totalGoalsRewardQuantity")
        public int totalGoalsRewardQuantity;
        @SerializedName("effectiveTo")
        public String effectiveTo;
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
        @SerializedName("goalsRemaining")
        public int goalsRemaining;
        @SerializedName("goalTrackers")
        public GoalTracker[] goalTrackers;
        @SerializedName("productKey")
        public int productKey;
        @SerializedName("purchase")
        public Purchase purchase;
        @SerializedName("id")
        public long id;
    }

    public static class RewardValue {
        @SerializedName("totalRewardValueAmount")
        public String totalRewardValueAmount;
        @SerializedName("totalRewardValueQuantity")
        public int totalRewardValueQuantity;
    }

    /**
     * Links a purchase id to the product it bought and to its list of typed amounts.
     */
    public static class Purchase {
        @SerializedName("purchaseId")
        public int purchaseId;
        @SerializedName("purchaseItemProduct")
        public ProductDescription purchaseItemProduct;
        @SerializedName("amounts")
        public TypeValue[] amounts;
    }

    /**
     * Progress on one goal: points achieved, the highest objective reached given as key, code and
     * name, its validity window and the reward values it carries.
     */
    public static class GoalTracker {
        @SerializedName("monitorUntil")
        public String monitorUntil;
        @SerializedName("validTo")
        public String validTo;
        @SerializedName("validFrom")
        public String validFrom;
        @SerializedName("goalKey")
        public int goalKey;
        @SerializedName("goalCode")
        public String goalCode;
        @SerializedName("pointsAchievedTowardsGoal")
        public int pointsAchievedTowardsGoal;
        @SerializedName("highestObjectiveAchievedName")
        public String highestObjectiveAchievedName;
        @SerializedName("highestObjectiveAchievedKey")
        public int highestObjectiveAchievedKey;
        @SerializedName("goalName")
        public String goalName;
        @SerializedName("rewardValues")
        public RewardValue[] rewardValues;
        @SerializedName("highestObjectiveAchievedCode")
        public String highestObjectiveAchievedCode;
    }

    public static class ProductDescription {
        @SerializedName("description")
        public String description;
        @SerializedName("productKey")
        public int productKey;
    }
}
