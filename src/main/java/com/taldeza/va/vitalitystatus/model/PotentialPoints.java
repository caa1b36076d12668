/*
 * Holds one potential-points item of a points entry. Its int key is taken from the response's
 * potentialPoints, and its list of PointsMonitorEntry conditions is converted from the item's
 * PointsCondition list. PointsEntry.fromEntry calls fromEntry for each nested item and keeps only
 * the non-null results.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPoints.PointsCondition;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PotentialPointsRealmProxyInterface;

import java.util.List;

public class PotentialPoints extends RealmObject implements DataModel, PotentialPointsRealmProxyInterface {
    private int key;
    public RealmList<PointsMonitorEntry> conditions;

    public static PotentialPoints fromEntry(ProductFeaturePointsResponse.PotentialPointses productSubfeaturePotentialPointses) {
        // Required because realmSet$key takes an int, so a null value would fail on unboxing.
        if (productSubfeaturePotentialPointses.potentialPoints == null) {
            ValidationLogger.logDropped(productSubfeaturePotentialPointses, 0, "required fields are null");
            return null;
        }

        PotentialPoints potentialPoints = new PotentialPoints();
        potentialPoints.realmSet$key(productSubfeaturePotentialPointses.potentialPoints);
        // The list is set before the loop, so getConditions() is non-null for items built here
        // even when the response has no conditions. Conditions whose metadataTypeKey is 0 are left
        // out, and the argument must itself be non-null.
        potentialPoints.realmSet$conditions(new RealmList<PointsMonitorEntry>());
        List<PointsCondition> pointsConditions = productSubfeaturePotentialPointses.conditions;
        if (pointsConditions != null) {
            for (PointsCondition condition : pointsConditions) {
                PointsMonitorEntry pointsMonitorEntry = PointsMonitorEntry.fromEntry(condition);
                if (pointsMonitorEntry != null) {
                    potentialPoints.realmGet$conditions().add(pointsMonitorEntry);
                }
            }
        }
        return potentialPoints;
    }

    public RealmList<PointsMonitorEntry> getConditions() {
        return realmGet$conditions();
    }

    /**
     * Returns the potentialPoints value the item was built from.
     */
    public int getKey() {
        return realmGet$key();
    }

    @Override
    public void realmSet$key(int key) {
        this.key = key;
    }

    @Override
    public void realmSet$conditions(RealmList conditions) {
        this.conditions = conditions;
    }

    @Override
    public RealmList realmGet$conditions() {
        return conditions;
    }


    @Override
    public int realmGet$key() {
        return key;
    }
}
