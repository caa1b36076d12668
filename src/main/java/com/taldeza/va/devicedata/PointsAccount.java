/*
 * Realm-persisted points account holding an effective date range and two point counts, copied from
 * the points history service response.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;

import io.realm.RealmObject;

public class PointsAccount extends RealmObject implements DataModel {
    private String effectiveFrom;
    private String effectiveTo;

    private int pointsTotal;
    private int carryOverPoints;

    /**
     * Dates default to empty strings rather than null, and both point counts start at 0.
     */
    public PointsAccount() {
        this.effectiveFrom = "";
        this.effectiveTo = "";
    }

    public PointsAccount(PointsHistoryServiceResponse.PointsAccount pointsAccount) {
        this.effectiveFrom = "";
        this.effectiveTo = "";

        // The response's dates overwrite the empty-string defaults as-is, so a null date in the
        // response is stored as null.
        this.effectiveFrom = pointsAccount.effectiveFrom;
        this.effectiveTo = pointsAccount.effectiveTo;
        this.carryOverPoints = pointsAccount.carryOverPoints;
        this.pointsTotal = pointsAccount.pointsTotal;
    }
}
