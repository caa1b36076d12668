package com.taldeza.va.networking.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Body of processEventsV2: one event per event type key, all for the same party and day, each
 * carrying the same metadata.
 */
public class ProcessEventsV2ServiceRequest {
    public List<Event> events = new ArrayList<>();
    public String inclusions;
    public String effectiveFrom;
    public String effectiveTo;

    /** Events with metadata, e.g. an organised fitness event with its distance and proofs. */
    public ProcessEventsV2ServiceRequest(long[] eventTypeKeys, String dateLogged, long partyId, EventMetadata[] metadata, String eventDateTime) {
        for (long typeKey : eventTypeKeys) {
            events.add(new Event(typeKey, dateLogged, partyId, eventDateTime, Arrays.asList(metadata)));
        }
    }

    /** Events without metadata, limited to what the inclusions name within the period. */
    public ProcessEventsV2ServiceRequest(long[] eventTypeKeys, String dateLogged, long partyId, String inclusions, String effectiveFrom, String effectiveTo) {
        for (long typeKey : eventTypeKeys) {
            events.add(new Event(typeKey, dateLogged, partyId, dateLogged, new ArrayList<>()));
        }
        this.inclusions = inclusions;
        this.effectiveFrom = effectiveFrom;
        this.effectiveTo = effectiveTo;
    }

    public static class Event {
        public long eventTypeKey;
        public String dateLogged;
        public long partyId;
        public long reportedBy;
        public String eventDateTime;
        public List<EventMetadata> eventMetaDatas;

        Event(long eventTypeKey, String dateLogged, long partyId, String eventDateTime, List<EventMetadata> eventMetaDatas) {
            this.eventTypeKey = eventTypeKey;
            this.dateLogged = dateLogged;
            this.partyId = partyId;
            this.reportedBy = partyId;
            this.eventDateTime = eventDateTime;
            this.eventMetaDatas = eventMetaDatas;
        }
    }

    public static class EventMetadata {
        public int typeKey;
        public String value;
        public String unitOfMeasure;

        public EventMetadata(int typeKey, String value) {
            this.typeKey = typeKey;
            this.value = value;
        }

        public EventMetadata(int typeKey, String value, String unitOfMeasure) {
            this(typeKey, value);
            this.unitOfMeasure = unitOfMeasure;
        }
    }
}
