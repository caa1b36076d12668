/*
 * Nested Gson model for a response that lists health attribute readings. Each reading names an
 * attribute by type code, key and name, and carries a string value, a measurement date, a unit id,
 * the event that produced it and a list of feedback entries. Every field carries @Expose, which
 * only has an effect when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VitalityAgeResponse {

    /**
     * Starts null, so an absent key leaves the list null rather than empty, and callers must check
     * for null before iterating.
     */
    @Expose
    @SerializedName("healthAttributeReading")
    public List<HealthAttributeReading> healthAttributeReadings = null;

    /**
     * Describes the event behind a reading and is reached through the field
     * getHealthAttributeEvent, which is a JSON key, not a method.
     */
    public static class GetHealthAttributeEvent {
        @Expose
        @SerializedName("eventDate")
        public String eventDate;
        @Expose
        @SerializedName("eventId")
        public Integer eventId;
        @Expose
        @SerializedName("typeCode")
        public String typeCode;
        @Expose
        @SerializedName("typeKey")
        public Integer typeKey;
        @Expose
        @SerializedName("typeName")
        public String typeName;
    }

    /**
     * Each entry gives a feedback type and, under the feedbackTypeType fields, a second code, key
     * and name.
     */
    public static class HealthAttributeFeedbacks {
        @Expose
        @SerializedName("feedbackTypeCode")
        public String feedbackTypeCode;
        @Expose
        @SerializedName("feedbackTypeKey")
        public Integer feedbackTypeKey;
        @Expose
        @SerializedName("feedbackTypeName")
        public String feedbackTypeName;
        @Expose
        @SerializedName("feedbackTypeTypeCode")
        public String feedbackTypeTypeCode;
        @Expose
        @SerializedName("feedbackTypeTypeKey")
        public Integer feedbackTypeTypeKey;
        @Expose
        @SerializedName("feedbackTypeTypeName")
        public String feedbackTypeTypeName;
    }

    public static class HealthAttributeReading {
        @Expose
        @SerializedName("attributeTypeCode")
        public String attributeTypeCode;
        /**
         * Integer fields here are boxed, so a missing key leaves null, not 0.
         */
        @Expose
        @SerializedName("attributeTypeKey")
        public Integer attributeTypeKey;
        @Expose
        @SerializedName("attributeTypeName")
        public String attributeTypeName;
        @Expose
        @SerializedName("getHealthAttributeEvent")
        public GetHealthAttributeEvent getHealthAttributeEvent;
        @Expose
        @SerializedName("healthAttributeFeedbacks")
        public List<HealthAttributeFeedbacks> healthAttributeFeedbacks;
        @Expose
        @SerializedName("measuredOn")
        public String measuredOn;
        @Expose
        @SerializedName("measurementUnitTypeId")
        public Integer measurementUnitTypeId;
        /**
         * Kept as a string whatever the unit, so any numeric use needs parsing together with
         * measurementUnitTypeId.
         */
        @Expose
        @SerializedName("value")
        public String value;
    }
}
