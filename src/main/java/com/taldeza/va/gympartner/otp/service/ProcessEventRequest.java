/*
 * Gson body for the process-event-to-create-reward call. It holds a flag for whether the event
 * already exists, plus the events to process. Each event carries metadata, the party it applies
 * to, who reported it, capture and occurrence dates as strings, a source type and an event type
 * key. RewardService builds it with exactly one event.
 */
package com.taldeza.va.gympartner.otp.service;

import com.google.gson.annotations.SerializedName;

public class ProcessEventRequest {

    @SerializedName("eventExists")
    public boolean eventExists = false;

    @SerializedName("eventIn")
    public RewardEvent[] eventIn;

    public static class RewardEvent {

        @SerializedName("eventMetaData")
        public EventMetaData[] eventMetaData;

        @SerializedName("applicableTo")
        public long applicableTo;

        @SerializedName("eventCapturedOn")
        public String eventCapturedOn;

        @SerializedName("eventOccuredOn")
        public String eventOccuredOn;

        @SerializedName("eventSourceTypeKey")
        public int eventSourceTypeKey;

        @SerializedName("reportedBy")
        public long reportedBy;

        @SerializedName("typeKey")
        public int typeKey;
    }

    public static class EventMetaData {

        @SerializedName("typeKey")
        public int typeKey;

        @SerializedName("value")
        public String value;
    }
}
