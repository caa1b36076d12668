/*
 * Converts one ProductSubfeature into a Realm record with its point values, points entries and
 * event types. fromSubfeature checks the same four fields as the feature and category records,
 * copies the scalars and stores the categoryId it is given. It also converts nested points entries
 * and event types through their own factories, dropping any that return null.
 * FeatureAndPointsRecord.fromInformation calls it with the parent feature's key as categoryId, and
 * the read* methods forward to the getters.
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
 * Realm record for one subfeature with its points entries and event types. key (the subfeature
 * id) is the primary key.
 */
public class SubfeatureRecord extends RealmObject implements DataModel {
    private String name;
    @PrimaryKey
    private Integer key;
    private String description;
    /**
     * pointsPerEvent, unit, limit and frequency are filled from pointsEarned, pointsEarningFlag
     * and potentialPoints, with limit and frequency both taking potentialPoints.
     */
    private Integer pointsPerEvent;
    private String unit;
    private Integer limit;
    private Integer frequency;
    private RealmList<SubfeatureEventTypeRecord> eventTypes;
    /**
     * Set from fromSubfeature's second argument, which FeatureAndPointsRecord passes as its own
     * feature key.
     */
    private int categoryId;
    /**
     * Holds ProductSubfeaturePoints records, a different type from the PointsEntry list that
     * features use.
     */
    private RealmList<ProductSubfeaturePoints> pointsEntries;

    public static SubfeatureRecord fromSubfeature(ProductFeaturePointsResponse.ProductSubfeature information, int categoryId) {
        // These values go into Integer setters, so this check is what keeps key, pointsPerEvent,
        // limit and frequency non-null. A failure is logged under the possibly null key.
        if (information.key == null || information.pointsEarned == null || information.pointsEarningFlag == null || information.potentialPoints == null) {
            ValidationLogger.logValidationError(information, information.key, "required fields are null");
            return null;
        }

        SubfeatureRecord result = new SubfeatureRecord();
        // name takes the response's code, and description takes the response's name.
        result.setName(information.code);
        result.setSubfeatureId(information.key);
        result.setDescription(information.name);

        result.setPointsPerEvent(information.pointsEarned);
        result.setUnit(information.pointsEarningFlag);
        result.setLimit(information.potentialPoints);

        result.setFrequency(information.potentialPoints);

        result.setCategoryId(categoryId);

        // Both nested lists start empty, so they are non-null whatever the response holds; a null
        // response list leaves its list empty.
        result.setPointsEntries(new RealmList<>());
        List<ProductFeaturePointsResponse.ProductSubfeaturePointsEntry> pointInformations = information.productSubfeaturePointsEntries;
        if (pointInformations != null) {
            for (ProductFeaturePointsResponse.ProductSubfeaturePointsEntry pointInformation : pointInformations) {
                ProductSubfeaturePoints record = ProductSubfeaturePoints.fromEntry(pointInformation);
                if (record != null)
                    result.getPointsEntries().add(record);
            }
        }

        result.setEventTypes(new RealmList<>());
        List<ProductFeaturePointsResponse.ProductSubfeatureEventType> eventInformations = information.productSubfeatureEventTypes;
        if (eventInformations != null) {
            for (ProductFeaturePointsResponse.ProductSubfeatureEventType eventInformation : eventInformations) {
                SubfeatureEventTypeRecord record = SubfeatureEventTypeRecord.fromType(eventInformation);
                if (record != null)
                    result.getEventTypes().add(record);
            }
        }
        return result;
    }

    public String readName() {
        return getName();
    }

    /**
     * Returns the boxed key, which is non-null for records built by fromSubfeature.
     */
    public Integer readSubfeatureId() {
        return getSubfeatureId();
    }

    public String readDescription() {
        return getDescription();
    }

    public int readCategoryId() {
        return getCategoryId();
    }

    public String readUnit() {
        return getUnit();
    }

    public RealmList<ProductSubfeaturePoints> readPointsEntries() {
        return getPointsEntries();
    }

    public Integer readLimit() {
        return getLimit();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSubfeatureId() {
        return key;
    }

    public void setSubfeatureId(Integer subfeatureId) {
        this.key = subfeatureId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getPointsPerEvent() {
        return pointsPerEvent;
    }

    public void setPointsPerEvent(Integer pointsPerEvent) {
        this.pointsPerEvent = pointsPerEvent;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public RealmList<SubfeatureEventTypeRecord> getEventTypes() {
        return eventTypes;
    }

    public void setEventTypes(RealmList<SubfeatureEventTypeRecord> eventTypes) {
        this.eventTypes = eventTypes;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public RealmList<ProductSubfeaturePoints> getPointsEntries() {
        return pointsEntries;
    }

    public void setPointsEntries(RealmList<ProductSubfeaturePoints> pointsEntries) {
        this.pointsEntries = pointsEntries;
    }
}
