/*
 * Copies one metadata group of the OFE feature answer into a Realm row. It builds an
 * OFESelectionGroup for each selection group, and each of those builds its own options, so one
 * call stores the whole subtree under this detail.
 */
package com.taldeza.va.persistence.models.ofe;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.pointsevents.api.OfeFeatureResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Stored metadata group of an OFE event type, with its selection groups in answer order.
 */
public class OFEEventDetail extends RealmObject implements DataModel {
    private String metadataCode;
    private int metadataKey;
    private String metadataName;
    /**
     * Starts empty, so a detail whose answer had no groups stores an empty list.
     */
    private RealmList<OFESelectionGroup> selectionGroups = new RealmList<>();

    public OFEEventDetail() {
    }

    public OFEEventDetail(OfeFeatureResponse.MetadataGroup detail) {
        metadataCode = detail.metadataCode;
        metadataKey = detail.metadataKey;
        metadataName = detail.metadataName;
        // A missing selectionGroups list leaves the list empty instead of throwing.
        if (detail.selectionGroups != null) {
            for (OfeFeatureResponse.SelectionGroup group : detail.selectionGroups) {
                selectionGroups.add(new OFESelectionGroup(group));
            }
        }
    }

    public String getMetadataCode() {
        return metadataCode;
    }

    public int getMetadataKey() {
        return metadataKey;
    }

    public String getMetadataName() {
        return metadataName;
    }

    public RealmList<OFESelectionGroup> getSelectionGroups() {
        return selectionGroups;
    }
}
