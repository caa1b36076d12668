/*
 * Gson model of the points response: a list of warnings and a list of event types. Each event type
 * holds category, reason and type codes, point totals, and a list of events with their source.
 * Fields are private and filled by Gson through their @SerializedName keys, and the getters give
 * read-only access.
 */
package com.taldeza.va.snv.landing.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsResponse {
    /**
     * Elements are untyped, so Gson builds them as generic maps, lists or primitives.
     */
    @SerializedName("warnings")
    public List<Object> warnings;

    /**
     * The JSON key is singular while the field is plural. If the key is absent Gson leaves this
     * field null, so callers of getEventTypes must handle null.
     */
    @SerializedName("eventType")
    public List<EventType> eventTypes;

    public List<EventType> getEventTypes() {
        return eventTypes;
    }

    /**
     * Holds the same category and reason fields as EventType, without the type, points or event
     * data.
     */
    public static class Category {
        @SerializedName("categoryCode")
        private String categoryCode;

        @SerializedName("categoryKey")
        private int categoryKey;

        @SerializedName("categoryName")
        private String categoryName;

        @SerializedName("reasonCode")
        private String reasonCode;

        @SerializedName("reasonKey")
        private int reasonKey;

        @SerializedName("reasonName")
        private String reasonName;

        public String getCategoryCode() {
            return categoryCode;
        }

        public int getCategoryKey() {
            return categoryKey;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getReasonCode() {
            return reasonCode;
        }

        public int getReasonKey() {
            return reasonKey;
        }

        public String getReasonName() {
            return reasonName;
        }
    }

    public static class EventSource {
        @SerializedName("eventSourceCode")
        private String eventSourceCode;

        /**
         * The JSON key is spelled with a lowercase k in "sourcekey". Gson matches keys exactly, so
         * the annotation must keep that spelling for the value to load.
         */
        @SerializedName("eventSourcekey")
        private int eventSourceKey;

        @SerializedName("eventSourceName")
        private String eventSourceName;

        @SerializedName("note")
        private String note;
    }

    public static class Event {
        /**
         * Kept as the raw string from the JSON, not parsed into a date.
         */
        @SerializedName("eventDateTime")
        private String eventDateTime;

        @SerializedName("eventId")
        private int eventId;

        /**
         * Metadata and points entries stay as untyped lists; only the date string and the id have
         * getters.
         */
        @SerializedName("eventMetaDataType")
        private List<Object> eventMetaDataTypes;

        @SerializedName("eventSource")
        private EventSource eventSource;

        @SerializedName("pointsEntries")
        private List<Object> pointsEntries;

        public String getEventDateTime() {
            return eventDateTime;
        }

        public int getEventId() {
            return eventId;
        }
    }

    public static class EventType {
        @SerializedName("categoryCode")
        private String categoryCode;

        @SerializedName("categoryKey")
        private int categoryKey;

        @SerializedName("categoryName")
        private String categoryName;

        @SerializedName("event")
        private List<Event> events;

        @SerializedName("reasonCode")
        private String reasonCode;

        @SerializedName("reasonKey")
        private int reasonKey;

        @SerializedName("reasonName")
        private String reasonName;

        /**
         * These int totals default to 0 when their keys are missing, so a zero can mean either no
         * points or an absent value.
         */
        @SerializedName("totalEarnedPoints")
        private int totalEarnedPoints;

        @SerializedName("totalPotentialPoints")
        private int totalPotentialPoints;

        @SerializedName("typeCode")
        private String typeCode;

        /**
         * Uses the same JSON key name, typeKey, as the request's EventTypeKey.
         */
        @SerializedName("typeKey")
        private int typeKey;

        @SerializedName("typeName")
        private String typeName;

        public String getCategoryCode() {
            return categoryCode;
        }

        public int getCategoryKey() {
            return categoryKey;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<Event> getEvents() {
            return events;
        }

        public String getReasonCode() {
            return reasonCode;
        }

        public int getReasonKey() {
            return reasonKey;
        }

        public String getReasonName() {
            return reasonName;
        }

        public int getTotalEarnedPoints() {
            return totalEarnedPoints;
        }

        public int getTotalPotentialPoints() {
            return totalPotentialPoints;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public int getTypeKey() {
            return typeKey;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
