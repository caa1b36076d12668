/*
 * Gson model of the device benefit reply, made of four top-level parts: goal progress, the
 * purchase, the product benefit and the list of qualifying devices. Goal progress holds the reward
 * levels with their point bands, the points entry types that count toward the goal, a tracker
 * summary and the individual points entries. Several Java names differ from their JSON keys, so
 * @SerializedName is the reference when matching fields to the payload. Keys missing from the JSON
 * leave numbers at 0, booleans false, and strings, objects and arrays null.
 */
package com.taldeza.va.benefit.network;

import com.google.gson.annotations.SerializedName;

public class DeviceBenefitResponse {

    /**
     * Filled from the JSON key "goal".
     */
    @SerializedName("goal")
    public GoalProgress goalProgress;
    @SerializedName("purchase")
    public PurchaseDetails purchase;
    /**
     * Filled from the JSON key "benefit".
     */
    @SerializedName("benefit")
    public ProductBenefit productBenefit;
    @SerializedName("qualifyingDeviceses")
    public QualifyingDevice[] qualifyingDevices;

    /**
     * Status of the benefit with its validity window; the Java names drop the "status" prefix that
     * the JSON keys carry, for example typeName is read from "statusTypeName".
     */
    public static class BenefitState {
        @SerializedName("statusTypeName")
        public String typeName;
        @SerializedName("statusTypeKey")
        public int typeKey;
        @SerializedName("statusTypeCode")
        public String typeCode;
        @SerializedName("effectiveTo")
        public String effectiveTo;
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
    }

    /**
     * One device product that qualifies for the benefit; linked tells whether this product is
     * marked as linked in the reply.
     */
    public static class QualifyingDevice {
        @SerializedName("productAttributes")
        public StatusType[] productAttributes;
        @SerializedName("productName")
        public String productName;
        @SerializedName("productCode")
        public String productCode;
        @SerializedName("linked")
        public boolean linked;
        @SerializedName("productKey")
        public int productKey;
    }

    /**
     * One points entry recorded toward the goal: the points it contributed, its type, effective
     * date and activity, plus typed metadata.
     */
    public static class PointsEntry {
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("effectiveDate")
        public String effectiveDate;
        @SerializedName("pointsContributed")
        public int pointsContributed;
        @SerializedName("activity")
        public String activity;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("pointsEntryMetadatas")
        public StatusType[] pointsEntryMetadatas;
        @SerializedName("typeKey")
        public int typeKey;
    }

    /**
     * Shared typed key/code/name/value holder, reused for product attributes, points entry
     * metadata, and purchase amounts and references.
     */
    public static class StatusType {
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("typeKey")
        public int typeKey;
        @SerializedName("value")
        public String value;
    }

    /**
     * Pairs an event type with the points entry type it produces, each given by name, code and
     * key.
     */
    public static class PointsEntryType {
        @SerializedName("eventTypeName")
        public String eventTypeName;
        @SerializedName("eventTypeCode")
        public String eventTypeCode;
        @SerializedName("eventTypeKey")
        public int eventTypeKey;

        @SerializedName("pointsEntryTypeName")
        public String pointsEntryTypeName;
        @SerializedName("pointsEntryTypeCode")
        public String pointsEntryTypeCode;
        @SerializedName("pointsEntryTypeKey")
        public int pointsEntryTypeKey;
    }

    /**
     * Purchase tied to the benefit; dates stay raw strings, and amounts and references are typed
     * lists that also appear on the purchase item.
     */
    public static class PurchaseDetails {
        @SerializedName("purchaseDate")
        public String purchaseDate;
        @SerializedName("deliveryDate")
        public String deliveryDate;
        @SerializedName("purchaseItem")
        public PurchaseItem purchaseItem;
        @SerializedName("purchaseAmount")
        public StatusType[] purchaseAmount;
        @SerializedName("purchaseReference")
        public StatusType[] purchaseReference;
        @SerializedName("id")
        public int id;
    }

    /**
     * Reward granted at a level, with accumulated amount as text and quantity as an int, plus its
     * own key, name and type.
     */
    public static class RewardSummary {
        @SerializedName("accumulatedQuantity")
        public int accumulatedQuantity;
        @SerializedName("name")
        public String name;
        @SerializedName("accumulatedAmount")
        public String accumulatedAmount;
        @SerializedName("key")
        public int key;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeKey")
        public int typeKey;
    }

    /**
     * The purchased product, described by code and description, with its own typed amounts and
     * references.
     */
    public static class PurchaseItem {
        @SerializedName("productCode")
        public String productCode;
        @SerializedName("description")
        public String description;
        @SerializedName("purchaseAmount")
        public StatusType[] purchaseAmount;
        @SerializedName("purchaseReference")
        public StatusType[] purchaseReference;
    }

    /**
     * Filled from "goal"; key identifies the goal, and the arrays stay null when their keys are
     * missing.
     */
    public static class GoalProgress {
        @SerializedName("levels")
        public RewardLevel[] levels;
        @SerializedName("applicablePointsEntryTypes")
        public PointsEntryType[] applicablePointsEntryTypes;
        @SerializedName("goalTracker")
        public GoalTrackerStatus goalTracker;
        @SerializedName("pointsEntry")
        public PointsEntry[] pointsEntry;
        @SerializedName("key")
        public int key;
    }

    /**
     * One reward level spanning minimumPoints to maximumPoints, with the points achieved and flags
     * for whether this level is achieved and whether it is the highest level achieved.
     */
    public static class RewardLevel {
        @SerializedName("minimumPoints")
        public int minimumPoints;
        @SerializedName("level")
        public int level;
        @SerializedName("reward")
        public RewardSummary reward;
        @SerializedName("maximumPoints")
        public int maximumPoints;
        @SerializedName("isHighestLevelAchieved")
        public boolean isHighestLevelAchieved;
        @SerializedName("pointsAchieved")
        public int pointsAchieved;
        @SerializedName("isAchieved")
        public boolean isAchieved;
    }

    /**
     * The benefit itself: product identity, current state, current benefit period with its renewal
     * unit, and product attributes.
     */
    public static class ProductBenefit {
        @SerializedName("productName")
        public String productName;
        @SerializedName("benefitId")
        public long benefitId;
        @SerializedName("state")
        public BenefitState state;
        @SerializedName("productCode")
        public String productCode;
        @SerializedName("productKey")
        public int productKey;
        @SerializedName("currentBenefitPeriod")
        public int currentBenefitPeriod;
        @SerializedName("renewalPeriodUnit")
        public String renewalPeriodUnit;
        @SerializedName("productAttributes")
        public StatusType[] productAttributes;
    }

    /**
     * Tracker summary; completedObjectives and totalObjectives are ints, while percentageCompleted
     * arrives as a string and is not parsed here.
     */
    public static class GoalTrackerStatus {
        @SerializedName("percentageCompleted")
        public String percentageCompleted;
        @SerializedName("goalTrackerStatusName")
        public String goalTrackerStatusName;
        @SerializedName("monitorUntil")
        public String monitorUntil;
        @SerializedName("goalTrackerStatusCode")
        public String goalTrackerStatusCode;
        @SerializedName("statusChangedOn")
        public String statusChangedOn;
        @SerializedName("effectiveTo")
        public String effectiveTo;
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
        @SerializedName("totalObjectives")
        public int totalObjectives;
        @SerializedName("goalTrackerStatusKey")
        public int goalTrackerStatusKey;
        @SerializedName("completedObjectives")
        public int completedObjectives;
    }
}
