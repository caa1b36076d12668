/*
 * Copies one selection group of the OFE feature answer into a Realm row: its category code, key
 * and name, its feature fields, and one OFESelectionOption for each option. OFEEventDetail's
 * constructor builds it, so it sits in the middle of the stored tree of event type, detail, group
 * and option.
 */
package com.taldeza.va.persistence.models.ofe;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.pointsevents.api.OfeFeatureResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Stored selection group of an OFE event detail, with its options in answer order.
 */
public class OFESelectionGroup extends RealmObject implements DataModel {
    private String categoryCode;
    private int categoryKey;
    private String categoryName;
    private String featureCode;
    private int featureKey;
    private String featureName;
    /**
     * Starts empty and is filled only by the converting constructor; the no-argument constructor
     * that Realm uses leaves it empty.
     */
    private RealmList<OFESelectionOption> selectionOptions = new RealmList<>();

    public OFESelectionGroup() {
    }

    public OFESelectionGroup(OfeFeatureResponse.SelectionGroup group) {
        categoryCode = group.categoryCode;
        categoryKey = group.categoryKey;
        categoryName = group.categoryName;
        featureCode = group.featureCode;
        featureKey = group.featureKey;
        featureName = group.featureName;
        // A null option list is skipped instead of failing the whole copy; otherwise options keep
        // the answer's order.
        if (group.selectionOptions != null) {
            for (OfeFeatureResponse.FeatureOption option : group.selectionOptions) {
                selectionOptions.add(new OFESelectionOption(option));
            }
        }
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryKey() {
        return categoryKey;
    }

    public String getCategoryName() {
        return categoryName;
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

    public RealmList<OFESelectionOption> getSelectionOptions() {
        return selectionOptions;
    }
}
