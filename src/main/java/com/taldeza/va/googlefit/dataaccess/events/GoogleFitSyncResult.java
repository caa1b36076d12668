/*
 * Sync outcome published by GoogleFitService; empty means no step or heart-rate points were kept,
 * and failed step reads report empty true.
 */
package com.taldeza.va.googlefit.dataaccess.events;

public class GoogleFitSyncResult {
    private boolean success;
    private boolean empty;
    public GoogleFitSyncResult(boolean success, boolean empty) {
        this.success = success;
        this.empty = empty;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isSuccess() {
        return success;
    }
}
