/*
 * Realm-persisted geographical area preference holding a type, a value and an effective date
 * range, all as strings.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;

public class GeographicalAreaPreference extends RealmObject implements DataModel {
    private String type;
    private String value;
    private String effectiveFrom;
    private String effectiveTo;

    public GeographicalAreaPreference() {
    }

    /**
     * All four strings are copied as-is, with no parsing or null checks. A null dto throws
     * NullPointerException.
     */
    public GeographicalAreaPreference(LoginServiceResponse.GeographicalAreaPreference dto) {
        this.type = dto.type;
        this.value = dto.value;
        this.effectiveFrom = dto.effectiveFrom;
        this.effectiveTo = dto.effectiveTo;
    }
}
