/*
 * Realm-stored name/value pair copied from a network feature parameter, plus the owning feature's
 * type passed in by ApplicationFeature. Only name and value have getters; featureType is written
 * but never read back here.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.Application;

import io.realm.RealmObject;

public class ApplicationFeatureParameter  extends RealmObject implements DataModel {
    private String name;
    private String value;
    private String featureType;

    public ApplicationFeatureParameter() {
    }

    public ApplicationFeatureParameter(Application.ApplicationFeatureParameter appConfigFeatureParameter, String featureType) {
        this.name = appConfigFeatureParameter.name;
        this.value = appConfigFeatureParameter.value;
        this.featureType = featureType;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
