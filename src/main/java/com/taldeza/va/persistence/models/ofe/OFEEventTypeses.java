/*
 * Copies one event type of the OFE feature answer into a Realm row: its codes, keys, names and
 * potential points. It also adds an OFEEventDetail for each metadata group, and each detail copies
 * its own selection groups and options. The scalar fields are copied as given, with no null or
 * range checks.
 */
package com.taldeza.va.persistence.models.ofe;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.pointsevents.api.OfeFeatureResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Stored OFE event type with its potential points and event details in answer order.
 */
public class OFEEventTypeses extends RealmObject implements DataModel {
    private String eventTypeCode;
    private int eventTypeKey;
    private String eventTypeName;
    private String featureCode;
    private int featureKey;
    private String featureName;
    private int potentialPoints;
    /**
     * Starts empty, so a type with no details stores an empty list.
     */
    private RealmList<OFEEventDetail> eventDetail = new RealmList<>();

    public OFEEventTypeses() {
    }

    public OFEEventTypeses(OfeFeatureResponse.EventTypeDetail type) {
        eventTypeCode = type.eventTypeCode;
        eventTypeKey = type.eventTypeKey;
        eventTypeName = type.eventTypeName;
        featureCode = type.featureCode;
        featureKey = type.featureKey;
        featureName = type.featureName;
        potentialPoints = type.potentialPoints;
        // A null eventDetail in the answer is skipped. Entries keep the answer's order; for
        // example, details [A, B] are stored as A and then B.
        if (type.eventDetail != null) {
            for (OfeFeatureResponse.MetadataGroup detail : type.eventDetail) {
                eventDetail.add(new OFEEventDetail(detail));
            }
        }
    }

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    public int getEventTypeKey() {
        return eventTypeKey;
    }

    public String getEventTypeName() {
        return eventTypeName;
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

    public RealmList<OFEEventDetail> getEventDetail() {
        return eventDetail;
    }
}
