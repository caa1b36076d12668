/*
 * Carries only a status, set by either constructor. It can be read through getStatus() or through
 * the public field, which can also be reassigned.
 */
package com.taldeza.va.ofe.history;

public class OFEHistoryEvent {
    // The first argument is not stored.
    public OFEHistoryEvent(String json, Status status) {
        this.status = status;
    }

    public OFEHistoryEvent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return this.status;
    }

    public Status status;

    public enum Status {
        SUCCESSFUL, FAILED, GENERIC_ERROR, CONNECTION_ERROR
    }
}
