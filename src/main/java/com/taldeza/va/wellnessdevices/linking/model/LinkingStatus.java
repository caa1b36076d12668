/*
 * Read-only record of whether a device is linked and whether the link is active.
 */
package com.taldeza.va.wellnessdevices.linking.model;

public class LinkingStatus {

    private boolean linked;
    private boolean active;

    /**
     * Leaves active at its default of false, so isActive reports false for statuses built this
     * way.
     */
    public LinkingStatus(boolean linked) {
        this.linked = linked;
    }

    public LinkingStatus(boolean linked, boolean active) {
        this.linked = linked;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isLinked() {
        return linked;
    }
}
