package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPoints.PointsCondition;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PotentialPointsRealmProxyInterface;

import java.util.List;

/**
 * Stored potential-points option with its conditions; the potentialPoints value is kept as key.
 */
public class PotentialPoints extends RealmObject implements DataModel, PotentialPointsRealmProxyInterface {
    private int key;
    public RealmList<PointsMonitorEntry> conditions;

    public static PotentialPoints fromEntry(ProductFeaturePointsResponse.PotentialPointses productSubfeaturePotentialPointses) {
        // Required because K takes an int, so a null value would fail on unboxing.
        if (productSubfeaturePotentialPointses.potentialPoints == null) {
            ValidationLogger.d(productSubfeaturePotentialPointses, 0, "required fields are null");
            return null;
        }

        PotentialPoints potentialPoints = new PotentialPoints();
        potentialPoints.K(productSubfeaturePotentialPointses.potentialPoints);
        // Created before the loop so getConditions() is never null for built entries; conditions
        // with a metadataTypeKey of 0 come back null and are skipped.
        potentialPoints.gg(new RealmList<PointsMonitorEntry>());
        List<PointsCondition> pointsConditions = productSubfeaturePotentialPointses.conditions;
        if (pointsConditions != null) {
            for (PointsCondition condition : pointsConditions) {
                PointsMonitorEntry pointsMonitorEntry = PointsMonitorEntry.fromEntry(condition);
                if (pointsMonitorEntry != null) {
                    potentialPoints.i8().add(pointsMonitorEntry);
                }
            }
        }
        return potentialPoints;
    }

    public RealmList<PointsMonitorEntry> getConditions() {
        return i8();
    }

    /**
     * Returns the potentialPoints value from the response.
     */
    public int getKey() {
        return t();
    }

    @Override
    public void K(int key) {
        this.key = key;
    }

    @Override
    public void gg(RealmList conditions) {
        this.conditions = conditions;
    }

    @Override
    public RealmList i8() {
        return conditions;
    }


    @Override
    public int t() {
        return key;
    }
}
