/*
 * Gson model for a product feature points payload, read as a tree: the root holds categories, each
 * category holds features, and each feature holds points entries, subfeatures and event types,
 * with subfeatures nesting their own event types, points entries and condition lists. Each JSON
 * key comes from @SerializedName, so the annotation strings must match the payload exactly, plural
 * spellings such as productSubfeaturePotentialPointses included. Boxed Integer fields stay null
 * when a key is absent while int and double fields read as 0, so callers must null-check before
 * unboxing.
 */
package com.taldeza.va.home.events;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.networking.model.common.SerializableGsonModel;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPoints;

import java.util.List;

public class ProductFeaturePointsResponse implements SerializableGsonModel {
    /**
     * Top of the tree; null when the payload has no such key, otherwise one element per feature
     * category.
     */
    @SerializedName("productFeatureCategoryAndPointsInformations")
    public List<ProductFeatureCategoryAndPointsInformation> categories;

    /**
     * Points rule for one subfeature; its condition-specific potential points sit under
     * productSubfeaturePotentialPointses.
     */
    public static class ProductSubfeaturePointsEntry implements SerializableGsonModel {
        @SerializedName("categoryKey")
        public Integer categoryKey;
        @SerializedName("categoryCode")
        public String categoryCode;
        @SerializedName("categoryName")
        public String categoryName;
        /**
         * Read as int here but as String in PointsEntry, so an absent key gives 0 here and null
         * there.
         */
        @SerializedName("pointsEntryLimit")
        public int pointsEntryLimit;
        @SerializedName("maximumMembershipPeriodPoints")
        public Integer maximumMembershipPeriodPoints;
        @SerializedName("categoryLimit")
        public int categoryLimit;
        @SerializedName("pointsEarned")
        public Integer pointsEarned;
        @SerializedName("potentialPoints")
        public Integer potentialPoints;
        @SerializedName("typeKey")
        public Integer typeKey;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("frequencyLimit")
        public Integer frequencyLimit;
        @SerializedName("productSubfeaturePotentialPointses")
        public List<ProductSubfeaturePotentialPointses> productSubfeaturePotentialPointses;
    }

    /**
     * Same three keys as EventType, used only inside ProductSubfeature lists.
     */
    public static class ProductSubfeatureEventType implements SerializableGsonModel {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("key")
        public Integer key;
    }

    /**
     * Sits under a feature's productSubfeatures; its points entries use
     * ProductSubfeaturePointsEntry, not the feature-level PointsEntry.
     */
    public static class ProductSubfeature implements SerializableGsonModel {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("key")
        public Integer key;
        @SerializedName("productSubfeatureEventTypes")
        public List<ProductSubfeatureEventType> productSubfeatureEventTypes;
        @SerializedName("productSubfeaturePointsEntries")
        public List<ProductSubfeaturePointsEntry> productSubfeaturePointsEntries;
        @SerializedName("pointsEarned")
        public Integer pointsEarned;
        @SerializedName("potentialPoints")
        public Integer potentialPoints;
        @SerializedName("pointsEarningFlag")
        public String pointsEarningFlag;
    }

    /**
     * One condition on a metadata type, with its bounds held as primitive doubles.
     */
    public static class ProductSubfeatureConditions implements SerializableGsonModel {
        @SerializedName("metadataTypeKey")
        public Integer metadataTypeKey;
        @SerializedName("metadataTypeCode")
        public String metadataTypeCode;
        @SerializedName("metadataTypeName")
        public String metadataTypeName;
        @SerializedName("unitOfMeasure")
        public String unitOfMeasure;
        /**
         * Each bound reads as 0.0 when its key is absent, so a missing bound looks the same as a
         * bound of zero: a condition sent with only greaterThanOrEqualTo 5000 still carries
         * lessThan 0.0.
         */
        @SerializedName("lessThan")
        public double lessThan;
        @SerializedName("lessThanOrEqualTo")
        public double lessThanOrEqualTo;
        @SerializedName("greaterThan")
        public double greaterThan;
        @SerializedName("greaterThanOrEqualTo")
        public double greaterThanOrEqualTo;

    }

