/*
 * Holds one potential-points item of a product subfeature points entry: its potentialPoints value
 * as an int and an optional list of SubfeatureConditionsRecord built from the item's conditions.
 * ProductSubfeaturePoints.fromEntry calls fromEntry for each nested item and keeps only the
 * non-null results.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ProductSubfeaturePotentialPointsRealmProxyInterface;

public class ProductSubfeaturePotentialPoints extends RealmObject implements DataModel, ProductSubfeaturePotentialPointsRealmProxyInterface {
    private int sequenceNumber;
    public RealmList<SubfeatureConditionsRecord> conditions;

    /**
     * The argument must be non-null, because its fields are read directly. Unlike
     * PotentialPoints.fromEntry, this method leaves the list null rather than empty when the
     * response has no conditions.
     */
    public static ProductSubfeaturePotentialPoints fromEntry(ProductFeaturePointsResponse.ProductSubfeaturePotentialPointses productSubfeaturePointsEntryPotentialPoints) {
        // Checked first because realmSet$sequenceNumber takes an int, so passing a null would fail
        // on unboxing.
        if (productSubfeaturePointsEntryPotentialPoints.potentialPoints == null) {
            ValidationLogger.logDropped(productSubfeaturePointsEntryPotentialPoints, 0, "required fields are null");
            return null;
        }
        ProductSubfeaturePotentialPoints points = new ProductSubfeaturePotentialPoints();
        // The potential points value is stored as sequenceNumber and read back through
        // realmGet$sequenceNumber().
        points.realmSet$sequenceNumber(productSubfeaturePointsEntryPotentialPoints.potentialPoints);

        // Without source conditions the list stays null and realmGet$conditions() returns null;
        // conditions that convert to null are skipped.
        if (productSubfeaturePointsEntryPotentialPoints.productSubfeatureConditions != null) {
            points.realmSet$conditions(new RealmList<SubfeatureConditionsRecord>());
            for (ProductFeaturePointsResponse.ProductSubfeatureConditions productSubfeatureConditions : productSubfeaturePointsEntryPotentialPoints.productSubfeatureConditions) {
                // fromConditions may return null; the check below then leaves that condition out
                // of the list.
                SubfeatureConditionsRecord conditionsRecord = SubfeatureConditionsRecord.fromConditions(productSubfeatureConditions);
                if (conditionsRecord != null) {
                    points.realmGet$conditions().add(conditionsRecord);
                }
            }
        }

        return points;
    }

    @Override
    public int realmGet$sequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public void realmSet$sequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public void realmSet$conditions(RealmList conditions) {
        this.conditions = conditions;
    }

    /**
     * Returns a raw RealmList, and this class has no typed getter, so callers must cast elements
     * to SubfeatureConditionsRecord.
     */
    @Override
    public RealmList realmGet$conditions() {
        return conditions;
    }
}
