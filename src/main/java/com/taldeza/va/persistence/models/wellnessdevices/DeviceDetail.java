package com.taldeza.va.persistence.models.wellnessdevices;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

/**
 * The texts shown for one device, found by its device key.
 */
public class DeviceDetail extends RealmObject implements DataModel {
    private String device;
    private String heading;
    private String subheading;
    private String footer;
    private String uiModel;
    private String wdaData;
    private String serverData;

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
