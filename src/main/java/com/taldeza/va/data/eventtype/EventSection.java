/*
 * Middle level of the event type tree: EventCategory builds one from each stored event detail, and
 * it keeps the detail's metadata key and name and builds one EventFeature per selection group.
 */
package com.taldeza.va.data.eventtype;

import com.taldeza.va.persistence.models.ofe.OFEEventDetail;
import com.taldeza.va.persistence.models.ofe.OFESelectionGroup;

import io.realm.RealmList;

import java.util.List;

public class EventSection {
    private int key;
    private String name;
    private List<EventFeature> features;

    public EventSection(OFEEventDetail item) {
        item.getMetadataCode();
        this.key = item.getMetadataKey();
        this.name = item.getMetadataName();
        this.features = new RealmList<>();
        // A detail with no selection groups leaves features as an empty list, never null.
        if (item.getSelectionGroups() != null) {
            for (OFESelectionGroup feat : item.getSelectionGroups()) { features.add(new EventFeature(feat)); }
        }
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<EventFeature> getFeatures() {
        return features;
    }
}