    /**
     * Pairs one potential points value with the subfeature-level conditions that earn it.
     */
    public static class ProductSubfeaturePotentialPointses implements SerializableGsonModel {
        @SerializedName("potentialPoints")
        public Integer potentialPoints;
        @SerializedName("productSubfeatureConditions")
        public List<ProductSubfeatureConditions> productSubfeatureConditions;
    }



    /**
     * Feature-level counterpart of ProductSubfeaturePotentialPointses; its list key is conditions
     * and its elements reuse PotentialPoints.PointsCondition from the pointsmonitor network
     * package.
     */
    public static class PotentialPointses implements SerializableGsonModel {
        @SerializedName("potentialPoints")
        public Integer potentialPoints;
        @SerializedName("conditions")
        public List<PotentialPoints.PointsCondition> conditions;
    }

    /**
     * Points rule at feature level, reached through
     * ProductFeatureAndPointsInformation.pointsEntries.
     */
    public static class PointsEntry implements SerializableGsonModel {
        @SerializedName("categoryKey")
        public Integer categoryKey;
        @SerializedName("categoryCode")
        public String categoryCode;
        @SerializedName("categoryName")
        public String categoryName;
        @SerializedName("categoryLimit")
        public int categoryLimit;
        /**
         * String here, so a numeric JSON value arrives as its text and an absent key stays null.
         */
        @SerializedName(("pointsEntryLimit"))
        public String pointsEntryLimit;
        @SerializedName("maximumMembershipPeriodPoints")
        public Integer maximumMembershipPeriodPoints;
        @SerializedName("pointsEarned")
        public Integer pointsEarned;
        @SerializedName("potentialPoints")
        public Integer potentialPoints;
        @SerializedName("typeKey")
        public Integer typeKey;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("frequencyLimit")
        public Integer frequencyLimit;
        @SerializedName("potentialPointses")
        public List<PotentialPointses> potentialPointses;
    }

    /**
     * Feature-level event type, the same shape as ProductSubfeatureEventType.
     */
    public static class EventType implements SerializableGsonModel {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("key")
        public Integer key;
    }

    /**
     * One feature inside a category; each of its three lists is null when the payload omits it.
     */
    public static class ProductFeatureAndPointsInformation implements SerializableGsonModel {
        @SerializedName("key")
        public Integer key;
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("pointsEntries")
        public List<PointsEntry> pointsEntries;
        @SerializedName("productSubfeatures")
        public List<ProductSubfeature> productSubfeatures;
        /**
         * Primitive, so it reads as 0 when absent, whereas pointsEarned and potentialPoints below
         * are boxed and stay null.
         */
        @SerializedName("pointsCategoryLimit")
        public int pointsCategoryLimit;
        @SerializedName("pointsEarned")
        public Integer pointsEarned;
        @SerializedName("potentialPoints")
        public Integer potentialPoints;
        @SerializedName("eventTypes")
        public List<EventType> eventTypes;
        @SerializedName("pointsEarningFlag")
        public String pointsEarningFlag;
    }


    /**
     * Element of the root list; typeKey and pointsCategoryLimit read as 0 when absent, unlike the
     * boxed key.
     */
    public static class ProductFeatureCategoryAndPointsInformation implements SerializableGsonModel {
        @SerializedName("typeKey")
        public int typeKey;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("pointsCategoryLimit")
        public int pointsCategoryLimit;
        @SerializedName("pointsEarned")
        public Integer pointsEarned;
        @SerializedName("potentialPoints")
        public Integer potentialPoints;
        @SerializedName("key")
        public Integer key;
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        /**
         * The features of this category, each holding its own points entries and subfeatures.
         */
        @SerializedName("productFeatureAndPointsInformations")
        public List<ProductFeatureAndPointsInformation> productFeatureAndPointsInformations;
        @SerializedName("pointsEarningFlag")
        public String pointsEarningFlag;
    }
}
