/*
 * Holds display text for one health attribute as a Realm object, filled either from an attribute
 * info response or from points event metadata. Both paths map their source fields onto the same
 * code, title, subtitle, tip, description and rank fields, and only description and subtitle are
 * read back through getters.
 */
package com.taldeza.va.cache.attribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.vhc.networking.model.AttributeInfoResponse;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import io.realm.RealmObject;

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
        // A null description becomes an empty string, so getDescription never returns null for
        // these records; subtitle has no such default and can be null.
        description = httpHealthAttribute.description == null ? "" : httpHealthAttribute.description;
        rank = httpHealthAttribute.healthAttributeId;
    }

    /**
     * A badge of a points event (see ProgramRecord): name, value and note of one event metadata
     * entry, ranked by its feedback key.
     */
    public AttributeInfoRecord(PotentialPointsResponse.EventMetaData metaData) {
        code = metaData.code;
        title = metaData.name;
        subtitle = metaData.value;
        tip = metaData.note;
        description = metaData.unitOfMeasure == null ? "" : metaData.unitOfMeasure;
        rank = metaData.feedbackKey;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
