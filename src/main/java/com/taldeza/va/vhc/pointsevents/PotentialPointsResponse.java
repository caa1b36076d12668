/*
 * Gson model of the potential points response: a list of warnings and a list of event types, each
 * with point totals, category, reason, health attribute definitions with valid value ranges, and
 * events with readings, feedback and point reasons. Every field is public and bound by
 * @SerializedName, so Java names may differ from JSON keys, and absent keys leave defaults such as
 * null lists or zero numbers.
 */
package com.taldeza.va.vhc.pointsevents;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PotentialPointsResponse {

    /**
     * Kept as raw objects; Gson maps each element to its default representation, such as a map for
     * a JSON object.
     */
    @SerializedName("warnings")
    public List<Object> warnings;
    /**
     * The JSON key is eventType in the singular although it holds a list.
     */
    @SerializedName("eventType")
    public List<PointsType> eventTypes;

    public static class PointsEvent {
        @SerializedName("eventDateTime")
        public String eventDateTime;
        @SerializedName("eventId")
        public int eventId;
        @SerializedName("eventSource")
        public EventSource source;
        @SerializedName("eventMetaDataType")
        public List<EventMetaData> metaData;
        @SerializedName("healthAttributeReadings")
        public List<HealthAttributeReading> readings;
        @SerializedName("pointsEntries")
        public List<PointsEntry> points;
    }

    public static class PointsReason {
        @SerializedName("reasonName")
        public String reasonName;
        @SerializedName("reasonKey")
        public int reasonKey;
    }

    public static class EventSource {
        @SerializedName("eventSourceName")
        public String sourceName;
        @SerializedName("eventSourceCode")
        public String sourceCode;
        @SerializedName("eventSourceKey")
        public int sourceKey;
        @SerializedName("note")
        public String note;
    }

    public static class EventMetaData {
        @SerializedName("name")
        public String name;
        @SerializedName("code")
        public String code;
        @SerializedName("value")
        public String value;
        @SerializedName("unitOfMeasure")
        public String unitOfMeasure;
        @SerializedName("feedbackKey")
        public int feedbackKey;
        @SerializedName("note")
        public String note;
    }

    /**
     * Each feedback carries its own code, key and name plus a second set of typeType code, key and
     * name.
     */
    public static class FeedbackType {
        @SerializedName("feedbackTypeCode")
        public String code;
        @SerializedName("feedbackTypeKey")
        public int key;
        @SerializedName("feedbackTypeName")
        public String name;
        @SerializedName("feedbackTypeTypeCode")
        public String typeTypeCode;
        @SerializedName("feedbackTypeTypeKey")
        public int typeTypeKey;
        @SerializedName("feedbackTypeTypeName")
        public String typeTypeName;
    }

    public static class HealthAttributeType {
        @SerializedName("typeCode")
        public String typeCode;
        /**
         * Bound to the lower-case key typekey, unlike the typeKey used by PointsType; Gson matches
         * names case-sensitively.
         */
        @SerializedName("typekey")
        public int typeKey;
        @SerializedName("typeName")
        public String typeName;
        /**
         * This JSON key must be matched verbatim for the list to be filled.
         */
        @SerializedName("healthAttributeTypeValidValueses")
        public List<HealthAttributeLimits> validValues;
    }

    /**
     * Maps only the reasons for one points entry; no point amount is read.
     */
    public static class PointsEntry {
        @SerializedName("reason")
        public List<PointsReason> reasons;
    }

    public static class HealthAttributeReading {
        @SerializedName("healthAttributeTypeKey")
        public int attributeKey;
        @SerializedName("healthAttributeTypeName")
        public String attributeName;
        @SerializedName("healthAttributeTypeCode")
        public String attributeCode;
        /**
         * The value stays a string alongside its unit code, so any numeric conversion is up to the
         * caller.
         */
        @SerializedName("value")
        public String value;
        @SerializedName("unitOfMeasure")
        public String unitOfMeasure;
        @SerializedName("measuredOn")
        public String measuredOn;
        @SerializedName("healthAttributeFeedbacks")
        public List<FeedbackType> feedbacks;
    }

    public static class HealthAttributeLimits {
        @SerializedName("typeTypeKey")
        public int typeTypeKey;
        @SerializedName("typeTypeCode")
        public String typeTypeCode;
        @SerializedName("typeTypeName")
        public String typeTypeName;
        /**
         * The key is unitofMeasure with a lower-case o, unlike the unitOfMeasure key in
         * EventMetaData and HealthAttributeReading.
         */
        @SerializedName("unitofMeasure")
        public String unitOfMeasure;
        @SerializedName("validValuesList")
        public List<String> validValues;
        /**
         * Numeric limits parse to float and default to 0 when absent; minValue and maxValue stay
         * unparsed strings.
         */
        @SerializedName("upperLimit")
        public float upperLimit;
        @SerializedName("lowerLimit")
        public float lowerLimit;
        @SerializedName("minValue")
        public String minValue;
        @SerializedName("maxValue")
        public String maxValue;
    }

    /**
     * Top-level item of eventTypes; totals are ints defaulting to 0 when missing, and
     * healthAttributes and events hold its definitions and history.
     */
    public static class PointsType {
        @SerializedName("typeKey")
        public int typeKey;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("totalPotentialPoints")
        public int totalPotentialPoints;
        @SerializedName("totalEarnedPoints")
        public int totalEarnedPoints;
        @SerializedName("categoryKey")
        public int categoryKey;
        @SerializedName("categoryCode")
        public String categoryCode;
        @SerializedName("categoryName")
        public String categoryName;
        @SerializedName("healthAttribute")
        public List<HealthAttributeType> healthAttributes;
        @SerializedName("event")
        public List<PointsEvent> events;
        @SerializedName("reasonName")
        public String reasonName;
        @SerializedName("reasonKey")
        public int reasonKey;
    }
}
