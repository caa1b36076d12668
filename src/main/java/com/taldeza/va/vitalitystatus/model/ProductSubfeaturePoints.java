/*
 * Stores one product subfeature points entry as a Realm object, in the same shape as PointsEntry
 * except that pointsEntryLimit goes into an int sequence and there is no caller key. fromEntry
 * drops entries with any of six boxed fields null, copies twelve fields by position and fills
 * conditions with converted ProductSubfeaturePotentialPoints. Each of those in turn holds
 * SubfeatureConditionsRecord entries. VitalityStatusRepository.getEventEntriesFor reads these
 * records through getStatus and getLimit.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ProductSubfeaturePointsRealmProxyInterface;

public class ProductSubfeaturePoints extends RealmObject implements DataModel, ProductSubfeaturePointsRealmProxyInterface {
    private String featureId;
    private Integer earnedPoints;
    private int categoryId;
    private String name;
    private Integer potentialPoints;
    private Integer maximumPoints;
    private Integer minimumPoints;
    /**
     * sequence is a primitive int set from the response's pointsEntryLimit, which fromEntry does
     * not null-check.
     */
    private int sequence;
    private Integer status;
    private String label;
    private Integer limit;
    private String type;
    private RealmList<ProductSubfeaturePotentialPoints> conditions;

    public static ProductSubfeaturePoints fromEntry(ProductFeaturePointsResponse.ProductSubfeaturePointsEntry productSubfeaturePointsEntry) {
        // Requires the same six fields as PointsEntry.fromEntry, and typeKey is again the second
        // argument to logDropped.
        if (productSubfeaturePointsEntry.categoryKey == null || productSubfeaturePointsEntry.frequencyLimit == null || productSubfeaturePointsEntry.maximumMembershipPeriodPoints == null || productSubfeaturePointsEntry.pointsEarned == null || productSubfeaturePointsEntry.potentialPoints == null || productSubfeaturePointsEntry.typeKey == null) {
            ValidationLogger.logDropped(productSubfeaturePointsEntry, productSubfeaturePointsEntry.typeKey, "required fields are null");
            return null;
        }
        // Copying is by position. earnedPoints gets categoryKey, categoryId gets categoryLimit,
        // potentialPoints gets frequencyLimit, minimumPoints gets pointsEarned, status gets
        // potentialPoints and limit gets typeKey.
        ProductSubfeaturePoints record = new ProductSubfeaturePoints();
        record.realmSet$featureId(productSubfeaturePointsEntry.categoryCode);
        record.realmSet$earnedPoints(productSubfeaturePointsEntry.categoryKey);
        record.realmSet$categoryId(productSubfeaturePointsEntry.categoryLimit);
        record.realmSet$name(productSubfeaturePointsEntry.categoryName);
        record.realmSet$potentialPoints(productSubfeaturePointsEntry.frequencyLimit);
        record.realmSet$maximumPoints(productSubfeaturePointsEntry.maximumMembershipPeriodPoints);
        record.realmSet$minimumPoints(productSubfeaturePointsEntry.pointsEarned);
        record.realmSet$sequence(productSubfeaturePointsEntry.pointsEntryLimit);
        record.realmSet$status(productSubfeaturePointsEntry.potentialPoints);
        record.realmSet$label(productSubfeaturePointsEntry.typeCode);
        record.realmSet$limit(productSubfeaturePointsEntry.typeKey);
        record.realmSet$type(productSubfeaturePointsEntry.typeName);

        // The list is created only when the response has one; otherwise realmGet$conditions()
        // returns null, so readers must check for null as well as empty.
        if (productSubfeaturePointsEntry.productSubfeaturePotentialPointses != null) {
            record.realmSet$conditions(new RealmList<ProductSubfeaturePotentialPoints>());
            for (ProductFeaturePointsResponse.ProductSubfeaturePotentialPointses pointses : productSubfeaturePointsEntry.productSubfeaturePotentialPointses) {
                // Items whose potentialPoints is null convert to null and are skipped, so the
                // stored list can be shorter than the response's.
                ProductSubfeaturePotentialPoints subfeaturePotentialPoints = ProductSubfeaturePotentialPoints.fromEntry(pointses);
                if (subfeaturePotentialPoints != null) {
                    record.realmGet$conditions().add(subfeaturePotentialPoints);
                }
            }
        }
        return record;
    }

    @Override
    public Integer realmGet$maximumPoints() {
        return maximumPoints;
    }

    @Override
    public Integer realmGet$minimumPoints() {
        return minimumPoints;
    }

    /**
     * Unboxes limit into an int, so it throws NullPointerException when limit is null. fromEntry
     * fills limit from typeKey, which it requires, so records it builds always return a value.
     */
    public int getLimit() {
        return realmGet$limit();
    }

    @Override
    public int realmGet$sequence() {
        return sequence;
    }

    /**
     * status holds the response's potentialPoints. getEventEntriesFor passes this value with
     * getLimit() into each EarningPointsItem.
     */
    public Integer getStatus() {
        return realmGet$status();
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$categoryId() {
        return categoryId;
    }

    /**
     * Returns a typed list, unlike the raw type taken by realmSet$conditions. The value is null
     * when the response had no nested items.
     */
    @Override
    public RealmList<ProductSubfeaturePotentialPoints> realmGet$conditions() {
        return conditions;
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
    public void realmSet$conditions(RealmList conditions) {
        this.conditions = conditions;
    }

    @Override
    public void realmSet$sequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public void realmSet$maximumPoints(Integer maximumPoints) {
        this.maximumPoints = maximumPoints;
    }

    @Override
    public void realmSet$minimumPoints(Integer minimumPoints) {
        this.minimumPoints = minimumPoints;
    }

}
