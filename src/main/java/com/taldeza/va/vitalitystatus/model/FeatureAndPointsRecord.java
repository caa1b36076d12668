/*
 * Turns one feature from ProductFeaturePointsResponse into a Realm record. fromInformation is the
 * builder: it rejects input missing key, pointsEarned, pointsEarningFlag or potentialPoints. It
 * then copies the scalar fields and converts each nested subfeature, event type and points entry
 * through that type's own factory, dropping any entry that comes back null. The read* methods wrap
 * the getters, and the getters and setters are plain accessors over the fields.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Realm record for one product feature, with its subfeatures, event types and points entries.
 * key (the feature id) is the primary key.
 */
public class FeatureAndPointsRecord extends RealmObject implements DataModel {

    private String code;
    /**
     * Primary key holding the feature id, reached through getFeatureId and setFeatureId, so it
     * must be unique among stored features.
     */
    @PrimaryKey
    private int key;
    private String featureName;
    /**
     * Filled from the response's pointsEarned.
     */
    private int points;
    /**
     * Holds the response's pointsEarningFlag.
     */
    private String description;
    private RealmList<SubfeatureRecord> subfeatures;
    private RealmList<EventTypeRecord> eventTypes;
    /**
     * Holds the response's potentialPoints value.
     */
    private int categoryCode;
    private RealmList<PointsEntry> pointsEntries;

    public static FeatureAndPointsRecord fromInformation(ProductFeaturePointsResponse.ProductFeatureAndPointsInformation information) {
        // Key, pointsEarned and potentialPoints are later unboxed into int setters, so a null in
        // any checked field rejects the whole feature. The error is logged with the key, which may
        // itself be null.
        if (information.key == null || information.pointsEarned == null || information.pointsEarningFlag == null || information.potentialPoints == null) {
            ValidationLogger.logValidationError(information, information.key, "required fields are null");
            return null;
        }

        FeatureAndPointsRecord result = new FeatureAndPointsRecord();
        result.setCode(information.code);
        result.setFeatureId(information.key);
        result.setFeatureName(information.name);
        result.setPoints(information.pointsEarned);
        result.setDescription(information.pointsEarningFlag);
        result.setCategoryCode(information.potentialPoints);
        // Each list is created empty before it is filled, so a built record never has null lists,
        // even when the response carries no entries.
        result.setSubfeatures(new RealmList<>());
        List<ProductFeaturePointsResponse.ProductSubfeature> subfeatureInformations = information.productSubfeatures;
        // A null nested list is handled like an empty one.
        if (subfeatureInformations != null) {
            for (ProductFeaturePointsResponse.ProductSubfeature subfeatureInformation : subfeatureInformations) {
                // This feature's key is passed as the subfeature's categoryId argument.
                SubfeatureRecord record = SubfeatureRecord.fromSubfeature(subfeatureInformation, information.key);
                // A nested item that fails its own validation is dropped; the feature itself is
                // still kept.
                if (record != null)
                    result.getSubfeatures().add(record);
            }
        }

        result.setEventTypes(new RealmList<>());
        List<ProductFeaturePointsResponse.EventType> eventTypeInformations = information.eventTypes;
        if (eventTypeInformations != null) {
            for (ProductFeaturePointsResponse.EventType eventTypeInformation : eventTypeInformations) {
                EventTypeRecord record = EventTypeRecord.fromEventType(eventTypeInformation);
                if (record != null)
                    result.getEventTypes().add(record);
            }
        }

        result.setPointsEntries(new RealmList<>());
        List<ProductFeaturePointsResponse.PointsEntry> pointsEntryInformations = information.pointsEntries;
        if (pointsEntryInformations != null) {
            for (ProductFeaturePointsResponse.PointsEntry pointsEntryInformation : pointsEntryInformations) {
                // Points entries also receive this feature's key.
                PointsEntry record = PointsEntry.fromEntry(pointsEntryInformation, information.key);
                if (record != null)
                    result.getPointsEntries().add(record);
            }
        }
        return result;
    }

    /**
     * The read* methods below only forward to the matching getters.
     */
    public String readCode() {
        return getCode();
    }

    public int readFeatureId() {
        return getFeatureId();
    }

    public String readFeatureName() {
        return getFeatureName();
    }

    public String readDescription() {
        return getDescription();
    }

    public RealmList<PointsEntry> readPointsEntries() {
        return getPointsEntries();
    }

    public int readCategoryCode() {
        return getCategoryCode();
    }

    public RealmList<SubfeatureRecord> readSubfeatures() {
        return getSubfeatures();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The feature id is stored in the primary key field key.
     */
    public int getFeatureId() {
        return key;
    }

    public void setFeatureId(int featureId) {
        this.key = featureId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RealmList<SubfeatureRecord> getSubfeatures() {
        return subfeatures;
    }

    public void setSubfeatures(RealmList<SubfeatureRecord> subfeatures) {
        this.subfeatures = subfeatures;
    }

    public RealmList<EventTypeRecord> getEventTypes() {
        return eventTypes;
    }

    public void setEventTypes(RealmList<EventTypeRecord> eventTypes) {
        this.eventTypes = eventTypes;
    }

    public int getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(int categoryCode) {
        this.categoryCode = categoryCode;
    }

    public RealmList<PointsEntry> getPointsEntries() {
        return pointsEntries;
    }

    public void setPointsEntries(RealmList<PointsEntry> pointsEntries) {
        this.pointsEntries = pointsEntries;
    }
}
