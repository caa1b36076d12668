/*
 * Gson data model for the awarded-rewards list returned by the landing and exchange-history calls
 * in RewardsDataSource, and, through AwardedRewardEnvelope, for a single reward fetched by id. The
 * top-level list holds AwardedReward objects. Each one nests its Reward definition, its
 * RewardValue, status and reference lists, an optional Exchange record and a RewardSelectionType.
 * That selection type's rewardSelections list holds RewardSelectionValue entries, each pointing
 * back at a Reward. Every field is public and filled by Gson by its serialized name, and every
 * number is a boxed type, so a missing key leaves null rather than zero.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardedRewardsResponse {
    /**
     * Null, not an empty list, when the response has no awardedRewards key.
     */
    @SerializedName("awardedRewards")
    public List<AwardedReward> awardedRewards;
    /**
     * One selectable option inside a RewardSelectionType. It carries the same value data as
     * RewardValue under prefixed keys, but percent and quantity arrive here as strings rather than
     * floats.
     */
    public class RewardSelectionValue {
        @SerializedName("reward")
        public Reward reward;
        @SerializedName("rewardValueAmount")
        public String rewardValueAmount;
        @SerializedName("rewardValueItemDescription")
        public String rewardValueItemDescription;
        @SerializedName("rewardValueLinkId")
        public Integer rewardValueLinkId;
        @SerializedName("rewardValuePercent")
        public String rewardValuePercent;
        @SerializedName("rewardValueQuantity")
        public String rewardValueQuantity;
        @SerializedName("rewardValueTypeCode")
        public String rewardValueTypeCode;
        @SerializedName("rewardValueTypeKey")
        public Integer rewardValueTypeKey;
        @SerializedName("rewardValueTypeName")
        public String rewardValueTypeName;
        /**
         * Held as a Float; nothing in this model orders rewardSelections by it, so any ordering is
         * up to the code reading the list.
         */
        @SerializedName("sortOrder")
        public Float sortOrder;
    }

    /**
     * Static nested, so it can be created without an enclosing AwardedRewardsResponse. Amount
     * stays a string while percent and quantity are parsed as Float, so a non-numeric percent in
     * the JSON makes Gson fail the parse.
     */
    public static class RewardValue {
        @SerializedName("amount")
        public String amount;
        @SerializedName("itemDescription")
        public String itemDescription;
        @SerializedName("linkId")
        public Integer linkId;
        @SerializedName("percent")
        public Float percent;
        @SerializedName("quantity")
        public Float quantity;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeKey")
        public Integer typeKey;
        @SerializedName("typeName")
        public String typeName;
    }

    /**
     * Groups the options offered for an awarded reward: code, key and name identify the selection
     * type, and rewardSelections lists the choices.
     */
    public class RewardSelectionType {
        @SerializedName("code")
        public String code;
        @SerializedName("key")
        public Integer key;
        @SerializedName("name")
        public String name;
        @SerializedName("rewardSelections")
        public List<RewardSelectionValue> rewardSelections;
    }

    /**
     * Reward definition shared by AwardedReward and RewardSelectionValue. Each classification
     * (category, option type, type category, type) comes as a code, integer key and display name
     * triple.
     */
    public static class Reward {
        @SerializedName("categoryCode")
        public String categoryCode;
        @SerializedName("categoryKey")
        public Integer categoryKey;
        @SerializedName("categoryName")
        public String categoryName;
        /**
         * A Long here, while AwardedReward.id is an Integer, so reward ids and awarded-reward ids
         * do not share a Java type.
         */
        @SerializedName("id")
        public Long id;
        @SerializedName("key")
        public Integer key;
        @SerializedName("name")
        public String name;
        @SerializedName("optionTypeCode")
        public String optionTypeCode;
        @SerializedName("optionTypeKey")
        public Integer optionTypeKey;
        @SerializedName("optionTypeName")
        public String optionTypeName;
        @SerializedName("providedByPartyId")
        public Long providedByPartyId;
        @SerializedName("typeCategoryCode")
        public String typeCategoryCode;
        @SerializedName("typeCategoryKey")
        public Integer typeCategoryKey;
        @SerializedName("typeCategoryName")
        public String typeCategoryName;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeKey")
        public Integer typeKey;
        @SerializedName("typeName")
        public String typeName;
    }

    /**
     * Record of an exchange between two rewards. The ids are Integer while
     * RewardsDataSource.loadExchange takes long, so passing a null id there throws
     * NullPointerException on unboxing.
     */
    public class Exchange {
        @SerializedName("exchangeOn")
        public String exchangeOn;
        @SerializedName("fromRewardId")
        public Integer fromRewardId;
        @SerializedName("toRewardId")
        public Integer toRewardId;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeKey")
        public Integer typeKey;
        @SerializedName("typeName")
        public String typeName;
    }

    public class AwardedRewardStatus {
        @SerializedName("code")
        public String code;
        @SerializedName("effectiveOn")
        public String effectiveOn;
        @SerializedName("key")
        public Integer key;
        @SerializedName("name")
        public String name;
        @SerializedName("partyId")
        public Long partyId;
    }

    public class AwardedRewardReference {
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeKey")
        public Integer typeKey;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("value")
        public String value;
    }

    /**
     * Main entry of the response and the type wrapped by AwardedRewardEnvelope. Like Reward and
     * RewardValue it is static, while its status, reference, exchange and selection types are
     * inner classes of AwardedRewardsResponse.
     */
    public static class AwardedReward {
        @SerializedName("agreementPartyId")
        public Long agreementPartyId;
        /**
         * Dates in this model are kept as raw strings; no parsing or time-zone handling happens
         * here.
         */
        @SerializedName("awardedOn")
        public String awardedOn;
        @SerializedName("awardedRewardReferences")
        public List<AwardedRewardReference> awardedRewardReferences;
        @SerializedName("awardedRewardStatuses")
        public List<AwardedRewardStatus> awardedRewardStatuses;
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
        @SerializedName("effectiveTo")
        public String effectiveTo;
        @SerializedName("eventId")
        public Integer eventId;
        /**
         * Null unless the JSON carries an exchange object.
         */
        @SerializedName("exchange")
        public Exchange exchange;
        @SerializedName("id")
        public Integer id;
        @SerializedName("inboundFinancialInstructionId")
        public Integer inboundFinancialInstructionId;
        @SerializedName("outcomeRewardValueLinkId")
        public Integer outcomeRewardValueLinkId;
        @SerializedName("partyId")
        public Long partyId;
        @SerializedName("reward")
        public Reward reward;
        @SerializedName("rewardProviderPartyId")
        public Long rewardProviderPartyId;
        @SerializedName("rewardSelectionType")
        public RewardSelectionType rewardSelectionType;
        @SerializedName("rewardValue")
        public RewardValue rewardValue;
    }
}
