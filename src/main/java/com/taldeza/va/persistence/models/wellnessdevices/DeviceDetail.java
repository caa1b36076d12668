/*
 * Realm-stored set of display texts for one device, keyed by the device string. The asset
 * constructor maps partner content ids and a website into heading, subheading and footer.
 */
package com.taldeza.va.persistence.models.wellnessdevices;

import com.taldeza.va.base.database.DataModel;

import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

import io.realm.RealmObject;

/**
 * The texts shown for one device, found by its device key.
 */
public class DeviceDetail extends RealmObject implements DataModel {
    private String device;
    private String heading;
    private String subheading;
    private String footer;
    /**
     * The asset constructor leaves uiModel, wdaData and serverData null.
     */
    private String uiModel;
    private String wdaData;
    private String serverData;

    public DeviceDetail() {
    }

    /** Built-in help for a health platform: about and steps-to-link content ids, website. */
    public DeviceDetail(String device, DeviceListResponse.PartnerAssets assets) {
        // assets must be non-null, because its fields are read directly.
        this.device = device;
        // heading and subheading hold content ids rather than finished text, so callers must
        // resolve them before display.
        this.heading = assets.aboutContentId;
        this.subheading = assets.stepsContentId;
        this.footer = assets.websiteUrl;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getFooter() {
        return footer;
    }

    public String getUiModel() {
        return uiModel;
    }

    public String getWdaData() {
        return wdaData;
    }

    public String getServerData() {
        return serverData;
    }
}
