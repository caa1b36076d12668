/*
 * Holds only an outcome status, set by either constructor and read through getStatus(). The field
 * is public, so callers can also change it directly.
 */
package com.taldeza.va.ofe.history;

public class AgreementPeriodEvent {
    // The first argument is not stored.
    public AgreementPeriodEvent(String json, Status status) {
        this.status = status;
    }

    public AgreementPeriodEvent(Status status) {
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
