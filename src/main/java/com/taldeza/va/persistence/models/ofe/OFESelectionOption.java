/*
 * Copies one selectable feature option of the OFE answer, with its code, key, name and potential
 * points, into a Realm row. It is the leaf of the stored event type tree and holds no list.
 */
package com.taldeza.va.persistence.models.ofe;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.pointsevents.api.OfeFeatureResponse;

import io.realm.RealmObject;

/**
 * Stored option of an OFE selection group.
 */
public class OFESelectionOption extends RealmObject implements DataModel {
    private String featureCode;
    private int featureKey;
    private String featureName;
    private int potentialPoints;

    public OFESelectionOption() {
    }

    public OFESelectionOption(OfeFeatureResponse.FeatureOption option) {
        featureCode = option.featureCode;
        featureKey = option.featureKey;
        featureName = option.featureName;
        // Points are copied exactly as the answer gives them, with no bounds applied.
        potentialPoints = option.potentialPoints;
    }

    public String getFeatureCode() {
        return featureCode;
    }

    public int getFeatureKey() {
        return featureKey;
    }

    public String getFeatureName() {
        return featureName;
    }

    public int getPotentialPoints() {
        return potentialPoints;
    }
}
