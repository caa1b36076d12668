/*
 * Converts one ProductSubfeatureConditions entry into a Realm record. fromConditions requires only
 * metadataTypeKey. When that field is null, it logs a validation error with 0 as the id and
 * returns null, so a caller can drop the entry. All other fields are copied without checks, each
 * into a field with a different name.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmObject;

public class SubfeatureConditionsRecord extends RealmObject implements DataModel {
    /**
     * The four double fields take the response's greaterThan, greaterThanOrEqualTo, lessThan and
     * lessThanOrEqualTo, in that order.
     */
    private double minimumPoints;
    private double maximumPoints;
    private double bonusPoints;
    private double multiplier;
    /**
     * unit, frequency and description hold metadataTypeCode, metadataTypeName and unitOfMeasure,
     * copied without validation.
     */
    private String unit;
    /**
     * Boxed, but never null in a record built by fromConditions, because metadataTypeKey is the
     * one field checked.
     */
    private Integer limit;
    private String frequency;
    private String description;

    public static SubfeatureConditionsRecord fromConditions(ProductFeaturePointsResponse.ProductSubfeatureConditions productSubfeatureConditions) {
        if (productSubfeatureConditions.metadataTypeKey == null) {
            ValidationLogger.logValidationError(productSubfeatureConditions, 0, "required fields are null");
            return null;
        }

        // Reached only when metadataTypeKey is present; each remaining value is copied as given.
        SubfeatureConditionsRecord record = new SubfeatureConditionsRecord();
        record.setMinimumPoints(productSubfeatureConditions.greaterThan);
        record.setMaximumPoints(productSubfeatureConditions.greaterThanOrEqualTo);
        record.setBonusPoints(productSubfeatureConditions.lessThan);
        record.setMultiplier(productSubfeatureConditions.lessThanOrEqualTo);
        record.setUnit(productSubfeatureConditions.metadataTypeCode);
        record.setLimit(productSubfeatureConditions.metadataTypeKey);
        record.setFrequency(productSubfeatureConditions.metadataTypeName);
        record.setDescription(productSubfeatureConditions.unitOfMeasure);
        return record;
    }

    public double getMinimumPoints() {
        return minimumPoints;
    }

    public void setMinimumPoints(double minimumPoints) {
        this.minimumPoints = minimumPoints;
    }

    public double getMaximumPoints() {
        return maximumPoints;
    }

    public void setMaximumPoints(double maximumPoints) {
        this.maximumPoints = maximumPoints;
    }

    public double getBonusPoints() {
        return bonusPoints;
    }

    public void setBonusPoints(double bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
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

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
