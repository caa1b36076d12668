/*
 * Builds processEvents bodies in three ways: one event with empty metadata per type key, one event
 * built from captured fields and attachments, or that event plus a related-event metadata entry.
 * The third constructor delegates to the second and then appends to the first event's metadata;
 * this works because the second always adds exactly one event, backed by a mutable ArrayList.
 * Event sets eventDateTime to dateLogged and reportedBy to partyId, so the party reports for
 * itself unless a caller later overwrites eventDateTime.
 */
package com.taldeza.va.networking.model;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.vhc.captureresults.models.CapturedField;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of processEvents: events of the given types for the party, logged today. A capture sends
 * one event whose metadata holds each captured value under its field's type key and each
 * attachment's reference under key 167.
 */
public class ProcessEventsServiceRequest {
    private static final int ATTACHMENT_REFERENCE = 167;

    public List<Event> events = new ArrayList<>();

    public ProcessEventsServiceRequest(long[] eventTypeKeys, String dateLogged, long partyId) {
        for (long typeKey : eventTypeKeys) {
            events.add(new Event(typeKey, dateLogged, partyId, new ArrayList<>()));
        }
    }

    public ProcessEventsServiceRequest(List<CapturedField> fields, String dateLogged, long partyId, List<PhotoAttachment> attachments, int eventTypeKey) {
        List<EventMetadata> metadata = new ArrayList<>();
        // A label that is not a whole number throws NumberFormatException, so no request is built.
        // A null unit of measure is passed on as null, and metadata keeps the order of the fields.
        for (CapturedField field : fields) {
            // Field labels hold the attribute's type key, e.g. "12".
            metadata.add(new EventMetadata(Integer.parseInt(field.getLabel()), field.getRawValue(),
                    field.getUnitOfMeasure() == null ? null : field.getUnitOfMeasure().getKey()));
        }
        // A null attachment list adds nothing, but fields must not be null, since the loop above
        // would throw on it.
        if (attachments != null) {
            for (PhotoAttachment attachment : attachments) {
                metadata.add(new EventMetadata(ATTACHMENT_REFERENCE, attachment.getReference()));
            }
        }
        events.add(new Event(eventTypeKey, dateLogged, partyId, metadata));
    }

    /** As above, with one more metadata entry that links the event to a related one. */
    public ProcessEventsServiceRequest(List<CapturedField> fields, String dateLogged, long partyId, List<PhotoAttachment> attachments,
                                       int eventTypeKey, EventMetadata relatedEventMetadata) {
        this(fields, dateLogged, partyId, attachments, eventTypeKey);
        // A null related entry is skipped, leaving the event exactly as the delegated constructor
        // built it.
        if (relatedEventMetadata != null) {
            events.get(0).eventMetaDatas.add(relatedEventMetadata);
        }
    }

    public static class Event {
        public long eventTypeKey;
        public String dateLogged;
        public String eventDateTime;
        public long partyId;
        public long reportedBy;
        public List<EventMetadata> eventMetaDatas;

        Event(long eventTypeKey, String dateLogged, long partyId, List<EventMetadata> eventMetaDatas) {
            this.eventTypeKey = eventTypeKey;
            this.dateLogged = dateLogged;
            this.eventDateTime = dateLogged;
            this.partyId = partyId;
            this.reportedBy = partyId;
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

        /**
         * Package-private, so only code in this package can set a unit; the public two-argument
         * form leaves unitOfMeasure null.
         */
        EventMetadata(int typeKey, String value, String unitOfMeasure) {
            this(typeKey, value);
            this.unitOfMeasure = unitOfMeasure;
        }
    }
}
