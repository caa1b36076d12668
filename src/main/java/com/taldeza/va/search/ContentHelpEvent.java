/*
 * Immutable event carrying one of four detail-load outcomes, fixed when it is constructed.
 */
package com.taldeza.va.search;

/**
 * Outcome of loading FAQ details, posted by HelpSearchServiceImpl.
 */
public class ContentHelpEvent {
    public enum EventType {
        DETAILS_SUCCESS, DETAILS_FAILED, DETAILS_NOT_FOUND, DETAILS_CONNECTION_ERROR
    }

    private final EventType eventType;

    public ContentHelpEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    /**
     * Returns the same value as getEventType, since both accessors read the one field.
     */
    public EventType getType() {
        return eventType;
    }
}
