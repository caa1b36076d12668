/*
 * Realm-stored renewal period from the login response: effective window, period count and unit,
 * copied as received. The fields are public, so they can be read or changed directly.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;

public class RenewalPeriod extends RealmObject implements DataModel {
    public String effectiveTo;
    public String effectiveFrom;
    /**
     * Boxed, so a missing period stays null rather than becoming 0.
     */
    public Integer period;
    public String unit;

    public RenewalPeriod() {
    }

    public String getEffectiveFrom() {
        return this.effectiveFrom;
    }

    public RenewalPeriod(LoginServiceResponse.RenewalPeriods renewalPeriods) {
        this.effectiveTo = renewalPeriods.effectiveTo;
        this.period = renewalPeriods.period;
        this.unit = renewalPeriods.unit;
        this.effectiveFrom = renewalPeriods.effectiveFrom;
    }
}
