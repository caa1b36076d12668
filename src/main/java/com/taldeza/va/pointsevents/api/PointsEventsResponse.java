/*
 * Gson target for the points events reply: a single list of events, each exposed through read-only
 * getters over private fields. Its nested lists reuse response types from the events feed,
 * activity status and potential points code.
 */
package com.taldeza.va.pointsevents.api;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.eventsfeed.data.remote.response.AssociatedEventDetail;
import com.taldeza.va.eventsfeed.data.remote.response.EventMetaData;
import com.taldeza.va.activity.status.ActivityStatus;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import java.util.List;

/**
 {
 "pointsEvents": [{
 "activityDate": [String],
 "associatedEvents": [...],
 "dateLogged": [String],
 "eventMetadatas": [...],
 "eventSource": [...],
 "eventSourceCode": [String],
 "eventSourceKey": [int],
 "id": [int],
 "pointsEntries": [...],
 "reportedBy": [int],
 "typeCode": [String],
 "typeKey": [int],
 "typeName": [String]
 }]
 }
 **/
public class PointsEventsResponse {

    @SerializedName("pointsEvents")
    private List<PointsEvent> pointsEvents;

    public List<PointsEvent> getPointsEvents() {
        return pointsEvents;
    }

    /**
     * Declared as a non-static inner class, so creating one outside Gson parsing needs an
     * enclosing PointsEventsResponse instance.
     */
    public class PointsEvent {


        @SerializedName("activityDate")
        private String activityDate;

        @SerializedName("associatedEvents")
        private List<AssociatedEventDetail> associatedEvents;

        @SerializedName("dateLogged")
        private String dateLogged;

        @SerializedName("eventMetadatas")
        private List<EventMetaData> eventMetadatas;

        /**
         * A list of EventSource objects, despite the singular key.
         */
        @SerializedName("eventSource")
        private List<PotentialPointsResponse.EventSource> eventSource;

        @SerializedName("eventSourceCode")
        private String eventSourceCode;

        /**
         * Primitive ints such as this one read as 0 when the key is missing, so a real 0 cannot be
         * told apart from an absent value.
         */
        @SerializedName("eventSourceKey")
        private int eventSourceKey;

        @SerializedName("id")
        private int id;

        /**
         * Each points entry is read into the ActivityStatus type.
         */
        @SerializedName("pointsEntries")
        private List<ActivityStatus> pointsEntries;

        @SerializedName("reportedBy")
        private int reportedBy;

        @SerializedName("typeCode")
        private String typeCode;

        @SerializedName("typeKey")
        private int typeKey;

        @SerializedName("typeName")
        private String typeName;

        public String getActivityDate() {
            return activityDate;
        }

        public List<AssociatedEventDetail> getAssociatedEvents() {
            return associatedEvents;
        }

        public String getDateLogged() {
            return dateLogged;
        }

        public List<EventMetaData> getEventMetadatas() {
            return eventMetadatas;
        }

        public List<PotentialPointsResponse.EventSource> getEventSource() {
            return eventSource;
        }

        public String getEventSourceCode() {
            return eventSourceCode;
        }

        public int getEventSourceKey() {
            return eventSourceKey;
        }

        public int getId() {
            return id;
        }

        public List<ActivityStatus> getPointsEntries() {
            return pointsEntries;
        }

        public int getReportedBy() {
            return reportedBy;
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
