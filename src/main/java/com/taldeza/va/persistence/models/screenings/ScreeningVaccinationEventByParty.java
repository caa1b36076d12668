package com.taldeza.va.persistence.models.screenings;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

/**
 * One screening or vaccination the member reported: its type and category, the day it was done and the day it
 * was sent, and the upload references of its proof, comma-separated.
 */
public class ScreeningVaccinationEventByParty extends RealmObject implements DataModel {
    private int typeKey;
    private String typeName;
    private String categoryName;
    private String eventDateTime;
    private String dateLogged;
    private String proofReferences;

    public ScreeningVaccinationEventByParty() {
    }

    public ScreeningVaccinationEventByParty(int typeKey, String typeName, String categoryName, String eventDateTime, String dateLogged, String proofReferences) {
        this.typeKey = typeKey;
        this.typeName = typeName;
        this.categoryName = categoryName;
        this.eventDateTime = eventDateTime;
        this.dateLogged = dateLogged;
        this.proofReferences = proofReferences;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public String getDateLogged() {
        return dateLogged;
    }

    public String getProofReferences() {
        return proofReferences;
    }
}
