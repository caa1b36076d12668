/*
 * Converts one points entry of the product feature points response into a Realm object, together
 * with its nested potential points. fromEntry checks six boxed fields, copies twelve response
 * fields onto fields whose names do not match, attaches the caller's key, and fills
 * potentialPointsList through PotentialPoints.fromEntry. That method in turn builds
 * PointsMonitorEntry conditions, so one call yields a three-level tree. The plain getters read
 * through the realmGet$ accessors rather than the fields.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PointsEntryRealmProxyInterface;

import java.util.List;

public class PointsEntry extends RealmObject implements DataModel, PointsEntryRealmProxyInterface {
    public String featureId;
    public Integer earnedPoints;
    /**
     * categoryId and key are primitive ints, so they default to 0 rather than null; categoryId is
     * copied from categoryLimit, which fromEntry does not null-check.
     */
    public int categoryId;
    public String name;
    public Integer potentialPoints;
    public Integer maximumPoints;
    public Integer minimumPoints;
    public String unit;
    public Integer status;
    public RealmList<PotentialPoints> potentialPointsList;
    public String label;
    public Integer limit;
    public String type;
    public int key;

    /**
     * key comes from the caller and is stored unchanged, since nothing in the response supplies
     * it.
     */
    public static PointsEntry fromEntry(ProductFeaturePointsResponse.PointsEntry productSubfeaturePointsEntry, int key) {
        // A null in any one of these six fields drops the whole entry. typeKey is passed as the
        // second argument to logDropped.
        if (productSubfeaturePointsEntry.categoryKey == null ||
                productSubfeaturePointsEntry.frequencyLimit == null ||
                productSubfeaturePointsEntry.maximumMembershipPeriodPoints == null ||
                productSubfeaturePointsEntry.pointsEarned == null ||
                productSubfeaturePointsEntry.potentialPoints == null ||
                productSubfeaturePointsEntry.typeKey == null) {
            ValidationLogger.logDropped(productSubfeaturePointsEntry, productSubfeaturePointsEntry.typeKey, "required fields are null");
            return null;
        }
        // Fields are copied by position, not by name. For example earnedPoints receives
        // categoryKey, potentialPoints receives frequencyLimit, minimumPoints receives
        // pointsEarned, status receives the response's potentialPoints and limit receives typeKey.
        PointsEntry record = new PointsEntry();
        record.realmSet$featureId(productSubfeaturePointsEntry.categoryCode);
        record.realmSet$earnedPoints(productSubfeaturePointsEntry.categoryKey);
        record.realmSet$categoryId(productSubfeaturePointsEntry.categoryLimit);
        record.realmSet$name(productSubfeaturePointsEntry.categoryName);
        record.realmSet$potentialPoints(productSubfeaturePointsEntry.frequencyLimit);
        record.realmSet$maximumPoints(productSubfeaturePointsEntry.maximumMembershipPeriodPoints);
        record.realmSet$minimumPoints(productSubfeaturePointsEntry.pointsEarned);
        record.realmSet$unit(productSubfeaturePointsEntry.pointsEntryLimit);
        record.realmSet$status(productSubfeaturePointsEntry.potentialPoints);
        record.realmSet$label(productSubfeaturePointsEntry.typeCode);
        record.realmSet$limit(productSubfeaturePointsEntry.typeKey);
        record.realmSet$type(productSubfeaturePointsEntry.typeName);
        record.realmSet$key(key);

        // The list is created before the loop, so realmGet$potentialPointsList() is non-null even
        // when the response has no potential points; invalid ones are skipped.
        record.realmSet$potentialPointsList(new RealmList<PotentialPoints>());
        List<ProductFeaturePointsResponse.PotentialPointses> pointses = productSubfeaturePointsEntry.potentialPointses;
        if (pointses != null) {
            for (ProductFeaturePointsResponse.PotentialPointses potentialPointses : pointses) {
                // Each nested item whose potentialPoints is null comes back null and is left out.
                // The loop dereferences every element, so the response list must not contain null
                // elements.
                PotentialPoints points = PotentialPoints.fromEntry(potentialPointses);
                if (points != null) {
                    record.realmGet$potentialPointsList().add(points);
                }
            }
        }

        return record;
    }

    /**
     * Returns the key the caller passed to fromEntry.
     */
    public int getKey() {
        return realmGet$key();
    }

    /**
     * Non-null for entries built by fromEntry, but it may be empty.
     */
    public RealmList<PotentialPoints> getPotentialPointsList() {
        return realmGet$potentialPointsList();
    }

    /**
     * Returns the value copied from the response's typeKey, which fromEntry requires to be
     * non-null.
     */
    public Integer getLimit() {
        return realmGet$limit();
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public Integer realmGet$minimumPoints() {
        return minimumPoints;
    }

    @Override
    public Integer realmGet$maximumPoints() {
        return maximumPoints;
    }

    /**
     * Returns the response's potentialPoints value, one of the six checked fields, so entries
     * built by fromEntry never return null here.
     */
    public Integer getStatus() {
        return realmGet$status();
    }

    @Override
    public int realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$featureId() {
        return featureId;
    }

    @Override
    public Integer realmGet$earnedPoints() {
        return earnedPoints;
    }

    @Override
    public void realmSet$featureId(String featureId) {
        this.featureId = featureId;
    }

    @Override
    public void realmSet$earnedPoints(Integer earnedPoints) {
        this.earnedPoints = earnedPoints;
    }

    @Override
    public void realmSet$categoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(int key) {
        this.key = key;
    }

    /**
     * Raw RealmList type; getPotentialPointsList gives the same list with PotentialPoints as its
     * element type.
     */
    @Override
    public RealmList realmGet$potentialPointsList() {
        return potentialPointsList;
    }

    @Override
    public void realmSet$potentialPointsList(RealmList potentialPointsList) {
        this.potentialPointsList = potentialPointsList;
    }

    @Override
    public Integer realmGet$potentialPoints() {
        return potentialPoints;
    }

    @Override
    public void realmSet$potentialPoints(Integer potentialPoints) {
        this.potentialPoints = potentialPoints;
    }

    @Override
    public Integer realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(Integer status) {
        this.status = status;
    }

    @Override
    public Integer realmGet$limit() {
        return limit;
    }

    @Override
    public void realmSet$limit(Integer limit) {
        this.limit = limit;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$maximumPoints(Integer maximumPoints) {
        this.maximumPoints = maximumPoints;
    }

    @Override
    public void realmSet$minimumPoints(Integer minimumPoints) {
        this.minimumPoints = minimumPoints;
    }

    /**
     * unit holds the response's pointsEntryLimit, which fromEntry does not check, so it may be
     * null.
     */
    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the unit string.
     */
    @Override
    public String realmGet$unit() {
        return unit;
    }
}
