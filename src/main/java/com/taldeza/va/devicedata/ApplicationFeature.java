/*
 * Realm-stored copy of one application feature from the network model. The mapping constructor
 * copies type, name and toggle, then converts each network parameter into an
 * ApplicationFeatureParameter tagged with this feature's type.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.Application;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ApplicationFeature extends RealmObject implements DataModel {
    private String type;
    private String name;
    private boolean toggle;

    private RealmList<ApplicationFeatureParameter> parameters;

    public ApplicationFeature() {
    }

    public ApplicationFeature(Application.ApplicationFeature applyFeature) {
        this.type = applyFeature.type;
        this.toggle = applyFeature.toggle;
        this.name = applyFeature.name;
        this.parameters = new RealmList<ApplicationFeatureParameter>();

        // Runs after type is assigned so every parameter gets the feature's type. The network
        // parameter list must be non-null, because the loop dereferences it.
        for (Application.ApplicationFeatureParameter featureParameter : applyFeature.applicationFeatureParameters) {
            this.parameters.add(new ApplicationFeatureParameter(featureParameter, this.type));
        }
    }
}
