/*
 * Sends an array of events under the JSON key eventCreation, each with a type key, two timestamps,
 * a source key and a party id.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class EventServiceRequest {
    public static class Event {
        public long typeKey;
        public String eventDateTime;
        public String dateLogged;
        public long eventSourceKey;
        public long partyId;

        public Event(long typeKey, String eventDateTime, long partyId) {
            this.typeKey = typeKey;
            this.partyId = partyId;
            this.eventDateTime = eventDateTime;
            // The logged date is set to the event time and the source key is fixed at 1 for every
            // event built by this constructor.
            this.dateLogged = eventDateTime;
            this.eventSourceKey = 1;
        }
    }

    @SerializedName("eventCreation")
    public Event[] event;

    public EventServiceRequest(Event event[]) {
        this.event = event;
    }
}
