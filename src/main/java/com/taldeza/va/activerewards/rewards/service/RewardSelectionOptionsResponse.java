/*
 * Gson model for the getRewardSelectionOptions reply: a list of selection types, each with a code,
 * key, name and link id and its own list of selections. Each selection describes one reward value:
 * its type, item description, quantity, amount or percent as strings, and sort order. It also
 * points to a RewardDetail, which gives the reward's category, type, type category and option
 * type, each as a code, key and name.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardSelectionOptionsResponse {
    @SerializedName("rewardSelectionType")
    public List<RewardSelectionType> rewardSelectionTypes;

    public static class RewardSelectionType {
        @SerializedName("code")
        public String code;

        @SerializedName("key")
        public Integer key;

        @SerializedName("name")
        public String name;

        /**
         * Primitive long, so a missing rewardValueLinkId reads as 0 rather than null, unlike the
         * boxed Long of the same name in RewardSelection.
         */
        @SerializedName("rewardValueLinkId")
        public long rewardValueLinkId;

        @SerializedName("rewardSelections")
        public List<RewardSelection> rewardSelections;
    }

    /**
     * A non-static inner class, unlike RewardSelectionType and RewardDetail, so each instance is
     * tied to an enclosing RewardSelectionOptionsResponse.
     */
    public class RewardSelection {
        @SerializedName("rewardValueLinkId")
        public Long rewardValueLinkId;

        @SerializedName("rewardValueTypeKey")
        public Integer rewardValueTypeKey;

        @SerializedName("rewardValueTypeCode")
        public String rewardValueTypeCode;

        @SerializedName("rewardValueTypeName")
        public String rewardValueTypeName;

        @SerializedName("rewardValueItemDescription")
        public String rewardValueItemDescription;

        /**
         * Quantity, amount and percent all arrive as strings; turning them into numbers is left to
         * the code that reads them.
         */
        @SerializedName("rewardValueQuantity")
        public String rewardValueQuantity;

        @SerializedName("rewardValueAmount")
        public String rewardValueAmount;

        @SerializedName("rewardValuePercent")
        public String rewardValuePercent;

        /**
         * Boxed Float, so a missing sortOrder is null rather than 0, and any sort on it has to
         * allow for that.
         */
        @SerializedName("sortOrder")
        public Float sortOrder;

        @SerializedName("reward")
        public RewardDetail reward;
    }

    public static class RewardDetail {
        @SerializedName("id")
        public Long id;

        @SerializedName("providedByPartyId")
        public Long providedByPartyId;

        @SerializedName("key")
        public Integer key;

        @SerializedName("name")
        public String name;

        @SerializedName("categoryCode")
        public String categoryCode;

        @SerializedName("categoryKey")
        public Integer categoryKey;

        @SerializedName("categoryName")
        public String categoryName;

        @SerializedName("typeCode")
        public String typeCode;

        @SerializedName("typeKey")
        public Integer typeKey;

        @SerializedName("typeName")
        public String typeName;

        @SerializedName("typeCategoryCode")
        public String typeCategoryCode;

        @SerializedName("typeCategoryKey")
        public Integer typeCategoryKey;

        @SerializedName("typeCategoryName")
        public String typeCategoryName;

        @SerializedName("optionTypeCode")
        public String optionTypeCode;

        @SerializedName("optionTypeKey")
        public Integer optionTypeKey;

        @SerializedName("optionTypeName")
        public String optionTypeName;
    }
}
