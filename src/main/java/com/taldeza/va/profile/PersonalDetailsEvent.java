package com.taldeza.va.profile;

/**
 * Outcome of an email check or an email (username) change, posted by PersonalDetailsInteractorImpl.
 */
public class PersonalDetailsEvent {
    public enum EventType {
        CHANGE_EMAIL_SUCCESS, CHANGE_EMAIL_FAILED, CHANGE_EMAIL_AUTH_ERROR, CHANGE_EMAIL_AUTH_SUCCESSIVE_FINAL,
        CHANGE_EMAIL_AUTH_LOCKED_ACCOUNT, VERIFY_EMAIL_EXISTING, VERIFY_EMAIL_FAILED, VERIFY_EMAIL_OK
    }

    private final EventType eventType;

    public PersonalDetailsEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
