/*
 * Carries the outcome status of a submission or sync to event-bus subscribers; OFEServiceImpl
 * posts one per network callback.
 */
package com.taldeza.va.ofe.domain;

public class OFEFitnessEvent {
    private Status status;

    public OFEFitnessEvent(String message, Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public OFEFitnessEvent(Status status) {
        this.status = status;
    }

    public enum Status {
        SUCCESSFUL,
        FAILED,
        GENERIC_ERROR,
        CONNECTION_ERROR
    }
}
