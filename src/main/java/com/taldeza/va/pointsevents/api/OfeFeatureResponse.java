package com.taldeza.va.pointsevents.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *
 {
 "getOfeFeatureResponse": {
 "ofeEventTypeses": [{
 "eventTypeCode": [String],
 "eventTypeKey": [Integer],
 "eventTypeName": [String],
 "featureCode": [String],
 "featureKey": [Integer],
 "featureName": [String],
 "potentialPoints": [Integer],
 "eventDetail": [{
 "metadataCode": [String],
 "metadataKey": [Integer],
 "metadataName": [String],
 "selectionGroups": [{
 "categoryCode": [String],
 "categoryKey": [Integer],
 "categoryName": [String],
 "featureCode": [String],
 "featureKey": [Integer],
 "featureName": [String],
 "selectionOptions": [{
 "featureCode": [String],
 "featureKey": [Integer],
 "featureName": [String],
 "potentialPoints": [Integer]
 }]
 }]
 }]
 }]
 }
 }
 */
public class OfeFeatureResponse {

    /**
     * Plain Gson mirror of the JSON above. EventCategory, EventSection and EventFeature take the
     * OFE model classes instead, so changes here don't reach them.
     */
    @SerializedName("getOfeFeatureResponse")
    public OfeEventTypes ofeFeatureResponse;

    /**
     * Leaf option of a selection group. A missing int key decodes as 0 and a missing string as
     * null.
     */
    public static class FeatureOption {
        @SerializedName("featureCode")
        public String featureCode;
        @SerializedName("featureKey")
        public int featureKey;
        @SerializedName("featureName")
        public String featureName;
        @SerializedName("potentialPoints")
        public int potentialPoints;
    }

    /**
     * selectionOptions is null when the key is absent, so check it before iterating.
     */
    public static class SelectionGroup {
        @SerializedName("categoryCode")
        public String categoryCode;
        @SerializedName("categoryKey")
        public int categoryKey;
        @SerializedName("categoryName")
        public String categoryName;
        @SerializedName("featureCode")
        public String featureCode;
        @SerializedName("featureKey")
        public int featureKey;
        @SerializedName("featureName")
        public String featureName;
        @SerializedName("selectionOptions")
        public List<FeatureOption> selectionOptions;
    }

    /**
     * The metadata level of the tree. Its selectionGroups may be null too.
     */
    public static class MetadataGroup {
        @SerializedName("metadataCode")
        public String metadataCode;
        @SerializedName("metadataKey")
        public int metadataKey;
        @SerializedName("metadataName")
        public String metadataName;
        @SerializedName("selectionGroups")
        public List<SelectionGroup> selectionGroups;
    }

    /**
     * The "eventDetail" key holds MetadataGroup entries. featureKey and potentialPoints read 0
     * when absent, which can't be told apart from a real 0.
     */
    public static class EventTypeDetail {
        @SerializedName("eventTypeCode")
        public String eventTypeCode;
        @SerializedName("eventTypeKey")
        public int eventTypeKey;
        @SerializedName("eventTypeName")
        public String eventTypeName;
        @SerializedName("featureCode")
        public String featureCode;
        @SerializedName("featureKey")
        public int featureKey;
        @SerializedName("featureName")
        public String featureName;
        @SerializedName("potentialPoints")
        public int potentialPoints;
        @SerializedName("eventDetail")
        public List<MetadataGroup> eventDetail;
    }

    /**
     * The JSON key must stay "ofeEventTypeses" letter for letter. Only the Java field name is free
     * to change.
     */
    public static class OfeEventTypes {
        @SerializedName("ofeEventTypeses")
        public List<EventTypeDetail> ofeEventTypes;
    }
}
