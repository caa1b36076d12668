/*
 * Immutable event carrying one change-password outcome, chosen at construction and read back
 * through getType.
 */
package com.taldeza.va.settings;

/**
 * Outcome of a change-password request, posted by ChangePasswordInteractor.
 */
public class ChangePasswordEvent {
    /**
     * Apart from success and a general failure, the outcomes separate an authentication error, a
     * locked account and successive authentication failures.
     */
    public enum EventType {
        CHANGE_PASSWORD_SUCCESS, CHANGE_PASSWORD_FAILED, CHANGE_PASSWORD_AUTH_ERROR,
        CHANGE_PASSWORD_LOCKED_ACCOUNT, CHANGE_PASSWORD_SUCCESSIVE_AUTH_FAILURE
    }

    private final EventType type;

    public ChangePasswordEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
