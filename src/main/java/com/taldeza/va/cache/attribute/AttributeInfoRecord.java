package com.taldeza.va.cache.attribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.vhc.networking.model.AttributeInfoResponse;

import io.realm.RealmObject;

/**
 * Cached copy of one health attribute's info from the server response, stored in Realm.
 */
public class AttributeInfoRecord extends RealmObject implements DataModel {
    private String code;
    private String title;
    private String subtitle;
    private String tip;
    private String description;
    private int rank;

    public AttributeInfoRecord(){
        // For Realm
    }

    public AttributeInfoRecord(AttributeInfoResponse.HealthAttribute httpHealthAttribute) {
        code = httpHealthAttribute.healthAttributeCode;
        title = httpHealthAttribute.healthAttributeName;
        subtitle = httpHealthAttribute.additionalInformation;
        tip = httpHealthAttribute.tips;
        // Description is the only field here that is never null; a missing one becomes "". The
        // other strings are copied as they come.
        description = httpHealthAttribute.description == null ? "" : httpHealthAttribute.description;
        // Rank takes the attribute id.
        rank = httpHealthAttribute.healthAttributeId;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
