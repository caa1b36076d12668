/*
 * Realm-persisted membership period stored as effective-from and effective-to strings. It is built
 * either from the login response's current period or from two explicit strings. VitalityMembership
 * uses the explicit-string form when the response has no current period.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;

public class MembershipPeriod extends RealmObject implements DataModel {
    public MembershipPeriod() {
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public String getEffectiveTo() {
        return effectiveTo;
    }

    private String effectiveFrom;
    private String effectiveTo;

    public MembershipPeriod(LoginServiceResponse.CurrentVitalityMembershipPeriod dto) {
        this.effectiveFrom = dto.effectiveFrom;
        this.effectiveTo = dto.effectiveTo;
    }

    /**
     * No validation is applied; both strings are stored as given, including nulls.
     */
    public MembershipPeriod(String effectiveFrom, String effectiveTo) {
        this.effectiveFrom = effectiveFrom;
        this.effectiveTo = effectiveTo;
    }
}
