/*
 * Event carrying whether Google Fit is linked and whether a link was requested; the one-argument
 * constructor leaves requested false.
 */
package com.taldeza.va.googlefit.dataaccess.events;

public class GoogleFitLinkEvent {
    private boolean linked;
    private boolean requested;

    public boolean isRequested() {
        return requested;
    }

    public boolean isLinked() {
        return linked;
    }

    public GoogleFitLinkEvent(boolean linked) {
        this.linked = linked;
    }
    public GoogleFitLinkEvent(boolean linked, boolean requested) {
        this.linked = linked;
        this.requested = requested;
    }
}
