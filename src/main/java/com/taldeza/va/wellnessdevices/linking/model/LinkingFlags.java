/*
 * Mutable pair of public booleans marking whether a device is linked and whether that link is
 * active.
 */
package com.taldeza.va.wellnessdevices.linking.model;

public class LinkingFlags {
    public boolean linked;
    public boolean active;

    public LinkingFlags(boolean linked, boolean active) {
        this.linked = linked;
        this.active = active;
    }
}
