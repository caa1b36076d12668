/*
 * Read-only view of a DeviceDetail's heading, subheading and footer, captured once at
 * construction. Each getter returns an empty string in place of null.
 */
package com.taldeza.va.wellnessdevices.model;

import com.taldeza.va.persistence.models.wellnessdevices.DeviceDetail;

public class DeviceDetailView {

    private String subheading;
    private String heading;
    private String footer;

    /**
     * data must not be null; only the heading, subheading and footer are kept.
     */
    public DeviceDetailView(DeviceDetail data) {
        data.getUiModel();
        data.getWdaData();
        data.getServerData();
        heading = data.getHeading();
        subheading = data.getSubheading();
        footer = data.getFooter();
    }

    public String getSubheading() {
        return subheading == null ? "" : subheading;
    }

    public String getHeading() {
        return heading == null ? "" : heading;
    }

    public String getFooter() {
        return footer == null ? "" : footer;
    }
}
